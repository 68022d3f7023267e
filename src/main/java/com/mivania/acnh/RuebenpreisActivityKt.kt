/*
 * Moves a week of twelve half-day prices between the screen's fields, a ruebenpreise table and a
 * prediction. collectWeekPricesFromUI reads six day rows, morning then afternoon, into indices 0
 * to 11; generateData fills the same rows from the table; generateInsertSQL turns the fields back
 * into statements. predictBestTime scales four range patterns by the start price, keeps those that
 * at least 60 % of the known prices fall into, and picks the half-day whose combined range reaches
 * highest; showData writes that result as text.
 */
@file:JvmName("RuebenpreisActivityKt")

package com.mivania.acnh

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * with(DayOfWeek.MONDAY) stays inside the same ISO week, so on a Sunday it returns the Monday six
 * days earlier, never the following one.
 */
fun getMondayOfCurrentWeek(): LocalDate {
    return LocalDate.now().with(DayOfWeek.MONDAY)
}

fun showData(rootView: View)
{
    // The start price is read from the field, not from the database; empty or non-numeric text
    // gives 0.
    val startPrice = rootView.findViewById<TextView>(R.id.txtStartpreis).text.toString().toIntOrNull() ?: 0
    val weekPrices = collectWeekPricesFromUI(rootView)
    val result = predictBestTime(startPrice,weekPrices)
    val txtV = rootView.findViewById<TextView>(R.id.txtVorhersage)
    if (result != null) {
        // Labels follow the index order of collectWeekPricesFromUI: an even index is the morning
        // and an odd index the afternoon of day index/2, so index 7 is Thursday afternoon.
        val dayTime = listOf("Mo VM", "Mo NM", "Di VM", "Di NM", "Mi VM", "Mi NM", "Do VM", "Do NM", "Fr VM", "Fr NM", "Sa VM", "Sa NM")
        val bestTime = dayTime[result.bestTimeIndex]
        var str =  "⏱️ Bester Zeitpunkt: $bestTime\n📈 Erwarteter Preis: ${result.bestPriceRange.first}–${result.bestPriceRange.last} Sternis"
        str+= "\n🔍 Mögliche Muster:"
        for (pattern: PricePattern in result.possiblePatterns)
        {
            str+= "\n- ${pattern.name}"
        }
        txtV.text =  str
    }
    else{
        txtV.text = "⚠️ Keine gültige Prognose möglich."
    }
}

fun initWeekdayLabels(rootView: View)
{
    val layoutLabels = mapOf(
        R.id.rowMonday to "Montag",
        R.id.rowTuesday to "Dienstag",
        R.id.rowWednesday to "Mittwoch",
        R.id.rowThursday to "Donnerstag",
        R.id.rowFriday to "Freitag",
        R.id.rowSaturday to "Samstag"
    )
    for ((rowId, labelText) in layoutLabels) {
        val row = rootView.findViewById<LinearLayout>(rowId)
        val label = row.findViewById<TextView>(R.id.dayLabel)
        label.text = labelText
    }
}

