/*
 * Lists the rows of the Reiner table from the local ACNH.acn database, building each row by hand
 * from two images, a text and a toggle button inside the layout's LinearLayout. showData rebuilds
 * the whole list on each call: it clears the container, asks getSQL for a query built from the
 * search term and the star flag, and adds one row per cursor row. The search dialog, the hasbtn
 * handler and each row's button all end by calling showData again, so the list is redrawn after
 * every change. The star field is the only state those handlers share. Pictures come from a
 * matching drawable when one exists and are otherwise loaded from a URL by Glide.
 */
package com.mivania.acnh

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mivania.acnh.databinding.ActivityReinerBinding

class ReinerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReinerBinding
    private lateinit var searchbtn: FloatingActionButton
    private lateinit var hasbtn: FloatingActionButton
    private lateinit var btnBack: FloatingActionButton
    /**
     * 0 lists every row and 1 lists only rows with HasItem = 1; hasbtn toggles it, and the search
     * and the row buttons pass it on to each reload.
     */
    var star = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReinerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: MaterialToolbar = findViewById(R.id.materialToolbar3)
        toolbar.title = "Museum (Reiner)"

        btnBack = findViewById(R.id.btnBack)
        searchbtn = findViewById(R.id.searchbtn)
        hasbtn = findViewById(R.id.hasbtn)

        val linearLayout: LinearLayout = findViewById(R.id.ll)
        // Captured once and handed to showData, which needs a Context for the database path and
        // for every view it creates.
        val context = this
        searchbtn.setOnClickListener {
            // Only the OK button runs a search; dismissing the dialog any other way leaves the
            // list as it is.
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Suche")
            val input = EditText(this)
            input.hint = "Suche"
            input.inputType = InputType.TYPE_CLASS_TEXT
            builder.setView(input)
            builder.setPositiveButton("OK") { _, _ ->
                val search = input.text.toString()
                // The search keeps the current star setting.
                showData(context, linearLayout, search, star)
            }

            builder.show()

        }
        hasbtn.setOnClickListener {
            star = if (star == 0) 1 else 0
            val title = if (star == 0) "Alles auflisten" else "Suche nur Vorhandene"
            Toast.makeText(context, title, Toast.LENGTH_SHORT).show()
            // This reload passes an empty search, so switching modes drops any earlier search
            // term.
            showData(context, linearLayout, "", star)
        }


        btnBack.setOnClickListener {
            finish()
        }

        // First load lists all rows, because hasItem falls back to its default of 0.
        showData(context, linearLayout, "")
    }

    /**
     * Every call clears the container first, so repeated calls never duplicate rows. The hasItem
     * parameter is only forwarded to getSQL, while the row buttons reload with the star field
     * instead.
     */
    fun showData(
        context: Context,
        linearLayout: LinearLayout,
        search: String,
        hasItem: Int = 0
    ) {
        linearLayout.removeAllViews()
        // The list stays empty until the first download has created the database.
        if (!context.getDatabasePath("ACNH.acn").exists()) return
        val db = SQLiteDatabase.openDatabase(
            context.getDatabasePath("ACNH.acn").path,
            null,
            SQLiteDatabase.OPEN_READWRITE
        )

        if (db.isOpen) {
            val sql = getSQL(search, hasItem)
            val cursor = db.rawQuery(sql, null)

            if (cursor.moveToFirst()) {
                do {
                    // getColumnIndexOrThrow throws if the query lacks a column, and getSQL selects
                    // exactly the six names read here.
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow("ID"))
                    val name = cursor.getString(cursor.getColumnIndexOrThrow("Name"))
                    val sPicture = cursor.getString(cursor.getColumnIndexOrThrow("Picture"))
                    val sFaelschung = cursor.getString(cursor.getColumnIndexOrThrow("Faelschung"))
                    // This local hasItem shadows the parameter and from here on holds the row's
                    // own flag, which drives the button label and the toggle.
                    val hasItem = cursor.getInt(cursor.getColumnIndexOrThrow("HasItem"))
                    val fehler = cursor.getString(cursor.getColumnIndexOrThrow("Fehler"))
                    Log.d("DDEBUG", sql)

                    val row = LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        setPadding(8, 8, 8, 8)
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    }

                    // Shows the Picture column. It is clickable only when the row has a Faelschung
                    // value, and then opens PicActivity with Name "Reiner" and this row's ID.
                    val imageView = createImageViewWithFallback(context, sPicture).apply {
                        layoutParams = LinearLayout.LayoutParams(150, 150).apply {
                            marginEnd = 16
                        }
                        if (sFaelschung != null) {
                            setOnClickListener {
                                val intent = Intent(context, PicActivity::class.java)
                                intent.putExtra("Name", "Reiner")
                                intent.putExtra("Id", id)
                                startActivity(intent)
                            }
                        }
                    }
                    // Defaults to the fixed museum map picture and is replaced below when the row
                    // has a Faelschung picture.
                    var imageView2 = createImageViewWithFallback(context, "acnh/karte/museum_ohne_kunstgalerie.png").apply {
                        layoutParams = LinearLayout.LayoutParams(150, 150).apply {
                            marginEnd = 16
                        }
                        if (sFaelschung != null) {
                            setOnClickListener {
                                val intent = Intent(context, PicActivity::class.java)
                                intent.putExtra("Name", "Reiner")
                                intent.putExtra("Id", id)
                                startActivity(intent)
                            }
                        }
                    }
                    if (sFaelschung != null)
                    {
                        // The replacement shows the Faelschung picture and always gets the
                        // PicActivity click.
                        imageView2 = createImageViewWithFallback(context, sFaelschung).apply {
                            layoutParams = LinearLayout.LayoutParams(150, 150).apply {
                                marginEnd = 16
                            }
                            setOnClickListener {
                                val intent = Intent(context, PicActivity::class.java)
                                intent.putExtra("Name", "Reiner")
                                intent.putExtra("Id", id)
                                startActivity(intent)
                            }
                        }
                    }


                    val textView = TextView(context).apply {
                        // String concatenation turns a null Fehler into the text "null".
                        text = name + "\n" + fehler + "\n"
                        // Width 0 with weight 1 lets the text take whatever space is left beside
                        // the two 150-pixel images and the button.
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                        setPadding(0, 0, 0, 0)
                        textSize = 16f
                    }

                    val button = Button(context).apply {
                        // A hasItem of 0 shows "Hinzufügen" and any other value shows "Hab ich".
                        // Pressing the button flips this row's HasItem between 1 and 0.
                        if (hasItem == 0) this.text = "Hinzufügen" else this.text = "Hab ich"
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // The button opens its own connection because the list's connection is
                        // closed once the list is built. The reload afterwards keeps the search
                        // term and the star setting.
                        setOnClickListener {
                            val db = SQLiteDatabase.openDatabase(
                                context.getDatabasePath("ACNH.acn").path,
                                null,
                                SQLiteDatabase.OPEN_READWRITE
                            )
                            // For ID 7 with hasItem 0 the statement reads UPDATE Reiner SET
                            // HasItem = 1 WHERE ID = 7.
                            db.execSQL(
                                "UPDATE Reiner SET HasItem = " + (if (hasItem == 0) 1 else 0) + " WHERE ID = " + id
                            );
                            db.close()
                            showData(context, linearLayout, search, star)
                        }
                    }

                    row.addView(imageView)
                    row.addView(imageView2)
                    row.addView(textView)
                    row.addView(button)
                    // Rows are appended in cursor order, so in the full list, rows with HasItem 0
                    // come first, each group sorted by name.
                    linearLayout.addView(row)
                } while (cursor.moveToNext())
            }
            // Both are closed once all rows are built; the row listeners capture only the plain
            // values read above, not the cursor.
            cursor.close()
            db.close()
        }
    }

    /**
     * Combines an optional LIKE filter on Name or Fehler with either an owned-only condition or an
     * ordering. Example: search "Mona" with hasItem 1 gives the select with where (Name LIKE
     * '%Mona%' OR Fehler LIKE '%Mona%') AND HasItem = 1, while an empty search with hasItem 0
     * gives the plain select plus ORDER BY HasItem, Name. A search of only spaces counts as
     * non-empty but trims to nothing, giving LIKE '%%', which matches every non-null value.
     */
    private fun getSQL(search: String, hasItem: Int = 0): String {
        var str = if (search.isNotEmpty()) {
            // Suchbegriff für das SQL-Literal maskieren
            val term = search.trim().replace("'", "''")
            "SELECT ID, Name, Picture, HasItem, Fehler, Faelschung FROM Reiner where (Name LIKE '%" + term +
                    "%' OR Fehler LIKE '%" + term + "%')"
        } else {
            "SELECT ID, Name, Picture, HasItem, Fehler, Faelschung FROM Reiner"
        }
        // AND is used when the search already opened a where clause, WHERE otherwise; owned-only
        // results get no ORDER BY.
        if (hasItem == 1) str += (if (search.isNotEmpty()) " AND" else " WHERE") + " HasItem = 1" else str += " ORDER BY HasItem, Name"
        Log.d("SQL", "$str  $hasItem");
        return str
    }

    fun createImageViewWithFallback(context: Context, bildName: String): ImageView {
        val imageView = ImageView(context)

        // LayoutParams anpassen
        imageView.layoutParams = LinearLayout.LayoutParams(150, 150)
        // The caller replaces these layout params with ones that add a margin; CENTER_CROP fills
        // the 150 by 150 square.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // Bildname extrahieren & Endung entfernen
        val rawName = bildName.split(":").lastOrNull() ?: bildName
        val drawableName = rawName.substringBeforeLast(".")

        // Lokales Drawable versuchen
        val resId = context.resources.getIdentifier(drawableName, "drawable", context.packageName)

        // getIdentifier returns 0 when no drawable of that name exists, which selects the network
        // path.
        if (resId != 0) {
            imageView.setImageResource(resId)
        } else {
            // The base comes from the system property acnh.media.url when it is set. The whole
            // bildName is appended with colons turned into slashes, so "x:y:bild.png" becomes
            // x/y/bild.png after the base.
            val imageUrl = System.getProperty("acnh.media.url", "https://animalcrossingwiki.de/data/media/") + bildName.replace(":", "/")
            loadImageFromUrl(context, imageUrl, imageView)
        }

        return imageView
    }

    /**
     * Glide loads asynchronously into the view and shows R.drawable.icon both while loading and
     * when the load fails.
     */
    fun loadImageFromUrl(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.icon) // Platzhalterbild (optional)
            .error(R.drawable.icon)       // Fehlerbild (optional)
            .into(imageView)
    }
}
