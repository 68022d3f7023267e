package com.mivania.acnh

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mivania.acnh.databinding.ActivityPicBinding

/**
 * Shows the PreiseRuebeninsel entries whose ID matches the "Id" extra, each with its asset image.
 */
class PicActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPicBinding
    private lateinit var btnBack: FloatingActionButton
    var star: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPicBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // A missing "Name" extra becomes an empty string.
        val name = intent.getStringExtra("Name") ?: ""
        // -1 marks a missing "Id" extra.
        val id = intent.getIntExtra("Id", -1)

        btnBack = findViewById(R.id.btnBack)
        val layout = findViewById<LinearLayout>(R.id.ll)

        btnBack.setOnClickListener {
            finish()
        }

        if (id == -1) {
            // finish() only schedules the close, so onCreate continues and showData still runs
            // with ID -1.
            finish()
        }

        showData(this, layout, name, id)

    }
}

/**
 * This top-level function is distinct from AufgabenActivity.showData by its signature. It only
 * appends views and never clears linearLayout. The name parameter is shadowed by the column value
 * inside the loop.
 */
fun showData(context: Context, linearLayout: LinearLayout, name: String, id: Int) {
        //finde Daten für ID
        val dbPath = context.getDatabasePath("ACNH.acn").path
        // Opened read-only because this screen never writes.
        val db: SQLiteDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)
        if (db.isOpen) {

                // id is an Int, so the concatenation inserts only digits. ProAufwendung is used
                // for sorting but is not selected.
                var query = "SELECT File, Name, Preis, Grosse, Nord, Nord_Preis, Sued, Sued_Preis FROM PreiseRuebeninsel WHERE ID="+id+" ORDER BY Name, ProAufwendung"

                val cursor = db.rawQuery(query, null)
                if (cursor.moveToFirst()) {
                    do {
                        val filename = cursor.getString(cursor.getColumnIndexOrThrow("File"))
                        // This shadows the name parameter, so the label always comes from the
                        // database.
                        val name = cursor.getString(cursor.getColumnIndexOrThrow("Name"))
                        val price = cursor.getString(cursor.getColumnIndexOrThrow("Preis"))
                        val size = cursor.getString(cursor.getColumnIndexOrThrow("Grosse"))
                        // Nord and Sued act as flags: any value above 0 adds that section with its
                        // price.
                        val north = cursor.getInt(cursor.getColumnIndexOrThrow("Nord"))
                        val north_price = cursor.getString(cursor.getColumnIndexOrThrow("Nord_Preis"))
                        val south = cursor.getInt(cursor.getColumnIndexOrThrow("Sued"))
                        val south_price = cursor.getString(cursor.getColumnIndexOrThrow("Sued_Preis"))


                        val textView = TextView(context).apply {
                            var stringresult = name;
                            // An empty Preis adds no parentheses. For example, Name "X" with Preis
                            // "120" gives "X (120)".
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


                        // Text and image are stacked in the outer layout, so one entry adds up to
                        // three text/image pairs.
                        linearLayout.addView(textView)
                        linearLayout.addView(imageView)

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
