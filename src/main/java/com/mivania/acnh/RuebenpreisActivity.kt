/*
 * Shows a form for one week's prices, fills it from the database and shows a prediction computed
 * from the fields. On create, the day labels are set first, then the saved values are loaded, then
 * the prediction runs, so the first prediction already uses the stored prices. Saving writes the
 * start price and the twelve half-day fields for the week that starts on this Monday, then
 * predicts again.
 */
package com.mivania.acnh

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mivania.acnh.databinding.ActivityRuebenpreisBinding

class RuebenpreisActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRuebenpreisBinding
    private lateinit var btnBack: FloatingActionButton
    private lateinit var btnSave: ImageButton
    private lateinit var rootV: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Inflating and displaying the layout
        binding = ActivityRuebenpreisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        btnBack = findViewById(R.id.btnBack)
        btnSave = findViewById(R.id.btnSave)
        rootV = findViewById(android.R.id.content)

        btnBack.setOnClickListener {
            finish() // closes current Activity and returns to previous
        }
        btnSave.setOnClickListener {
            // The database is opened on each save and closed after the writes, so no handle stays
            // open between clicks. Before the first download there is nothing to save to.
            if (!getDatabasePath("ACNH.acn").exists()) return@setOnClickListener
            val db = SQLiteDatabase.openDatabase(getDatabasePath("ACNH.acn").path, null, SQLiteDatabase.OPEN_READWRITE)
            if (db.isOpen)
            {
                // An empty or non-numeric field gives 0, which takes the DELETE branch below, so
                // clearing the field removes the stored start price.
                val startPrice = findViewById<EditText>(R.id.txtStartpreis).text.toString().toIntOrNull() ?: 0
                // The start price is stored under the current week's Monday, the same date
                // generateData uses to read it back.
                val dateValue = getMondayOfCurrentWeek()
                val cursor: Cursor
                if (startPrice > 0) {
                    cursor =
                        db.rawQuery("SELECT id FROM ruebenpreise WHERE tag = '$dateValue' AND zeit = 'startpreis'",
                            null)
                    if (!cursor.moveToFirst()) {
                        db.execSQL("INSERT INTO ruebenpreise (tag, zeit, sternis) VALUES ('$dateValue', 'startpreis', $startPrice);")
                    } else {
                        db.execSQL("UPDATE ruebenpreise SET sternis = $startPrice WHERE tag = '$dateValue' AND zeit = 'startpreis';")
                    }
                    cursor.close()
                } else {
                    db.execSQL("DELETE FROM ruebenpreise WHERE tag = '$dateValue' AND zeit = 'startpreis';")
                }
                val weekPrices = collectWeekPricesFromUI(rootV)
                // generateInsertSQL queries db to choose between insert, update and delete for
                // each slot, so it must run while db is still open; its statements then run here
                // in list order.
                val sqlList = generateInsertSQL(weekPrices, dateValue, db)
                sqlList.forEach { sql ->
                    db.execSQL(sql)
                }
                // showData reads only the fields, not the database, so it can run after the handle
                // is closed.
                db.close()
                showData(rootV)
            }
        }
        //Init weekday labels in UI
        initWeekdayLabels(rootV)
        //Load data
        generateData(rootV)
        //Display prediction
        showData(rootV)
    }
}
