/*
 * Tests the art list: rows with a name text and two pictures, search, the owned filter and the
 * owned button. Only rows with both pictures get click listeners on them. A picture click sends
 * PicActivity the "Reiner" name and the item's Id. Search runs through the dialog that
 * answerDialog fills; the owned filter and button act on HasItem in the Reiner table.
 */
package com.mivania.acnh

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The art list: two pictures a row, search, owned filter and the owned button. */
@RunWith(RobolectricTestRunner::class)
class ReinerActivityTest {

    @Before
    fun setUp() = putDatabase()

    @Test
    fun rowsShowTwoPicturesClickableOnlyWithAForgery() {
        val reiner = openFromMain<ReinerActivity>(R.id.btnReiner)
        val ll = reiner.findViewById<LinearLayout>(R.id.ll)
        assertEquals(listOf("Nachtwache", "Sommerlandschaft", "Mona Lisa"), ll.names())
        // The row text is the name followed by the note line, each line ending in a newline.
        assertEquals("Nachtwache\nHut fehlt\n", ll.rowViews<TextView>(0)[0].text)
        // True only when a row has exactly two images and each of them has a listener; Mona Lisa's
        // row fails both.
        assertEquals(listOf(true, true, false), (0..2).map { row -> ll.rowViews<ImageView>(row).size == 2 &&
            ll.rowViews<ImageView>(row).all { it.hasOnClickListeners() } })
        assertEquals(false, ll.rowViews<ImageView>(2).any { it.hasOnClickListeners() })

        ll.rowViews<ImageView>(1)[1].performClick()
        val intent = shadowOf(reiner).nextStartedActivity
        assertEquals(PicActivity::class.java.name, intent.component!!.className)
        assertEquals("Reiner", intent.getStringExtra("Name"))
        // Row 1 is Sommerlandschaft, whose record has ID 1.
        assertEquals(1, intent.getIntExtra("Id", -1))
    }

    @Test
    fun searchOwnedFilterAndOwnedButton() {
        val reiner = openFromMain<ReinerActivity>(R.id.btnReiner)
        val ll = reiner.findViewById<LinearLayout>(R.id.ll)
        reiner.findViewById<android.view.View>(R.id.searchbtn).performClick()
        // Lowercase "hut" finds "Hut fehlt", so the search ignores case and looks beyond the name.
        answerDialog("hut")
        assertEquals(listOf("Nachtwache"), ll.names())

        reiner.findViewById<android.view.View>(R.id.hasbtn).performClick()
        assertEquals(listOf("Mona Lisa"), ll.names())
        // Mona Lisa was owned; the button clears HasItem for ID 2, and with the owned filter still
        // on, its row vanishes.
        ll.rowViews<Button>(0)[0].performClick()
        assertEquals(listOf(listOf("0")), query("SELECT HasItem FROM Reiner WHERE ID = 2"))
        assertEquals(0, ll.childCount)
    }
}
