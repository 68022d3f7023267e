package com.mivania.acnh

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide

/**
 * Replaces everything in linearLayout with one vertical block per matching row. For "Reiner" the
 * block holds the Picture image and the Faelschung image, one above the other.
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

        if (cursor.moveToFirst()) {
            do {
                var row: ImageView = ImageView(context)
                row.setImageDrawable(null)

                val sPicture = cursor.getString(cursor.getColumnIndexOrThrow("Picture"))
                // getSQL only selects Faelschung for "Reiner", and getColumnIndexOrThrow would
                // throw for the other queries, so those names get "" instead.
                val sFaelschung = if (name == "Reiner") {cursor.getString(cursor.getColumnIndexOrThrow("Faelschung")) }else{""}
                val layout = LinearLayout(context)

                layout.orientation = LinearLayout.VERTICAL

                layout.setPadding(8, 8, 8, 8)
                layout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )

                val imageView = createImageViewWithFallback(context, sPicture)

                // A height of 0 with weight 1 makes the images share the block's height equally
                // when Faelschung is added as well.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
                params.marginEnd = 16
                imageView.layoutParams = params
                imageView.scaleType = ImageView.ScaleType.CENTER
                imageView.adjustViewBounds = true

                layout.addView(imageView)
                if (name == "Reiner") {
                    row = createImageViewWithFallback(context, sFaelschung)
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0,
                        1f
                    )
                    params.marginEnd = 16
                    row.layoutParams = params
                    row.scaleType = ImageView.ScaleType.CENTER
                    row.adjustViewBounds = true
                    layout.addView(row)
                }

                linearLayout.addView(layout)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
    }
}

/**
 * "Fische", "Insekten" and "Meerestiere" share the table Tiere and are told apart by CategoryName.
 * Every other name is used directly as the table name.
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
    Log.d("DSQL", str)
    return str
}

fun createImageViewWithFallback(context: Context, bildName: String): ImageView {
    val imageView = ImageView(context)

    // LayoutParams anpassen
    imageView.layoutParams = LinearLayout.LayoutParams(150, 150)
    imageView.scaleType = ImageView.ScaleType.CENTER_CROP

    // Bildname extrahieren & Endung entfernen
    val rawName = bildName.split(":").lastOrNull() ?: bildName
    val drawableName = rawName.substringBeforeLast(".")

    // Lokales Drawable versuchen
    val resId = context.resources.getIdentifier(drawableName, "drawable", context.packageName)

    // getIdentifier returns 0 when no drawable has that name. Only then is the image loaded from
    // the web, with ":" turned into "/", so "a:b:c.png" becomes ".../a/b/c.png".
    if (resId != 0) {
        imageView.setImageResource(resId)
    } else {
        val imageUrl = "https://animalcrossingwiki.de/data/media/${bildName.replace(":", "/")}"
        loadImageFromUrl(context, imageUrl, imageView)
    }

    return imageView
}

/**
 * Glide loads asynchronously and shows R.drawable.icon both while loading and when loading fails.
 */
fun loadImageFromUrl(context: Context, url: String, imageView: ImageView) {
    Glide.with(context)
        .load(url)
        .placeholder(R.drawable.icon) // Platzhalterbild (optional)
        .error(R.drawable.icon)       // Fehlerbild (optional)
        .into(imageView)
}
