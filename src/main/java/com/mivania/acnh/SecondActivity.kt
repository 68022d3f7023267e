/*
 * Shows one category of items from a local SQLite file as a list of rows, each with a picture, the
 * name, up to three extra fields and a button that toggles whether the item is owned. onCreate
 * reads the category from the intent extra "Name", wires a search dialog, an owned-only toggle and
 * a back button, then calls showData. showData rebuilds the whole list from the query that getSQL
 * builds. An ownership click writes to the database and calls showData again. The field star holds
 * the owned-only filter that the toggle sets and every reload reads; pictures come from a bundled
 * drawable when one matches, otherwise Glide loads them from the web.
 */
package com.mivania.acnh

import android.content.Context
import android.content.Intent
import android.database.Cursor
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
import com.mivania.acnh.databinding.ActivitySecondBinding

class SecondActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySecondBinding
    private lateinit var btnBack : FloatingActionButton
    private lateinit var searchbtn : FloatingActionButton
    private lateinit var hasbtn : FloatingActionButton
    /**
     * 0 lists every item and 1 lists only owned items; hasbtn flips it and the row buttons pass it
     * on when they reload.
     */
    var star : Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecondBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The category decides the toolbar title, the table, the selected columns and which extra
        // fields each row shows; a missing extra becomes an empty string.
        var name = intent.getStringExtra("Name") ?: ""
        val materialToolbar = findViewById<MaterialToolbar>(R.id.materialToolbar3)
        materialToolbar.title = name
        btnBack = findViewById(R.id.btnBack)
        searchbtn = findViewById(R.id.searchbtn)
        hasbtn = findViewById(R.id.hasbtn)
        var ll = findViewById<LinearLayout>(R.id.ll)
        val context = this

        searchbtn.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Suche")
            // EditText Feld
            val input = EditText(context).apply {
                hint = "Suche"
                inputType = InputType.TYPE_CLASS_TEXT
            }
            builder.setView(input)
            // The typed text is escaped later in getSQL, and the current owned-only setting is
            // kept for this search.
            builder.setPositiveButton("OK") { _, _ ->
                val userInput = input.text.toString()
                showData(this, ll, name,userInput, star)
            }

            builder.show()
        }
        hasbtn.setOnClickListener {
            if(star==0) star=1 else star=0
            if(star==0) Toast.makeText(this,"Alles auflisten",Toast.LENGTH_SHORT).show() else Toast.makeText(this,"Suche nur Vorhandene",Toast.LENGTH_SHORT).show()
            // This reload passes no search text, so a search entered earlier no longer filters the
            // list after toggling.
            showData(this, ll, name, hasItem = star)
        }
        btnBack.setOnClickListener {
            finish()
        }

        showData(this, ll, name)
    }


    /**
     * Search "" means no text filter, and hasItem 1 limits the list to owned rows.
     */
    fun showData(context :Context, linearLayout: LinearLayout, name: String, search :String = "", hasItem: Int = 0) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        linearLayout.removeAllViews()

        // OPEN_READWRITE without the create flag would throw before the first download has
        // created the file, so the list stays empty until then.
        if (!context.getDatabasePath("ACNH.acn").exists()) return
        val db:SQLiteDatabase = SQLiteDatabase.openDatabase(context.getDatabasePath("ACNH.acn").path, null, SQLiteDatabase.OPEN_READWRITE)
        if(db.isOpen) {
            val cursor: Cursor = db.rawQuery(getSQL(name,search,hasItem),null)
            if (cursor.moveToFirst())
            {
                do {
                    // getColumnIndexOrThrow throws when a column is not in the SELECT, so each
                    // branch below must read only columns that getSQL selects for the same
                    // category.
                    val id: Int = cursor.getInt(cursor.getColumnIndexOrThrow("ID"))
                    val itemName = cursor.getString(cursor.getColumnIndexOrThrow("Name"))
                    val pic = cursor.getString(cursor.getColumnIndexOrThrow("Picture"))
                    // This shadows the parameter, so from here hasItem is this row's own flag,
                    // which sets the button label and the value the button writes.
                    val hasItem: Int = cursor.getInt(cursor.getColumnIndexOrThrow("HasItem"))
                    var zusatz1: String? = ""
                    var zusatz2: String? = ""
                    var zusatz3: String? = ""
                    // Categories not listed keep empty extras, so their text shows blank lines
                    // after the name.
                    when (name) {
                        "Meerestiere", "Insekten", "Fische" -> {
                            zusatz1 = cursor.getString(cursor.getColumnIndexOrThrow("Uhrzeit"))
                            zusatz2 = cursor.getString(cursor.getColumnIndexOrThrow("Preis"))
                            zusatz3 = cursor.getString(cursor.getColumnIndexOrThrow("Monate"))
                        }
                        "Reiner" ->{
                            zusatz1 = cursor.getString(cursor.getColumnIndexOrThrow("Fehler"))
                        }
                        "Nachbarn" ->{
                            zusatz3 = cursor.getString(cursor.getColumnIndexOrThrow("AmiiboNummer"))
                            zusatz1 = cursor.getString(cursor.getColumnIndexOrThrow("Tierart"))
                            zusatz2 = cursor.getString(cursor.getColumnIndexOrThrow("Persoenlichkeit"))
                        }
                        "Blumen" ->{
                            zusatz1 = cursor.getString(cursor.getColumnIndexOrThrow("Quelle"))
                        }
                        "Anleitungen" ->{
                            zusatz1 = cursor.getString(cursor.getColumnIndexOrThrow("CategoryName"))
                            // Example: "nachbarn:Tom" becomes "Tom", and "a:b" becomes "ab".
                            zusatz2 = cursor.getString(cursor.getColumnIndexOrThrow("Quelle")).replace("nachbarn:","").replace(":","")
                        }
                    }
                    val row = LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        setPadding(8, 8, 8, 8)
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                    val imageView = createImageViewWithFallback(context, pic)
                    // Each picture is 150 by 150 pixels with a 16-pixel gap before the text.
                    imageView.layoutParams = LinearLayout.LayoutParams(150, 150).apply {
                        marginEnd = 16
                    }
                    // Opens PicActivity with the category and this row's ID, which the lambda
                    // captures per row.
                    imageView.setOnClickListener{
                        val intent = Intent(context, PicActivity::class.java)
                        intent.putExtra("Name",name)
                        intent.putExtra("Id",id)
                        startActivity(intent)
                    }
                    val text = TextView(context).apply {
                        text = "$itemName\n$zusatz1\n$zusatz2\n$zusatz3\n"
                        // Zero width with weight 1 lets the text take whatever width the picture
                        // and button leave.
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                        setPadding(0,0,0,0)
                        textSize = 16f
                    }

                    val button = Button(context).apply {
                        if(hasItem==0) this.text = "Hinzufügen" else this.text = "Hab ich"
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        setOnClickListener {
                            // A new connection is needed because the list's connection is already
                            // closed by the time a button is clicked.
                            val db = SQLiteDatabase.openDatabase(context.getDatabasePath("ACNH.acn").path, null, SQLiteDatabase.OPEN_READWRITE)
                            // Flips the row's flag: 0 writes 1 and 1 writes 0.
                            val key = if (hasItem == 0) 1 else 0
                            when (name) {
                                "Meerestiere", "Insekten","Fische" ->{
                                    db.execSQL("UPDATE Tiere SET HasItem = ${key} WHERE ID = $id")
                                }
                                else -> {
                                    db.execSQL("UPDATE ${name} SET HasItem = ${key} WHERE ID = $id")
                                }
                            }
                            db.close()
                            // Reloads with the current search and owned filter.
                            showData(context,linearLayout,name,search,star)
                        }
                    }
                    row.addView(imageView)
                    row.addView(text)
                    row.addView(button)
                    linearLayout.addView(row)
                }
                // The do-while runs after moveToFirst, so it handles the first row and stops after
                // the last; an empty result adds no rows.
                while (cursor.moveToNext())
            }
            // The cursor and connection are closed only after every row has been built, since the
            // loop reads from them.
            cursor.close()
            db.close()
        }
    }

    /**
     * Builds the SELECT for a category, adding a LIKE filter on its text columns when the search
     * is not blank and then either the owned-only condition or the sort order.
     */
    private fun getSQL(name: String,searchstr :String, hasItem: Int = 0): String {
        var result = ""
        // Escape single quotes so the search text stays inside the SQL string literal
        var search = searchstr.trim().replace("'", "''")
        when (name) {
            "Meerestiere", "Insekten","Fische" -> {
                // The lowercase " where " here and in the search branches is what the check at the
                // end looks for when joining the owned-only condition.
                result = "SELECT ID, Name, Picture, HasItem, Uhrzeit, Preis, Monate FROM Tiere where CategoryName = '$name'"
                // The text was trimmed above, so a search of only spaces adds no filter.
                if(search.length>0)
                {
                    result = "$result AND (Name LIKE '%$search%' OR Uhrzeit LIKE '%$search%' OR Preis LIKE '%$search%' OR Monate LIKE '%$search%')"
                }
            }
            "Reiner" -> {
                result = "SELECT ID, Name, Picture, HasItem, Fehler, Faelschung FROM $name"
                if(search.length>0)
                {
                    result = "$result where (Name LIKE '%$search%' OR Fehler LIKE '%$search%')"
                }
            }
            "Nachbarn" ->  {
                result = "SELECT ID, Name, Picture, HasItem, AmiiboNummer, Tierart, Persoenlichkeit FROM $name"
                if(search.length>0)
                {
                    result = "$result where (Name LIKE '%$search%' OR AmiiboNummer LIKE '%$search%' OR Tierart LIKE '%$search%' OR Persoenlichkeit LIKE '%$search%')"
                }
            }
            "Blumen" ->  {
                result = "SELECT ID, Name, Picture, HasItem, Quelle FROM Blumen"
                if(search.length>0)
                {
                    result = "$result where (Name LIKE '%$search%' OR Quelle LIKE '%$search%')"
                }
            }
            "Anleitungen" ->  {
                result = "SELECT ID, Name, Picture, HasItem, CategoryName, Quelle FROM Anleitungen"
                if(search.length>0)
                {
                    result = "$result where (Name LIKE '%$search%' OR CategoryName LIKE '%$search%' OR Quelle LIKE '%$search%')"
                }
            }
            else -> {
                result = "SELECT ID, Name, Picture, HasItem FROM $name"
                if(search.length>0)
                {
                    result = "$result where Name LIKE '%$search%'"
                }
            }
        }
        // With hasItem 1 the query gets the HasItem condition and no sorting; otherwise ORDER BY
        // HasItem, Name puts unowned rows (0) before owned rows (1), in name order within each
        // group. Blumen with search "Rose" and hasItem 1 ends "where (Name LIKE '%Rose%' OR Quelle
        // LIKE '%Rose%') AND HasItem = 1"; without a search it ends "FROM Blumen WHERE HasItem =
        // 1".
        result = if(hasItem==1) result + (if (result.contains(" where ")) " AND" else " WHERE") + " HasItem = 1" else result + " ORDER BY HasItem, Name"
        // Logs the final query and the filter flag under the tag DSQL.
        Log.d("DSQL","$result  $hasItem")
        return result
    }


    /**
     * Returns a 150-pixel, center-cropped image that shows a bundled drawable when one matches the
     * picture name and otherwise loads from the web.
     */
    fun  createImageViewWithFallback(context: Context, bildName: String): ImageView {
        val imageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(150, 150)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // "a:b:c.png" gives key "c.png" and the drawable resource name "c".
        val key = bildName.split(":").lastOrNull()?:bildName
        val drawableName = key.substringBeforeLast(".")
        val resId = context.resources.getIdentifier(
            drawableName,
            "drawable",
            context.packageName
        )

        // getIdentifier returns 0 when no drawable has that name, so only a nonzero ID means the
        // picture is bundled.
        if (resId != 0) {
            imageView.setImageResource(resId)
        } else {
            // The base address comes from the system property acnh.media.url, with a built-in
            // default. Colons become path slashes, so "a:b:c.png" is appended as "a/b/c.png".
            val url = System.getProperty("acnh.media.url", "https://animalcrossingwiki.de/data/media/") + bildName.replace(":","/")
            loadImageFromUrl(context, url, imageView)
        }
        return imageView
    }

    fun loadImageFromUrl(context: Context, url: String, imageView: ImageView) {
        // Glide shows R.drawable.icon while the picture loads and keeps it if the load fails.
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.icon)
            .error(R.drawable.icon)
            .into(imageView)
    }
}
