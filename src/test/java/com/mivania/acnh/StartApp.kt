package com.mivania.acnh

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.widget.Toolbar
import com.mivania.acnh.stubs.StubServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as the launcher does, under Robolectric, with the stand-in servers of stubs/ and
 * no database yet: `mvn -q test -Dtest=StartApp`. Prints the toolbar title and the latest toast,
 * and writes a picture of the window to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        StubServer.start().use {
            databaseFile.delete()
            val activity = startMain()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            println("Toolbar: " + activity.findViewById<Toolbar>(R.id.materialToolbar2).title)
            println("Toast: " + ShadowToast.getTextOfLatestToast())
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start-screen.png")
        }
    }
}
