/*
 * Shows the stored pictures of one item from the ACNH.acn database, one picture per block, plus a
 * second picture from the Faelschung column for Reiner entries. The activity reads the "Name" and
 * "Id" extras and hands them to the top-level showData. showData builds its query with getSQL and
 * turns each picture value into an ImageView through createImageViewWithFallback. A picture value
 * is first matched against a bundled drawable of the same base name; if there is none, it is
 * loaded over the network with Glide, using R.drawable.icon as placeholder and error image.
 * showPreiseRuebeninsel is a separate top-level function that lists price entries with images
 * taken from the app's assets.
 */
package com.mivania.acnh

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mivania.acnh.databinding.ActivityPicBinding

/**
 * Shows the picture of the item that the "Name" (category) and "Id" extras name; for Reiner also
 * its forgery (Faelschung) picture.
 */
class PicActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPicBinding
    private lateinit var btnBack: FloatingActionButton
    var star: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPicBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // A missing Name extra becomes the empty string and a missing Id becomes -1.
        val name = intent.getStringExtra("Name") ?: ""
        val id = intent.getIntExtra("Id", -1)

        btnBack = findViewById(R.id.btnBack)
        val layout = findViewById<LinearLayout>(R.id.ll)

        btnBack.setOnClickListener {
            finish()
        }

        if (id == -1) {
            finish()
        }

        // Calls the four-argument top-level showData below, not AufgabenActivity's two-argument
        // member of the same name.
        showData(this, layout, name, id)

    }
}

/**
 * Clears linearLayout and adds one vertical block for each row the query returns. Inside a block
 * the picture, and for Reiner also the forgery picture, each get zero height and weight 1, so two
 * pictures split the block's height evenly.
 */
fun showData(
    context: Context,
    linearLayout: LinearLayout,
    name: String,
    id: Int,
) {
    linearLayout.removeAllViews()
    val db =
        SQLiteDatabase.openDatabase(
            context.getDatabasePath("ACNH.acn").path,
            null,
            SQLiteDatabase.OPEN_READWRITE
        )

    if (db.isOpen) {
        val sql = getSQL(name, id)
        val cursor = db.rawQuery(sql, null)

        // An ID with no matching row leaves the layout empty.
        if (cursor.moveToFirst()) {
            do {
                val sPicture = cursor.getString(cursor.getColumnIndexOrThrow("Picture"))
                // Only the Reiner query selects Faelschung. For the other categories the column is
                // never read, because getColumnIndexOrThrow would throw on a column the query did
                // not return.
                val sFaelschung = if (name == "Reiner") {cursor.getString(cursor.getColumnIndexOrThrow("Faelschung")) }else{""}
                val layout = LinearLayout(context)

                layout.orientation = LinearLayout.VERTICAL

                layout.setPadding(8, 8, 8, 8)
                layout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )

                // Returns at once. The picture may still be loading in the background when the
                // view is added.
                val imageView = createImageViewWithFallback(context, sPicture)

                // Height 0 with weight 1 lets the image fill the block's remaining height. These
                // params replace the 150×150 size set in createImageViewWithFallback.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
                params.marginEnd = 16
                imageView.layoutParams = params
                // Replaces the CENTER_CROP scale type set in createImageViewWithFallback.
                imageView.scaleType = ImageView.ScaleType.CENTER
                imageView.adjustViewBounds = true

                layout.addView(imageView)
                if (name == "Reiner") {
                    val faelschungView = createImageViewWithFallback(context, sFaelschung)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0,
                        1f
                    )
                    params.marginEnd = 16
                    faelschungView.layoutParams = params
                    faelschungView.scaleType = ImageView.ScaleType.CENTER
                    faelschungView.adjustViewBounds = true
                    layout.addView(faelschungView)
                }

                // Blocks are appended in cursor order.
                linearLayout.addView(layout)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
    }
}

