/*
 * Checks the first start's database download in MainActivity against a local HTTP server, whose
 * address StubServer.start puts into the acnh.db.url property. No test here builds the database
 * first. The download reports by toast from another thread, so tests poll with waitFor until one
 * appears. Failure cases cover a closed port and a connection dropped mid-body, where both must
 * leave no file. The last test opens screens while the database is still absent.
 */
package com.mivania.acnh

import android.widget.EditText
import android.widget.LinearLayout
import com.mivania.acnh.stubs.StubServer
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The first start's download of ACNH.acn from the download server (its stand-in here). */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {

    @Test
    fun missingDatabaseIsDownloaded() {
        // use stops the server and deletes its temporary file when the test ends.
        StubServer.start().use {
            startMain()
            // waitFor keeps idling the main looper until the posted toast appears, giving up after
            // ten seconds.
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Datenbank heruntergeladen und gespeichert.", ShadowToast.getTextOfLatestToast())
            // Reading a row proves the saved file is a usable SQLite database at the expected
            // path.
            assertEquals(listOf(listOf("Lachs")), query("SELECT Name FROM Tiere WHERE ID = 1"))
        }
    }

    @Test
    fun presentDatabaseIsKept() {
        StubServer.start().use {
            databaseFile.parentFile!!.mkdirs()
            // A file already at the path, even one that is not SQLite, must stop any download.
            databaseFile.writeText("mine")
            startMain()
            // The sleep and idle give a background download time to post a toast; no toast and
            // unchanged text show none ran.
            Thread.sleep(500)
            idle()
            assertNull(ShadowToast.getTextOfLatestToast())
            assertEquals("mine", databaseFile.readText())
        }
    }

    /** The first start's download fails: an error toast, and no file at the database path. */
    private fun startMainAndExpectAFailedDownload() {
        startMain()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Datenbank: Fehler beim Herunterladen: "))
        assertFalse(databaseFile.exists())
    }

    @Test
    fun unreachableServerGivesAnErrorToast() {
        // Starting then closing sets the URL properties to a port nobody listens on, so the
        // connection is refused.
        StubServer.start().close()
        startMainAndExpectAFailedDownload()
    }

    @Test
    fun droppedDownloadLeavesNoFile() {
        ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { server ->
            System.setProperty("acnh.db.url", "http://127.0.0.1:${server.localPort}/")
            thread {
                server.accept().use { socket ->
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\nSQLite format 3".toByteArray())
                    socket.getOutputStream().flush()
                    val deadline = System.currentTimeMillis() + 10_000
                    // Waits until the app has begun writing the file, so the drop happens
                    // mid-download, with the same ten-second limit.
                    while (databaseFile.length() == 0L && System.currentTimeMillis() < deadline) Thread.sleep(10)
                    // A zero linger makes the close send a TCP reset instead of an orderly end, so
                    // the app's read fails.
                    socket.setSoLinger(true, 0)
                }
            }
            // Passing requires the app to delete the partial file after the error.
            startMainAndExpectAFailedDownload()
        }
    }

    @Test
    fun screensOpenBeforeTheDatabaseIsThere() {
        // With no server the download fails, and each screen must cope without a database.
        StubServer.start().close()
        for (button in listOf(R.id.btnFische, R.id.btnReiner, R.id.btnRueben, R.id.btnAufgaben)) {
            val screen = openFromMain<android.app.Activity>(button)
            // The turnip screen has no list, so a save with a start price is exercised instead.
            if (screen is RuebenpreisActivity) {
                screen.findViewById<EditText>(R.id.txtStartpreis).setText("100")
                screen.findViewById<android.view.View>(R.id.btnSave).performClick()
            } else {
                assertEquals(0, screen.findViewById<LinearLayout>(R.id.ll).childCount)
            }
            if (screen is AufgabenActivity) {
                screen.findViewById<android.view.View>(R.id.searchbtn).performClick()
                answerDialog("Rüben kaufen")
            }
        }
        // None of these actions may leave a file at the database path.
        assertFalse(databaseFile.exists())
    }
}
