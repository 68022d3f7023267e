/*
 * Checks item pictures: a row's image opens PicActivity, and list images come from bundled
 * drawables or else from the image server at acnh.media.url. Native graphics mode gives the
 * bitmaps real pixels. colourOf samples the centre pixel with alpha masked off, or gives null when
 * the view holds no BitmapDrawable. The colours are compared with the constants in the companion.
 */
package com.mivania.acnh

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import com.mivania.acnh.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Item pictures: PicActivity from a row's image, bundled drawables and the image server's pictures. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicActivityTest {

    @Before
    fun setUp() = putDatabase()

    /** The colour in the middle of the picture that [view] shows, as 0xRRGGBB. */
    private fun colourOf(view: ImageView): Int? =
        (view.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) and 0xFFFFFF }

    /**
     * Opens a list screen, clicks the row's image, builds PicActivity, and returns the colour of
     * every ImageView under its list in view order.
     */
    private fun openPictures(buttonId: Int, row: Int): List<Int?> {
        val list = openFromMain<android.app.Activity>(buttonId)
        list.findViewById<LinearLayout>(R.id.ll).rowViews<ImageView>(row)[0].performClick()
        val pictures = allViews(startNext<PicActivity>(list).findViewById(R.id.ll)).filterIsInstance<ImageView>()
        return pictures.map { colourOf(it) }
    }

    @Test
    fun rowImageOpensTheItemsPictures() {
        assertEquals(listOf(LACHS), openPictures(R.id.btnFische, 1))
        // Art row 1 gives two pictures, first the real one, then the forgery.
        assertEquals(listOf(SUMMER_REAL, SUMMER_FAKE), openPictures(R.id.btnReiner, 1))
    }

    @Test
    fun picturesComeFromDrawablesElseFromTheImageServer() {
        // The closed server makes the media fetch fail, and the sleep and idle let that failure be
        // handled. Koi, row 2, has no bundled picture and shows the ICON colour.
        StubServer.start().close()
        val failed = openFromMain<SecondActivity>(R.id.btnFische).findViewById<LinearLayout>(R.id.ll)
        Thread.sleep(500)
        idle()
        assertEquals(ICON, colourOf(failed.rowViews<ImageView>(2)[0]))

        StubServer.start().use {
            val fische = openFromMain<SecondActivity>(R.id.btnFische).findViewById<LinearLayout>(R.id.ll)
            // Lachs has a bundled drawable, so its colour is there at once with no wait.
            assertEquals(LACHS, colourOf(fische.rowViews<ImageView>(1)[0]))
            val koi = fische.rowViews<ImageView>(2)[0]
            // Koi's picture arrives asynchronously from the server, so the test polls until it is
            // shown.
            waitFor { colourOf(koi) == KOI }
            assertEquals(KOI, colourOf(koi))
        }
    }

    companion object {
        const val LACHS = 0xFA8072
        const val SUMMER_REAL = 0x43A047
        const val SUMMER_FAKE = 0xA5D6A7
        const val KOI = 0xFF7043
        const val ICON = 0xBDBDBD
    }
}