fun collectWeekPricesFromUI(rootView: View): WeekPrices {
    val rowIds = listOf(
        R.id.rowMonday, R.id.rowTuesday, R.id.rowWednesday,
        R.id.rowThursday, R.id.rowFriday, R.id.rowSaturday
    )

    // Each row adds two entries, so the list always has twelve, in Monday-to-Saturday order; a
    // blank or non-numeric field becomes null, meaning unknown rather than zero.
    val prices = mutableListOf<Int?>()

    for (rowId in rowIds) {
        val row = rootView.findViewById<LinearLayout>(rowId)
        val morningField = row.findViewById<EditText>(R.id.editMorning)
        val afternoonField = row.findViewById<EditText>(R.id.editAfternoon)

        val morningText = morningField.text.toString()
        val afternoonText = afternoonField.text.toString()

        val morningPrice = morningText.toIntOrNull()
        val afternoonPrice = afternoonText.toIntOrNull()

        prices.add(morningPrice)
        prices.add(afternoonPrice)
    }

    return WeekPrices(prices)
}
fun generateData(rootView:View, startDate: LocalDate = getMondayOfCurrentWeek())
{
    val weekPrices = WeekPrices()
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    // The fields stay empty until the first download has created the database.
    if (!rootView.context.getDatabasePath("ACNH.acn").exists()) return
    val db = SQLiteDatabase.openDatabase(rootView.context.getDatabasePath("ACNH.acn").path, null, SQLiteDatabase.OPEN_READWRITE)
    if (db.isOpen) {
        // The string form of LocalDate is ISO yyyy-MM-dd, the same text the formatter produces, so
        // this finds the start price stored under the week's Monday.
        var cursor: Cursor = db.rawQuery("SELECT sternis FROM ruebenpreise where zeit = 'startpreis' AND tag = '$startDate';",null)
        if(cursor.moveToFirst()) {
            val outprice = cursor.getInt(cursor.getColumnIndex("sternis"))
            rootView.findViewById<EditText>(R.id.txtStartpreis).setText(outprice.toString())
        }
        cursor.close()
        // Offsets 0 to 5 cover Monday to Saturday; each day's morning goes to index i*2 and its
        // afternoon to i*2+1, so Wednesday (i = 2) fills 4 and 5.
        for (i in 0..5) {
            val date = startDate.plusDays(i.toLong()).format(formatter)

            val selectedMorning= "SELECT sternis FROM ruebenpreise where zeit = 'vormittag' AND tag = '$date';"
            val selectedAfternoon = "SELECT sternis FROM ruebenpreise where zeit = 'nachmittag' AND tag = '$date';"
            val cursorMorning = db.rawQuery(selectedMorning, null)
            val cursorAfternoon = db.rawQuery(selectedAfternoon, null)
            if(cursorMorning.moveToFirst())
            {
                weekPrices.prices[i*2] = cursorMorning.getInt(cursorMorning.getColumnIndex("sternis"))
            }

            if (cursorAfternoon.moveToFirst())
            {
                weekPrices.prices[i*2+1] = cursorAfternoon.getInt(cursorAfternoon.getColumnIndex("sternis"))
            }
            cursorMorning.close()
            cursorAfternoon.close()
        }
        db.close()
    }
    // mapOf keeps insertion order, so the rows are visited Monday to Saturday and the running
    // index i stays aligned with the i*2 and i*2+1 slots filled above.
    val layoutLabels = mapOf(
        R.id.rowMonday to "Montag",
        R.id.rowTuesday to "Dienstag",
        R.id.rowWednesday to "Mittwoch",
        R.id.rowThursday to "Donnerstag",
        R.id.rowFriday to "Freitag",
        R.id.rowSaturday to "Samstag"
    )
    var i = 0
    for ((rowId,labelText) in layoutLabels)
    {
        val row = rootView.findViewById<LinearLayout>(rowId)
        val morning = row.findViewById<EditText>(R.id.editMorning)
        val afternoon = row.findViewById<EditText>(R.id.editAfternoon)
        // Empty (null) slots are skipped, so the field keeps its current text.
        if(weekPrices.prices[i] != null) {
            morning.setText(weekPrices.prices[i].toString())
        }
        i++
        if(weekPrices.prices[i] != null) {
            afternoon.setText(weekPrices.prices[i].toString())
        }
        i++
    }
}

/**
 * Builds the statements without running them; only the existence checks touch db, so the caller
 * must keep it open and then execute the list in order.
 */
fun generateInsertSQL(weekPrices: WeekPrices, startDate: LocalDate = LocalDate.now(), db:SQLiteDatabase): List<String> {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val sqlStatements = mutableListOf<String>()
    var cursor: Cursor


    for (dayIndex in 0..5) {
        val date = startDate.plusDays(dayIndex.toLong()).format(formatter)

        val morning = weekPrices.prices[dayIndex * 2]
        val afternoon = weekPrices.prices[dayIndex * 2 + 1]

        // Zero, negative or empty slots produce a DELETE, so clearing a field removes its stored
        // row; a positive value updates the existing row or inserts a new one, e.g. 110 on a
        // Tuesday with no stored morning becomes an INSERT for offset 1.
        if (morning != null && morning > 0) {
            cursor =
                db.rawQuery("SELECT id FROM ruebenpreise WHERE tag = '$date' AND zeit = 'vormittag'",
                null)
            if (!cursor.moveToFirst()) {
                sqlStatements.add("INSERT INTO ruebenpreise (tag, zeit, sternis) VALUES ('$date', 'vormittag', $morning);")
            } else {
                sqlStatements.add("UPDATE ruebenpreise SET sternis = $morning WHERE tag = '$date' AND zeit = 'vormittag';")
            }
            cursor.close()
        } else {
            sqlStatements.add("DELETE FROM ruebenpreise WHERE tag = '$date' AND zeit = 'vormittag';")
        }

        if (afternoon != null && afternoon > 0) {
            cursor =
                db.rawQuery("SELECT id FROM ruebenpreise WHERE tag = '$date' AND zeit = 'nachmittag'",
                null)
            if (!cursor.moveToFirst()) {
                sqlStatements.add("INSERT INTO ruebenpreise (tag, zeit, sternis) VALUES ('$date', 'nachmittag', $afternoon);")
            } else {
                sqlStatements.add("UPDATE ruebenpreise SET sternis = $afternoon WHERE tag = '$date' AND zeit = 'nachmittag';")
            }
            cursor.close()
        } else {
            sqlStatements.add("DELETE FROM ruebenpreise WHERE tag = '$date' AND zeit = 'nachmittag';")
        }
    }

    return sqlStatements
}