/**
 * Maps a category and an ID to a query for that row's Picture column. The three animal categories
 * share the Tiere table and are told apart by CategoryName. Reiner also selects Faelschung, and
 * every other name, listed or not, is used as the table name. Example: ("Fische", 7) gives SELECT
 * Picture FROM Tiere where CategoryName = 'Fische' AND ID = 7, while ("Blumen", 3) gives SELECT
 * Picture FROM Blumen WHERE ID = 3.
 */
private fun getSQL(name: String, id: Int): String {
    val str = when (name) {
        "Reiner" ->"SELECT Picture, Faelschung FROM $name WHERE ID = $id"
        "Fische", "Insekten", "Meerestiere" -> "SELECT Picture FROM Tiere where " +
                    "CategoryName = '" + name + "' AND ID = " + id
        "Nachbarn" ->
                "SELECT Picture FROM $name WHERE ID = $id"

        "Blumen" -> "SELECT Picture FROM Blumen WHERE ID = $id"
        "Anleitungen" -> "SELECT Picture FROM Anleitungen WHERE ID = $id"
        else ->
            "SELECT Picture FROM $name WHERE ID = $id"
    }
    // Logs each generated statement under the tag DSQL.
    Log.d("DSQL", str)
    return str
}

/**
 * Builds a 150×150 centre-cropped ImageView for a picture value made of colon-separated segments.
 * The last segment without its extension names a drawable. When this package has no drawable of
 * that name, every colon is turned into a slash and the whole value is appended to the media base
 * URL. That base comes from the acnh.media.url system property or its default. Example:
 * "a:b:c.png" first tries the drawable c and then loads base + "a/b/c.png".
 */
fun createImageViewWithFallback(context: Context, bildName: String): ImageView {
    val imageView = ImageView(context)

    // LayoutParams anpassen
    imageView.layoutParams = LinearLayout.LayoutParams(150, 150)
    imageView.scaleType = ImageView.ScaleType.CENTER_CROP

    // Bildname extrahieren & Endung entfernen
    val rawName = bildName.split(":").lastOrNull() ?: bildName
    // Keeps the whole name when it has no dot, so "c" stays "c", while "c.tar.png" becomes
    // "c.tar".
    val drawableName = rawName.substringBeforeLast(".")

    // Lokales Drawable versuchen
    val resId = context.resources.getIdentifier(drawableName, "drawable", context.packageName)

    // getIdentifier returns 0 when no drawable of that name exists.
    if (resId != 0) {
        imageView.setImageResource(resId)
    } else {
        val imageUrl = System.getProperty("acnh.media.url", "https://animalcrossingwiki.de/data/media/") + bildName.replace(":", "/")
        loadImageFromUrl(context, imageUrl, imageView)
    }

    return imageView
}

/**
 * Glide shows R.drawable.icon while loading and keeps it if the request fails. Glide.with ties the
 * request to the lifecycle it derives from context.
 */
fun loadImageFromUrl(context: Context, url: String, imageView: ImageView) {
    Glide.with(context)
        .load(url)
        .placeholder(R.drawable.icon) // Platzhalterbild (optional)
        .error(R.drawable.icon)       // Fehlerbild (optional)
        .into(imageView)
}

/**
 * Shows the PreiseRuebeninsel entries whose ID matches id, each with its asset image. It only
 * appends views and never clears linearLayout. The name parameter is shadowed by the column value
 * inside the loop.
 */
