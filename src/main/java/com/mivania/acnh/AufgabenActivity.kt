/*
 * Keeps a list of daily tasks in the TaeglicheAufgaben table of the downloaded ACNH.acn SQLite
 * database. On creation it first resets to open every task whose LastChange lies before the most
 * recent 5 a.m., and only then draws one row per task. Adding, toggling and deleting each write to
 * the database and then rebuild the whole list by calling showData again. Every database access
 * opens its own connection and closes it before it finishes, so no connection is shared between
 * handlers. While the database file does not exist yet, the reset, the list and the add dialog
 * return without touching anything.
 */
package com.mivania.acnh

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mivania.acnh.databinding.ActivityAufgabenBinding

import java.util.Calendar

class AufgabenActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAufgabenBinding
    private lateinit var btnBack: FloatingActionButton
    private lateinit var btnAdd: FloatingActionButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAufgabenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val context: Context = this
        // Runs before the first showData so that tasks finished before the last 5 a.m. already
        // show as open and sort to the top of the list.
        resetDailyTasksIfNeeded(context)
        btnBack = findViewById(R.id.btnBack)
        // The add button is looked up under the id searchbtn in this layout.
        btnAdd = findViewById(R.id.searchbtn)
        val layout = findViewById<LinearLayout>(R.id.ll)

        btnAdd.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Neue Aufgabe")

            val input = EditText(context)
            input.hint = "Aufgabe"
            input.inputType = InputType.TYPE_CLASS_TEXT
            builder.setView(input)

            // Stores the typed text, even when empty, as a new open task (IstErfolgt 0) stamped
            // with the current time. The next reset therefore leaves it alone until the next 5
            // a.m. boundary has passed.
            builder.setPositiveButton("hinzufügen") { dialog, which ->
                val taskName = input.text.toString()
                val dbPath = getDatabasePath("ACNH.acn").path
                // Before the first download there is no database to add the task to.
                if (!getDatabasePath("ACNH.acn").exists()) return@setPositiveButton
                val db: SQLiteDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)
                val sql = "INSERT INTO TaeglicheAufgaben(LastChange, IstErfolgt, Name) VALUES(?,0,?)"
                // The timestamp and the name go in as bound arguments, so the name is not spliced
                // into the SQL text.
                db.execSQL(sql, arrayOf<Any>(System.currentTimeMillis(), taskName))
                db.close()

                Toast.makeText(context, "Aufgabe '$taskName' gespeichert", Toast.LENGTH_SHORT).show()
                // Redraws from the table so the new task appears at its sorted position.
                showData(context, layout)
            }


            builder.show()
        }

        btnBack.setOnClickListener {
            finish()
        }

        showData(context, layout)
    }

    /**
     * Rebuilds the task list from scratch: it clears linearLayout, then adds one horizontal row
     * per task. The name takes all spare width (width 0, weight 1) and a toggle button sits to its
     * right. Each row's click and long-click handlers capture that row's id and istErfolgt as read
     * here. These stay current because every change calls showData again and replaces all rows.
     */
    fun showData(context: Context, linearLayout: LinearLayout) {
        linearLayout.removeAllViews()

        val dbPath = context.getDatabasePath("ACNH.acn").path
        // The list stays empty until the first download has created the database.
        if (!context.getDatabasePath("ACNH.acn").exists()) return
        val db: SQLiteDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)

        if (db.isOpen) {
            // Open tasks (IstErfolgt 0) sort before done ones, and each group is ordered by name.
            val query = "SELECT ID, Name, LastChange, IstErfolgt FROM TaeglicheAufgaben ORDER BY IstErfolgt, Name"
            val cursor = db.rawQuery(query, null)

            // moveToFirst is false for an empty table, which leaves the list empty.
            if (cursor.moveToFirst()) {
                do {
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow("ID"))
                    val name = cursor.getString(cursor.getColumnIndexOrThrow("Name"))
                    val istErfolgt = cursor.getInt(cursor.getColumnIndexOrThrow("IstErfolgt"))



                    val rowLayout = LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        setPadding(8, 8, 8, 8)
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        // A long press on a row asks for confirmation, then deletes this row's
                        // task by its ID and redraws the list.
                        setOnLongClickListener {
                            AlertDialog.Builder(context)
                                .setTitle("Eintrag löschen")
                                .setMessage("Möchtest du diesen Eintrag wirklich löschen?")
                                .setPositiveButton("Löschen") { _, _ ->
                                    // Datenbank öffnen und Eintrag löschen
                                    val dbPath = context.getDatabasePath("ACNH.acn").path
                                    val db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)
                                    val deleteQuery = "DELETE FROM TaeglicheAufgaben WHERE ID = ?"
                                    db.execSQL(deleteQuery, arrayOf(id))
                                    db.close()

                                    // UI aktualisieren
                                    linearLayout.removeAllViews()
                                    // showData clears the layout itself too, so the list is
                                    // rebuilt once from the current table.
                                    showData(context, linearLayout)
                                }
                                .setNegativeButton("Abbrechen", null)
                                .show()
                            // Returning true marks the long press as consumed.
                            true
                        }

                    }

                    val textView = TextView(context).apply {
                        text = name
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                        setPadding(0, 0, 0, 0)
                        textSize =16f
                    }

                    val button = Button(context).apply {
                        // The label names the action a tap performs: "Erledigt" for an open task
                        // (0) and "Unerledigt" for any other value.
                        text = if (istErfolgt == 0) "Erledigt" else "Unerledigt"
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setOnClickListener {
                            val dbPath = context.getDatabasePath("ACNH.acn").path
                            val db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)


                            // Flips the state that was read when the row was drawn and stamps
                            // LastChange with now. Marking a task done at 22:00 stamps a time
                            // after today's 5 a.m., so a reset run before tomorrow's 5 a.m. keeps
                            // it done.
                            if (istErfolgt==0) {
                                //als erledigt markiert
                                val updateQuery = "UPDATE TaeglicheAufgaben SET IstErfolgt = 1, LastChange = ${System.currentTimeMillis()} WHERE ID = $id"
                                db.execSQL(updateQuery)
                            }
                            else {
                                //als unerledigt markiert
                                val updateQuery = "UPDATE TaeglicheAufgaben SET IstErfolgt = 0, LastChange = ${System.currentTimeMillis()} WHERE ID = $id"
                                db.execSQL(updateQuery)
                            }
                            db.close()
                            // Redraws so the button label and the row's sort position match the
                            // new state.
                            showData(context, linearLayout)
                        }
                    }



                    rowLayout.addView(textView)
                    rowLayout.addView(button)
                    linearLayout.addView(rowLayout)
                } while (cursor.moveToNext())
            }

            cursor.close()
            db.close()
        }
    }

    /**
     * Finds the latest 5 a.m. at or before now and puts every task last changed before it back to
     * open, stamping it with the current time. Because the reset also moves LastChange forward,
     * each task is reset at most once per 5 a.m. boundary, however often the screen opens that
     * day.
     */
    fun resetDailyTasksIfNeeded(context: Context) {
        val dbPath = context.getDatabasePath("ACNH.acn").path
        if (!context.getDatabasePath("ACNH.acn").exists()) return
        val db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)

        val now = Calendar.getInstance()
        // Starts as 5:00:00.000 today in the device's default time zone.
        val last5AM = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 5)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Wenn aktuelle Zeit vor 5 Uhr früh, zählt der letzte 5 Uhr Zeitpunkt von gestern
        if (now.before(last5AM)) {
            // Example: at 03:30 on the 12th today's 5 a.m. still lies ahead, so the boundary
            // becomes 05:00 on the 11th. At 06:00 on the 12th it stays 05:00 on the 12th.
            // Calendar.add rolls back into the previous month when needed.
            last5AM.add(Calendar.DAY_OF_MONTH, -1)
        }

        val last5AMMillis = last5AM.timeInMillis

        val query = "SELECT ID, LastChange FROM TaeglicheAufgaben"
        // Every row is read, and the comparison with the boundary is done in code rather than in a
        // WHERE clause.
        val cursor = db.rawQuery(query, null)

        if (cursor.moveToFirst()) {
            do {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("ID"))
                val lastChange = cursor.getLong(cursor.getColumnIndexOrThrow("LastChange"))

                // Setze IstErfolgt zurück, wenn LastChange vor letztem 5 Uhr
                if (lastChange < last5AMMillis) {
                    val resetQuery = "UPDATE TaeglicheAufgaben SET LastChange = ?, IstErfolgt = 0 WHERE ID = ?"
                    // Tasks that were already open are updated as well, which moves their
                    // LastChange forward too.
                    db.execSQL(resetQuery, arrayOf<Any>(System.currentTimeMillis(), id))
                }

            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
    }

}
