package com.mivania.acnh

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import com.mivania.acnh.stubs.StubServer
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

val context: Context get() = InstrumentationRegistry.getInstrumentation().targetContext
val databaseFile: File get() = context.getDatabasePath("ACNH.acn")

/** Puts the database that the download server serves in place, as the first start leaves it. */
fun putDatabase() = StubServer.buildDatabase(databaseFile)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds, for work that other threads post to it. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        idle()
    }
}

fun startMain(): MainActivity {
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** Starts the activity that [from] asked for last, by the intent that it sent. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> startNext(from: Activity): T {
    val intent: Intent = shadowOf(from).nextStartedActivity
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Opens a screen the way the user does: the start screen's button [buttonId]. */
fun <T : Activity> openFromMain(buttonId: Int): T {
    val main = startMain()
    main.findViewById<View>(buttonId).performClick()
    return startNext(main)
}

fun query(sql: String): List<List<String?>> {
    val db = SQLiteDatabase.openDatabase(databaseFile.path, null, SQLiteDatabase.OPEN_READONLY)
    val rows = mutableListOf<List<String?>>()
    db.rawQuery(sql, null).use { c -> while (c.moveToNext()) rows += (0 until c.columnCount).map { c.getString(it) } }
    db.close()
    return rows
}

/** The children of a list row, by type. */
inline fun <reified V : View> LinearLayout.rowViews(row: Int): List<V> =
    (getChildAt(row) as LinearLayout).let { r -> (0 until r.childCount).map { r.getChildAt(it) }.filterIsInstance<V>() }

/** The first line of each row's text: the entry's name. */
fun LinearLayout.names(): List<String> = (0 until childCount).map { rowViews<TextView>(it)[0].text.lines()[0] }

/** Picks the options menu's item [id] on the start screen's toolbar. */
fun pickMenu(main: MainActivity, id: Int) {
    main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.materialToolbar2).menu.performIdentifierAction(id, 0)
    idle()
}

fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

/** Types [text] into the latest dialog's text field and presses its positive button. */
fun answerDialog(text: String) {
    val dialog = latestDialog()
    (allViews(dialog.window!!.decorView).filterIsInstance<EditText>().single()).setText(text)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
}

fun allViews(view: View): List<View> =
    listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