fun showPreiseRuebeninsel(context: Context, linearLayout: LinearLayout, name: String, id: Int) {
        //finde Daten für ID
        val dbPath = context.getDatabasePath("ACNH.acn").path
        // The database is opened read-only because this function only reads.
        val db: SQLiteDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)
        if (db.isOpen) {

                // Rows are sorted by Name and then by ProAufwendung, which is used only for
                // ordering and is not selected.
                var query = "SELECT File, Name, Preis, Grosse, Nord, Nord_Preis, Sued, Sued_Preis FROM PreiseRuebeninsel WHERE ID="+id+" ORDER BY Name, ProAufwendung"

                val cursor = db.rawQuery(query, null)
                if (cursor.moveToFirst()) {
                    do {
                        val filename = cursor.getString(cursor.getColumnIndexOrThrow("File"))
                        val name = cursor.getString(cursor.getColumnIndexOrThrow("Name"))
                        val price = cursor.getString(cursor.getColumnIndexOrThrow("Preis"))
                        val size = cursor.getString(cursor.getColumnIndexOrThrow("Grosse"))
                        // Nord and Sued are read as numbers and only tested for being above zero.
                        // Nord_Preis and Sued_Preis hold the text that is shown.
                        val north = cursor.getInt(cursor.getColumnIndexOrThrow("Nord"))
                        val north_price = cursor.getString(cursor.getColumnIndexOrThrow("Nord_Preis"))
                        val south = cursor.getInt(cursor.getColumnIndexOrThrow("Sued"))
                        val south_price = cursor.getString(cursor.getColumnIndexOrThrow("Sued_Preis"))


                        val textView = TextView(context).apply {
                            var stringresult = name;
                            // The price is added in brackets only when it is not empty. Example:
                            // Name "X" with Preis "100" gives "X (100)".
                            if (price!="") stringresult = stringresult + " " + "(" + price + ")";
                            this.text = stringresult
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                1f
                            )
                            setPadding(0, 0, 0, 0)
                            textSize =16f
                        }

                        // 300 pixels wide, with a height that follows the image, which Glide loads
                        // from the file named in File inside the app's assets.
                        val imageView = ImageView(context)
                        // Setze Layout-Parameter für ImageView
                        imageView.layoutParams = LinearLayout.LayoutParams(
                            300, // Breite in Pixel
                            LinearLayout.LayoutParams.WRAP_CONTENT // Höhe passt sich an
                        )
                        // Lade Bild mit Glide
                        Glide.with(context)
                            .load("file:///android_asset/"+filename)
                            .into(imageView)


                        // Text and image go straight into linearLayout one after the other, so the
                        // caller's layout decides how they are stacked.
                        linearLayout.addView(textView)
                        linearLayout.addView(imageView)

                        // A positive Nord adds a second text and image pair with the north price.
                        // The image is the same asset file as the main one.
                        if (north>0) {
                            val textView = TextView(context).apply {
                                this.text = "Nord: " + north_price
                                layoutParams = LinearLayout.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    1f
                                )
                                setPadding(0, 0, 0, 0)
                                textSize =16f
                            }

                            val imageView = ImageView(context)
                            // Setze Layout-Parameter für ImageView
                            imageView.layoutParams = LinearLayout.LayoutParams(
                                300, // Breite in Pixel
                                LinearLayout.LayoutParams.WRAP_CONTENT // Höhe passt sich an
                            )
                            // Lade Bild mit Glide
                            Glide.with(context)
                                .load("file:///android_asset/"+filename)
                                .into(imageView)


                            linearLayout.addView(textView)
                            linearLayout.addView(imageView)

                        }

                        // The same for Sued: a positive value adds a pair with the south price and
                        // the same asset image.
                        if (south>0) {
                            val textView = TextView(context).apply {
                                this.text = "Süd: " + south_price
                                layoutParams = LinearLayout.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    1f
                                )
                                setPadding(0, 0, 0, 0)
                                textSize =16f
                            }

                            val imageView = ImageView(context)
                            // Setze Layout-Parameter für ImageView
                            imageView.layoutParams = LinearLayout.LayoutParams(
                                300, // Breite in Pixel
                                LinearLayout.LayoutParams.WRAP_CONTENT // Höhe passt sich an
                            )
                            // Lade Bild mit Glide
                            Glide.with(context)
                                .load("file:///android_asset/"+filename)
                                .into(imageView)


                            linearLayout.addView(textView)
                            linearLayout.addView(imageView)

                        }





                    } while (cursor.moveToNext())
                }

                cursor.close()
                db.close()
            }
        }