/**
 * Returns four patterns, each a list of twelve half-day ranges scaled by startPrice; toInt
 * truncates, so with 100 the large spike's Thursday afternoon range is 180..240.
 */
fun generatePatterns(startPrice: Int): List<PricePattern> {
    val patterns = mutableListOf<PricePattern>()

    // 1. Fallend
    patterns.add(
        PricePattern(
            "Fallend",
            List(12) { i ->
                val decay = 0.9 - i * 0.03
                // The upper factor drops by 0.03 per half-day, from 0.9 to 0.57, and the lower
                // factor sits 0.05 below it, so index 0 spans roughly 0.85 to 0.9 of the start
                // price and index 11 roughly 0.52 to 0.57.
                val min = (decay - 0.05) * startPrice
                val max = decay * startPrice
                min.toInt().coerceAtLeast(1)..max.toInt()
            }
        )
    )

    // 2. Kleiner Spike
    patterns.add(
        PricePattern(
            "Kleiner Spike",
            List(12) { i ->
                when (i) {
                    in 0..5 -> (0.4 * startPrice).toInt()..(0.9 * startPrice).toInt()
                    6 -> (0.9 * startPrice).toInt()..(1.4 * startPrice).toInt()
                    7 -> (1.0 * startPrice).toInt()..(1.5 * startPrice).toInt()
                    8 -> (1.1 * startPrice).toInt()..(1.6 * startPrice).toInt()
                    9 -> (0.8 * startPrice).toInt()..(1.2 * startPrice).toInt()
                    else -> (0.4 * startPrice).toInt()..(0.9 * startPrice).toInt()
                }
            }
        )
    )

    // 3. Großer Spike
    patterns.add(
        PricePattern(
            "Großer Spike",
            List(12) { i ->
                when (i) {
                    in 0..5 -> (0.4 * startPrice).toInt()..(0.9 * startPrice).toInt()
                    6 -> (1.4 * startPrice).toInt()..(2.0 * startPrice).toInt()
                    7 -> (1.8 * startPrice).toInt()..(2.4 * startPrice).toInt()
                    8 -> (1.5 * startPrice).toInt()..(2.0 * startPrice).toInt()
                    9 -> (0.8 * startPrice).toInt()..(1.2 * startPrice).toInt()
                    else -> (0.4 * startPrice).toInt()..(0.9 * startPrice).toInt()
                }
            }
        )
    )

    // 4. Schwankend (leicht über/unter Normalpreis variierend)
    patterns.add(
        PricePattern(
            "Schwankend",
            List(12) { i ->
                if (i % 2 == 0) (0.6 * startPrice).toInt()..(1.4 * startPrice).toInt()
                else (0.4 * startPrice).toInt()..(1.2 * startPrice).toInt()
            }
        )
    )

    return patterns
}

fun filterMatchingPatterns(
    startPrice: Int,
    weekPrices: WeekPrices
): List<PricePattern> {
    val patterns = generatePatterns(startPrice)

    return patterns
        .map { pattern ->
            val totalKnown = weekPrices.prices.count { it != null }
            // Only known slots count: with five entered prices of which three fall in this
            // pattern's ranges, the rate is 0.6 and the pattern is kept; with two of five it is
            // 0.4 and the pattern is dropped.
            val matches = weekPrices.prices.withIndex().count { (i, price) ->
                price != null && pattern.predicted[i].contains(price)
            }

            // With no prices entered, every rate is 0, so no pattern passes the filter and
            // predictBestTime returns null.
            val matchRate = if (totalKnown == 0) 0.0 else matches.toDouble() / totalKnown
            pattern to matchRate
        }
        .filter { it.second >= 0.6 }
        .map { it.first }
}

fun predictBestTime(
    startPrice: Int,
    weekPrices: WeekPrices
): PredictionResult? {
    val possiblePatterns = filterMatchingPatterns(startPrice, weekPrices)

    if (possiblePatterns.isEmpty()) return null

    // Gesamtspanne je Halbtag (Index 0 bis 11) über alle möglichen Muster
    val aggregatedRanges = (0..11).map { i ->
        val min = possiblePatterns.minOf { it.predicted[i].first }
        // Each slot's range runs from the lowest lower bound to the highest upper bound among the
        // surviving patterns, so it can include prices that no single pattern allows.
        val max = possiblePatterns.maxOf { it.predicted[i].last }
        i to (min..max)
    }

    // The best half-day is the one whose combined range has the highest upper bound, and
    // maxByOrNull keeps the first on ties, so an earlier slot wins. If only the large spike
    // matches, index 7 (upper bound 2.4 × start price) is chosen.
    val bestIndex = aggregatedRanges.maxByOrNull { (_, range) -> range.last }?.first
        ?: return null

    val bestRange = aggregatedRanges[bestIndex].second

    return PredictionResult(
        possiblePatterns = possiblePatterns,
        bestTimeIndex = bestIndex,
        bestPriceRange = bestRange
    )
}
