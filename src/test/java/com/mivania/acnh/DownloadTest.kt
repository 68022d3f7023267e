package com.mivania.acnh

import com.mivania.acnh.stubs.StubServer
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
        StubServer.start().use {
            startMain()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Datenbank heruntergeladen und gespeichert.", ShadowToast.getTextOfLatestToast())
            assertEquals(listOf(listOf("Lachs")), query("SELECT Name FROM Tiere WHERE ID = 1"))
        }
    }

    @Test
    fun presentDatabaseIsKept() {
        StubServer.start().use {
            databaseFile.parentFile!!.mkdirs()
            databaseFile.writeText("mine")
            startMain()
            Thread.sleep(500)
            idle()
            assertNull(ShadowToast.getTextOfLatestToast())
            assertEquals("mine", databaseFile.readText())
        }
    }

    @Test
    fun unreachableServerGivesAnErrorToast() {
        StubServer.start().close()
        startMain()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Datenbank: Fehler beim Herunterladen: "))
        assertFalse(databaseFile.exists())
    }
}
