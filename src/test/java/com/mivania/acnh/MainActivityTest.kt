package com.mivania.acnh

import android.content.Intent
import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.test.platform.app.InstrumentationRegistry
import com.mivania.acnh.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startScreenShowsToolbarTenButtonsAndMenu() {
        StubServer.start().use {
            val context = InstrumentationRegistry.getInstrumentation().targetContext
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            assertEquals(MainActivity::class.java.name, launch.component!!.className)
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            assertEquals("ACNH", activity.findViewById<Toolbar>(R.id.materialToolbar2).title)
            val buttons = listOf(R.id.btnAnleitungen, R.id.btnBlumen, R.id.btnInsekten, R.id.btnFische,
                R.id.btnMeerestiere, R.id.btnNachbarn, R.id.btnReiner, R.id.btnGyroiden, R.id.btnRueben, R.id.btnAufgaben)
            buttons.forEach { assertNotNull(activity.findViewById<ImageButton>(it).drawable) }
            val deadline = System.currentTimeMillis() + 10_000
            while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("Datenbank heruntergeladen und gespeichert.", ShadowToast.getTextOfLatestToast())
            val menu = activity.findViewById<Toolbar>(R.id.materialToolbar2).menu
            assertEquals(listOf("Backup", "Wiederherstellen", "Über"),
                listOf(R.id.action_backup, R.id.action_restore, R.id.action_about).map { menu.findItem(it).title.toString() })
        }
    }
}
