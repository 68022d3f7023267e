/*
 * Exercises the daily-task screen under Robolectric against a sample database rebuilt before each
 * test. The tests open the screen through the start screen's button and drive it by clicks and
 * dialog answers. They then check both the row order shown and the IstErfolgt column read straight
 * from the table. The reopening test shifts the default time zone so the local clock reads a
 * chosen hour, backdates task 1's LastChange, and opens the screen to see whether it cleared the
 * done flag.
 */
package com.mivania.acnh

import android.database.sqlite.SQLiteDatabase
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The daily tasks: add, toggle, delete, and the reopening after 05:00. */
@RunWith(RobolectricTestRunner::class)
class AufgabenActivityTest {

    /**
     * The database is rebuilt from scratch before each test, so tasks added, toggled or deleted in
     * one test do not carry into the next.
     */
    @Before
    fun setUp() = putDatabase()

    private fun list(screen: AufgabenActivity) = screen.findViewById<LinearLayout>(R.id.ll)

    @Test
    fun tasksAreAddedToggledAndDeleted() {
        val screen = openFromMain<AufgabenActivity>(R.id.btnAufgaben)
        // Seed tasks come out sorted by name.
        assertEquals(listOf("Bewohner grüßen", "Fossilien ausgraben", "Steine schlagen"), list(screen).names())

        screen.findViewById<android.view.View>(R.id.searchbtn).performClick()
        answerDialog("Rüben kaufen")
        assertEquals("Aufgabe 'Rüben kaufen' gespeichert", ShadowToast.getTextOfLatestToast())
        // A new task is placed in name order among the open ones.
        assertEquals(listOf("Bewohner grüßen", "Fossilien ausgraben", "Rüben kaufen", "Steine schlagen"), list(screen).names())

        // Row 1 is "Fossilien ausgraben"; its button marks it done, and done rows move below the
        // open ones, so it lands at index 3 with the button text "Unerledigt".
        list(screen).rowViews<Button>(1)[0].performClick()
        assertEquals(listOf(listOf("1")), query("SELECT IstErfolgt FROM TaeglicheAufgaben WHERE Name = 'Fossilien ausgraben'"))
        assertEquals("Fossilien ausgraben", list(screen).names().last())
        assertEquals("Unerledigt", list(screen).rowViews<Button>(3)[0].text)
        list(screen).rowViews<Button>(3)[0].performClick()
        assertEquals(listOf(listOf("0")), query("SELECT IstErfolgt FROM TaeglicheAufgaben WHERE Name = 'Fossilien ausgraben'"))

        // A long click on row 0 ("Bewohner grüßen") asks for confirmation, and the positive button
        // deletes the record, not just the row.
        list(screen).getChildAt(0).performLongClick()
        val dialog = latestDialog()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("Fossilien ausgraben", "Rüben kaufen", "Steine schlagen"), list(screen).names())
        assertEquals(emptyList<Any>(), query("SELECT ID FROM TaeglicheAufgaben WHERE Name = 'Bewohner grüßen'"))
    }

    /** Opens the screen at local [hour] o'clock with task 1 done [doneHoursAgo] hours ago; true if it reopened. */
    private fun reopensAt(hour: Double, doneHoursAgo: Double): Boolean {
        val hourMillis = 3_600_000L
        val now = System.currentTimeMillis()
        // The offset makes the local time of day equal hour. Example: hour 6 with now at 10:00 UTC
        // gives 6h − 10h = −4h. The offset is always within one day, so it fits the Int that
        // SimpleTimeZone takes.
        val offset = ((hour * hourMillis).toLong() - now % (24 * hourMillis))
        // The old default zone is restored in finally, so later tests run in it even if opening
        // the screen throws.
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
        try {
            val db = SQLiteDatabase.openDatabase(databaseFile.path, null, SQLiteDatabase.OPEN_READWRITE)
            // LastChange is in epoch milliseconds; each call sets the flag to 1 again, so earlier
            // calls in the same test do not matter.
            db.execSQL("UPDATE TaeglicheAufgaben SET IstErfolgt = 1, LastChange = ? WHERE ID = 1",
                arrayOf<Any>(now - (doneHoursAgo * hourMillis).toLong()))
            db.close()
            // Opening the screen is what runs the reopening check.
            openFromMain<AufgabenActivity>(R.id.btnAufgaben)
        } finally {
            TimeZone.setDefault(saved)
        }
        return query("SELECT IstErfolgt FROM TaeglicheAufgaben WHERE ID = 1") == listOf(listOf("0"))
    }

    @Test
    fun doneTasksReopenAfterTheLastFiveOClock() {
        // The rule checked is reopening when the task was done before the most recent 05:00. At
        // 06:00, done 2h ago (04:00) reopens, while 0.5h ago (05:30) does not. At 03:00 the last
        // 05:00 was 22h ago, so 23h reopens and 21h does not.
        assertEquals(true, reopensAt(hour = 6.0, doneHoursAgo = 2.0))
        assertEquals(false, reopensAt(hour = 6.0, doneHoursAgo = 0.5))
        assertEquals(true, reopensAt(hour = 3.0, doneHoursAgo = 23.0))
        assertEquals(false, reopensAt(hour = 3.0, doneHoursAgo = 21.0))
    }
}
