/*
 * Tests the start screen: the launcher intent, toolbar title, button images and options menu. It
 * also checks which activity and "Name" extra each button sends. BUTTONS holds the expected
 * activity class and extra per button id, with null where getStringExtra finds no extra. The
 * backup and restore tests compare bytes between the database file and backup/ACNH_backup.acn
 * under the external files directory. The last test reaches each screen that has a back button,
 * including PicActivity via a fish row's image, and checks that back finishes it.
 */
package com.mivania.acnh

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = putDatabase()

    @Test
    fun startScreenShowsToolbarTenButtonsAndMenu() {
        // The launcher intent must resolve to MainActivity; startMain builds the activity from
        // this same intent.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val main = startMain()
        val toolbar = main.findViewById<Toolbar>(R.id.materialToolbar2)
        assertEquals("ACNH", toolbar.title)
        // Each start-screen button must have an image set.
        BUTTONS.keys.forEach { assertNotNull(main.findViewById<ImageButton>(it).drawable) }
        assertEquals(listOf("Backup", "Wiederherstellen", "Über"),
            listOf(R.id.action_backup, R.id.action_restore, R.id.action_about).map { toolbar.menu.findItem(it).title.toString() })
    }

    @Test
    fun eachButtonOpensItsCategory() {
        val main = startMain()
        // One MainActivity clicks every button in turn; nextStartedActivity hands out the recorded
        // intents in order, so each pass reads the intent of its own click.
        for ((button, expected) in BUTTONS) {
            main.findViewById<ImageButton>(button).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(expected.first.name, intent.component!!.className)
            // Turnip and task screens get no "Name" extra, so the expected value there is null.
            assertEquals(expected.second, intent.getStringExtra("Name"))
        }
    }

    @Test
    fun backupCopiesTheDatabaseAndReportsFailure() {
        val main = startMain()
        pickMenu(main, R.id.action_backup)
        val backup = File(context.getExternalFilesDir(null), "backup/ACNH_backup.acn")
        assertEquals("Backup gespeichert unter: ${backup.absolutePath}", ShadowToast.getTextOfLatestToast())
        // The backup must be a byte-for-byte copy of the database file.
        assertArrayEquals(databaseFile.readBytes(), backup.readBytes())

        // With the source gone the next backup fails, and the toast shows the fixed prefix
        // followed by the error text.
        databaseFile.delete()
        pickMenu(main, R.id.action_backup)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Backup fehlgeschlagen: "))
    }

    @Test
    fun restoreCopiesTheBackupBackOrSaysThereIsNone() {
        val main = startMain()
        // Before any backup exists, restore only reports that none was found.
        pickMenu(main, R.id.action_restore)
        assertEquals("Kein Backup gefunden.", ShadowToast.getTextOfLatestToast())

        pickMenu(main, R.id.action_backup)
        val saved = databaseFile.readBytes()
        // Overwriting the database after the backup lets the restore be told apart from a no-op.
        databaseFile.writeText("changed")
        pickMenu(main, R.id.action_restore)
        assertEquals("Datenbank wiederhergestellt.", ShadowToast.getTextOfLatestToast())
        assertArrayEquals(saved, databaseFile.readBytes())
    }

    @Test
    fun aboutShowsItsDialog() {
        pickMenu(startMain(), R.id.action_about)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        // Title and message are read through the dialog's own AppCompat and platform view ids.
        assertEquals("ACNH", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals("(c) by Max Muster\nbeispiel.example", dialog.findViewById<TextView>(android.R.id.message)!!.text)
    }

    @Test
    fun everyBackButtonClosesItsScreen() {
        val fische = openFromMain<SecondActivity>(R.id.btnFische)
        // Row 0's image in the fish list starts PicActivity, which startNext then builds from the
        // recorded intent.
        fische.findViewById<android.widget.LinearLayout>(R.id.ll).rowViews<ImageView>(0)[0].performClick()
        val screens = listOf<Activity>(fische, startNext<PicActivity>(fische), openFromMain<ReinerActivity>(R.id.btnReiner),
            openFromMain<RuebenpreisActivity>(R.id.btnRueben), openFromMain<AufgabenActivity>(R.id.btnAufgaben))
        for (screen in screens) {
            screen.findViewById<android.view.View>(R.id.btnBack).performClick()
            // The class name is the assertion message, so a failure tells which screen stayed
            // open.
            assertTrue(screen.javaClass.simpleName, screen.isFinishing)
        }
    }

    companion object {
        /**
         * Seven categories share SecondActivity and differ only in the "Name" extra.
         */
        val BUTTONS = mapOf(
            R.id.btnAnleitungen to (SecondActivity::class.java to "Anleitungen"),
            R.id.btnBlumen to (SecondActivity::class.java to "Blumen"),
            R.id.btnInsekten to (SecondActivity::class.java to "Insekten"),
            R.id.btnFische to (SecondActivity::class.java to "Fische"),
            R.id.btnMeerestiere to (SecondActivity::class.java to "Meerestiere"),
            R.id.btnNachbarn to (SecondActivity::class.java to "Nachbarn"),
            R.id.btnGyroiden to (SecondActivity::class.java to "Gyroiden"),
            R.id.btnReiner to (ReinerActivity::class.java to "Reiner"),
            R.id.btnRueben to (RuebenpreisActivity::class.java to null),
            R.id.btnAufgaben to (AufgabenActivity::class.java to null),
        )
    }
}
