/*
 * Tests the turnip price screen and the top-level functions behind it. Prices are stored one row
 * per (tag, zeit) in ruebenpreise, where tag is the ISO date of the week's Monday plus the day
 * offset. zeit is startpreis, vormittag or nachmittag. The first test runs through the screen in
 * whatever week it is run, keyed by getMondayOfCurrentWeek. The others call generateInsertSQL,
 * generatePatterns, filterMatchingPatterns and predictBestTime directly with WeekPrices.
 */
package com.mivania.acnh

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The turnip prices: saving and loading this week's prices, and the forecast they rest on. */
@RunWith(RobolectricTestRunner::class)
class RuebenpreisActivityTest {

    @Before
    fun setUp() = putDatabase()

    /**
     * Index is the day offset from Monday; each row holds that day's morning and afternoon fields.
     */
    private val rows = listOf(R.id.rowMonday, R.id.rowTuesday, R.id.rowWednesday, R.id.rowThursday, R.id.rowFriday, R.id.rowSaturday)

    /**
     * The rows share child ids, so the field is looked up inside its day's row.
     */
    private fun field(screen: RuebenpreisActivity, day: Int, field: Int) =
        screen.findViewById<View>(rows[day]).findViewById<EditText>(field)

    /**
     * Ordering by zeit as text puts nachmittag before startpreis before vormittag, which the
     * expected lists follow.
     */
    private fun saved() = query("SELECT tag, zeit, sternis FROM ruebenpreise ORDER BY tag, zeit")

    @Test
    fun pricesAreSavedLoadedAndForecast() {
        var screen = openFromMain<RuebenpreisActivity>(R.id.btnRueben)
        assertEquals(listOf("Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag"),
            rows.map { screen.findViewById<View>(it).findViewById<TextView>(R.id.dayLabel).text.toString() })
        // With no prices entered, no forecast can be made.
        assertEquals("⚠️ Keine gültige Prognose möglich.", screen.findViewById<TextView>(R.id.txtVorhersage).text)

        val monday = getMondayOfCurrentWeek()
        screen.findViewById<EditText>(R.id.txtStartpreis).setText("100")
        field(screen, 0, R.id.editMorning).setText("90")
        field(screen, 3, R.id.editAfternoon).setText("200")
        screen.findViewById<View>(R.id.btnSave).performClick()
        // Only filled fields get rows; dates are LocalDate's ISO text.
        assertEquals(listOf(listOf("$monday", "startpreis", "100"), listOf("$monday", "vormittag", "90"),
            listOf("${monday.plusDays(3)}", "nachmittag", "200")), saved())
        // Start 100, Monday morning 90 and Thursday afternoon 200 leave only the large spike,
        // whose best half-day is Thursday afternoon at 180–240.
        assertEquals("⏱️ Bester Zeitpunkt: Do NM\n📈 Erwarteter Preis: 180–240 Sternis" +
            "\n🔍 Mögliche Muster:\n- Großer Spike", screen.findViewById<TextView>(R.id.txtVorhersage).text)

        field(screen, 0, R.id.editMorning).setText("95")
        // A changed value replaces its row, and a cleared field deletes its row.
        field(screen, 3, R.id.editAfternoon).setText("")
        screen.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(listOf(listOf("$monday", "startpreis", "100"), listOf("$monday", "vormittag", "95")), saved())

        // A new screen reads the saved rows back; the afternoon with no row stays empty.
        screen = openFromMain(R.id.btnRueben)
        assertEquals("100", screen.findViewById<EditText>(R.id.txtStartpreis).text.toString())
        assertEquals("95", field(screen, 0, R.id.editMorning).text.toString())
        assertEquals("", field(screen, 0, R.id.editAfternoon).text.toString())

        // Clearing the start price deletes its row as well.
        screen.findViewById<EditText>(R.id.txtStartpreis).setText("")
        screen.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(listOf(listOf("$monday", "vormittag", "95")), saved())
    }

    @Test
    fun generateInsertSqlInsertsUpdatesAndDeletesPerHalfDay() {
        val db = SQLiteDatabase.openDatabase(databaseFile.path, null, SQLiteDatabase.OPEN_READWRITE)
        // An existing Monday morning row makes the generator choose UPDATE for that half-day.
        db.execSQL("INSERT INTO ruebenpreise (tag, zeit, sternis) VALUES ('2026-12-14', 'vormittag', 80)")
        val prices = WeekPrices()
        prices.prices[0] = 90
        prices.prices[1] = 85
        // Index 3 set to 0 yields the same DELETE as the unset index 2.
        prices.prices[3] = 0
        // The database stays open for the call, since existing rows are read through it.
        val sql = generateInsertSQL(prices, java.time.LocalDate.of(2026, 12, 14), db)
        db.close()
        // There are 12 statements, one per half-day Monday to Saturday: UPDATE where a row exists,
        // INSERT for a new value, DELETE for no value. The last one is Saturday afternoon.
        assertEquals(12, sql.size)
        assertEquals(listOf(
            "UPDATE ruebenpreise SET sternis = 90 WHERE tag = '2026-12-14' AND zeit = 'vormittag';",
            "INSERT INTO ruebenpreise (tag, zeit, sternis) VALUES ('2026-12-14', 'nachmittag', 85);",
            "DELETE FROM ruebenpreise WHERE tag = '2026-12-15' AND zeit = 'vormittag';",
            "DELETE FROM ruebenpreise WHERE tag = '2026-12-15' AND zeit = 'nachmittag';"), sql.take(4))
        assertEquals("DELETE FROM ruebenpreise WHERE tag = '2026-12-19' AND zeit = 'nachmittag';", sql.last())
    }

    @Test
    fun forecastKeepsPatternsMatchingSixtyPercent() {
        val falling = generatePatterns(100).first { it.name == "Fallend" }
        // withInside(n) puts the first n of five half-days at the lower bound of the falling
        // ranges and the rest at 500, outside them.
        fun withInside(inside: Int): WeekPrices =
            WeekPrices().also { w -> (0 until 5).forEach { w.prices[it] = if (it < inside) falling.predicted[it].first else 500 } }
        // 3 of 5 inside (60%) keeps the pattern, 2 of 5 (40%) drops it, and an empty week matches
        // nothing and gives no best time.
        assertTrue(filterMatchingPatterns(100, withInside(3)).contains(falling))
        assertFalse(filterMatchingPatterns(100, withInside(2)).contains(falling))
        assertTrue(filterMatchingPatterns(100, WeekPrices()).isEmpty())
        assertNull(predictBestTime(100, WeekPrices()))
    }

    @Test
    fun bestHalfDayOnATieIsTheEarliest() {
        // Monday afternoon at 115 leaves only "Schwankend". Several of its half-days share the top
        // range 60..140, so index 0 shows the earliest wins.
        val swinging = WeekPrices().also { it.prices[1] = 115 }
        val tie = predictBestTime(100, swinging)!!
        assertEquals(listOf("Schwankend"), tie.possiblePatterns.map { it.name })
        assertEquals(0, tie.bestTimeIndex)
        assertEquals(60..140, tie.bestPriceRange)
    }
}
