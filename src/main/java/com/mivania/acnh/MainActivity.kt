/*
 * Serves as the start screen: it wires ten image buttons to other activities, downloads the
 * ACNH.acn database on first start, and offers backup, restore and an about dialog in the options
 * menu. Eight buttons pass a "Name" extra naming the category: seven open SecondActivity and one
 * opens ReinerActivity. The Rüben and Aufgaben buttons start their activities without extras. The
 * download runs in a background IO coroutine that onCreate does not wait for, so the buttons can
 * be used before the file exists. Backup and restore copy the whole database file between the
 * app's database directory and a backup folder in its external files directory.
 */
package com.mivania.acnh

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.AppBarConfiguration

import com.google.android.material.appbar.MaterialToolbar
import com.mivania.acnh.databinding.ActivityMainBinding

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    private lateinit var btnAnleitungen : ImageButton;
    private lateinit var btnBlumen : ImageButton;
    private lateinit var btnFische : ImageButton;
    private lateinit var btnGyroiden : ImageButton;
    private lateinit var btnInsekten : ImageButton;
    private lateinit var btnMeerestiere : ImageButton;
    private lateinit var btnNachbarn : ImageButton;
    private lateinit var btnReiner : ImageButton;
    private lateinit var btnRueben : ImageButton;
    private lateinit var btnAufgaben : ImageButton;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        btnAnleitungen = findViewById<ImageButton>(R.id.btnAnleitungen)
        btnInsekten= findViewById<ImageButton>(R.id.btnInsekten)
        btnFische = findViewById<ImageButton>(R.id.btnFische)
        btnMeerestiere= findViewById<ImageButton>(R.id.btnMeerestiere)
        btnReiner = findViewById<ImageButton>(R.id.btnReiner)
        btnNachbarn = findViewById<ImageButton>(R.id.btnNachbarn)
        btnBlumen= findViewById<ImageButton>(R.id.btnBlumen)
        btnGyroiden = findViewById<ImageButton>(R.id.btnGyroiden)
        btnRueben = findViewById<ImageButton>(R.id.btnRueben)
        btnAufgaben = findViewById<ImageButton>(R.id.btnAufgaben)


        val toolbar = findViewById<MaterialToolbar>(R.id.materialToolbar2)
        setSupportActionBar(toolbar)

        // Called on every start. Once the file exists it only logs, so a download happens on the
        // first start and again after a failed one.
        copyDatabaseIfNeeded(this)



        val activity = this;

        // Each category button passes its category in the "Name" extra. These are the same strings
        // that getSQL in PicActivity.kt switches on.
        btnAnleitungen.setOnClickListener {
            val intent = Intent(activity, SecondActivity::class.java)
            intent.putExtra("Name", "Anleitungen")
            activity.startActivity(intent)
        }
        btnBlumen.setOnClickListener {
            val intent = Intent(activity, SecondActivity::class.java)
            intent.putExtra("Name", "Blumen")
            activity.startActivity(intent)
        }
        btnInsekten.setOnClickListener {
            val intent = Intent(activity, SecondActivity::class.java)
            intent.putExtra("Name", "Insekten")
            activity.startActivity(intent)
        }
        btnFische.setOnClickListener {
            val intent = Intent(activity, SecondActivity::class.java)
            intent.putExtra("Name", "Fische")
            activity.startActivity(intent)
        }
        btnMeerestiere.setOnClickListener {
            val intent = Intent(activity, SecondActivity::class.java)
            intent.putExtra("Name", "Meerestiere")
            activity.startActivity(intent)
        }
        // Reiner goes to its own activity but still gets the Name extra.
        btnReiner.setOnClickListener {
            val intent = Intent(activity, ReinerActivity::class.java)
            intent.putExtra("Name", "Reiner")
            activity.startActivity(intent)
        }
        btnNachbarn.setOnClickListener {
            val intent = Intent(activity, SecondActivity::class.java)
            intent.putExtra("Name", "Nachbarn")
            activity.startActivity(intent)
        }
        btnGyroiden.setOnClickListener {
            val intent = Intent(activity, SecondActivity::class.java)
            intent.putExtra("Name", "Gyroiden")
            activity.startActivity(intent)
        }
        // The Rüben and Aufgaben screens are started without any extras.
        btnRueben.setOnClickListener {
            val intent = Intent(activity, RuebenpreisActivity::class.java)
            activity.startActivity(intent)
        }
        btnAufgaben.setOnClickListener {
            val intent = Intent(activity, AufgabenActivity::class.java)
            activity.startActivity(intent)
        }


    }

    /**
     * Inflates menu_main, whose ids action_backup, action_restore and action_about are handled in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Backup and restore report the item as handled by returning true. The about entry shows its
     * dialog and then falls through to the superclass call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_backup -> {
                backupDatabase()
                return true
            }
            R.id.action_restore -> {
                restoreDatabase()
                return true
            }
            R.id.action_about -> {
                val builder = AlertDialog.Builder(this) // 'this' ist der Kontext
                builder.setTitle("ACNH")
                builder.setMessage("(c) by Max Muster\nbeispiel.example")
                builder.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Copies the database file over any earlier backup at backup/ACNH_backup.acn under the
     * external files directory, so only one backup is kept. Any exception, such as a missing
     * database file, is reported in the failure toast.
     */
    fun backupDatabase() {
        try {
            val dbFile = getDatabasePath("ACNH.acn")
            val backupDir = File(getExternalFilesDir(null), "backup")
            // mkdirs returns false when the folder already exists, and its result is not needed.
            // If the folder is still missing, copyTo fails and the catch reports it.
            backupDir.mkdirs()
            val backupFile = File(backupDir, "ACNH_backup.acn")

            dbFile.copyTo(backupFile, overwrite = true)
            Toast.makeText(this, "Backup gespeichert unter: ${backupFile.absolutePath}", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(this, "Backup fehlgeschlagen: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Overwrites the database file with the backup if one exists. The task and picture screens
     * open the database anew for each read, so they see the restored data the next time they query
     * it.
     */
    fun restoreDatabase() {
        try {
            val dbFile = getDatabasePath("ACNH.acn")
            val backupFile = File(getExternalFilesDir(null), "backup/ACNH_backup.acn")

            if (backupFile.exists()) {
                // Replaces the database file in place. It throws if the backup cannot be read or
                // the target cannot be written, and the catch reports that.
                backupFile.copyTo(dbFile, overwrite = true)
                Toast.makeText(this, "Datenbank wiederhergestellt.", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, "Kein Backup gefunden.", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Wiederherstellung fehlgeschlagen: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Downloads ACNH.acn into the app's database directory if the file is missing. The toasts
     * report success or failure.
     */
    fun copyDatabaseIfNeeded(context: Context) {
        // This scope is not tied to the activity, so the download keeps running after the activity
        // finishes. The function itself returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            val dbName = "ACNH.acn"
            val dbFile = context.getDatabasePath(dbName)

            if (!dbFile.exists()) {
                try {
                    // Creates the databases directory, which need not exist before any database
                    // has been opened.
                    dbFile.parentFile?.mkdirs()

                    // The base comes from the system property acnh.db.url when it is set,
                    // otherwise from the built-in default. It must end with a slash because the
                    // file name is appended directly.
                    val url = URL(System.getProperty("acnh.db.url", "https://beispiel.example/") + dbName)
                    val connection = url.openConnection()
                    connection.connect()
                    // The stream is written straight into the final file, so the file exists as
                    // soon as writing starts. use closes both streams even when the copy throws.
                    connection.getInputStream().use { inputStream ->
                        FileOutputStream(dbFile).use { outputStream -> inputStream.copyTo(outputStream) }
                    }

                    // Toasts nur auf dem Main-Thread anzeigen
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, "Datenbank heruntergeladen und gespeichert.", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    // Any failure here, whether network, HTTP or disk, is only reported as a
                    // toast. A partly written file is removed so that the next start downloads
                    // it again.
                    dbFile.delete()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, "Datenbank: Fehler beim Herunterladen: ${e.message}", Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                Log.d("DB", "Datenbank bereits vorhanden.")
            }
        }
    }
}
