/*
 * Tests SecondActivity, the category list reached from the start screen with each "Name". Rows
 * show the name and category-specific columns, one per line. Owned items are listed after unowned
 * ones, with button text "Hab ich" instead of "Hinzufügen". Search matches any shown column within
 * the category. The owned filter shows only owned rows and announces itself by toast. The owned
 * button flips HasItem in that category's table, which for Fische is Tiere.
 */
package com.mivania.acnh

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The category lists: rows, search, owned-only filter and the owned button. */
@RunWith(RobolectricTestRunner::class)
class SecondActivityTest {

    @Before
    fun setUp() = putDatabase()

    private fun list(activity: SecondActivity) = activity.findViewById<LinearLayout>(R.id.ll)

    /**
     * Each search starts from the full list, not from the previous result, as the successive
     * searches below rely on.
     */
    private fun search(activity: SecondActivity, text: String): List<String> {
        activity.findViewById<android.view.View>(R.id.searchbtn).performClick()
        answerDialog(text)
        return list(activity).names()
    }

    @Test
    fun listShowsRowsWithExtraColumnsUnownedFirst() {
        val fische = openFromMain<SecondActivity>(R.id.btnFische)
        assertEquals("Fische", fische.findViewById<androidx.appcompat.widget.Toolbar>(R.id.materialToolbar3).title)
        val ll = list(fische)
        // Koi is owned and so is listed last.
        assertEquals(listOf("Barsch", "Lachs", "Koi"), ll.names())
        // Fish rows hold the name, time, price and month, each on its own newline-terminated line.
        assertEquals("Lachs\nganztägig\n700\nSep\n", ll.rowViews<TextView>(1)[0].text)
        assertEquals(listOf("Hinzufügen", "Hinzufügen", "Hab ich"), (0..2).map { ll.rowViews<Button>(it)[0].text })

        val nachbarn = list(openFromMain(R.id.btnNachbarn))
        assertEquals("Adrian\nHase\nSchnöselig\n115\n", nachbarn.rowViews<TextView>(0)[0].text)
        val anleitungen = list(openFromMain(R.id.btnAnleitungen))
        // An empty column still gets its line, hence the doubled newline at the end.
        assertEquals("Holzstuhl\nMöbel\nAdrian\n\n", anleitungen.rowViews<TextView>(2)[0].text)
    }

    @Test
    fun searchMatchesTheShownColumns() {
        val anleitungen = openFromMain<SecondActivity>(R.id.btnAnleitungen)
        // A quote in the search text must still match "Bob's Stuhl", and the next search finds a
        // recipe by its Adrian column.
        assertEquals(listOf("Bob's Stuhl"), search(anleitungen, "Bob's"))
        assertEquals(listOf("Holzstuhl"), search(anleitungen, "Adrian"))
        // A blank search shows all three rows.
        assertEquals(3, search(anleitungen, "  ").size)

        val fische = openFromMain<SecondActivity>(R.id.btnFische)
        // A part of a word in a shown column is enough to match.
        assertEquals(listOf("Barsch", "Koi"), search(fische, "jährig"))
        assertEquals(listOf("Koi"), search(fische, "4000"))
        // Koi is a fish, so the insect list finds nothing: search stays within the category.
        assertEquals(emptyList<String>(), search(openFromMain(R.id.btnInsekten), "Koi"))
    }

    @Test
    fun ownedFilterToggles() {
        val fische = openFromMain<SecondActivity>(R.id.btnFische)
        val hasbtn = fische.findViewById<android.view.View>(R.id.hasbtn)
        hasbtn.performClick()
        assertEquals("Suche nur Vorhandene", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Koi"), list(fische).names())
        // Un-owning Koi while the filter is on removes its row at once.
        list(fische).rowViews<Button>(0)[0].performClick()
        assertEquals(emptyList<String>(), list(fische).names())
        hasbtn.performClick()
        assertEquals("Alles auflisten", ShadowToast.getTextOfLatestToast())
        assertEquals(3, list(fische).childCount)

        val blumen = openFromMain<SecondActivity>(R.id.btnBlumen)
        blumen.findViewById<android.view.View>(R.id.hasbtn).performClick()
        assertEquals(listOf("Rote Tulpe"), list(blumen).names())
    }

    @Test
    fun ownedButtonFlipsHasItemInTheRightTable() {
        val fische = openFromMain<SecondActivity>(R.id.btnFische)
        // Lachs's button sets HasItem to 1 in Tiere, and the row moves to the end with "Hab ich".
        list(fische).rowViews<Button>(1)[0].performClick()
        assertEquals(listOf(listOf("1")), query("SELECT HasItem FROM Tiere WHERE Name = 'Lachs'"))
        assertEquals(listOf("Barsch", "Koi", "Lachs"), list(fische).names())
        assertEquals("Hab ich", list(fische).rowViews<Button>(2)[0].text)

        val gyroiden = openFromMain<SecondActivity>(R.id.btnGyroiden)
        list(gyroiden).rowViews<Button>(1)[0].performClick()
        // Row 1 is the owned Gyroiden entry; afterwards both records read 0, so the change went to
        // the Gyroiden table.
        assertEquals(listOf(listOf("0"), listOf("0")), query("SELECT HasItem FROM Gyroiden"))
    }
}
