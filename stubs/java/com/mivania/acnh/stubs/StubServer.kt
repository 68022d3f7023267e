// Stand-in for the two servers that the app talks to, which can't be had here: the download server
// of the database (https://beispiel.example/ACNH.acn) and the image server
// (https://animalcrossingwiki.de/data/media/). It serves ACNH.acn, built from src/main/sql/ACNH.sql,
// at /ACNH.acn and every other path from the files under stubs/; an unknown path answers 404.
package com.mivania.acnh.stubs

import android.database.sqlite.SQLiteDatabase
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class StubServer private constructor(private val root: File) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val database = File.createTempFile("ACNH", ".acn").also { buildDatabase(it) }
    val url = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/")
            val file = if (path == "ACNH.acn") database else File(root, path)
            if (file.isFile) {
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.start()
    }

    override fun close() {
        server.stop(0)
        database.delete()
    }

    companion object {
        private val project = generateSequence(File("").absoluteFile) { it.parentFile }
            .first { File(it, "stubs").isDirectory }

        /** Starts the stand-in and points the app's two server settings at it. */
        fun start(): StubServer = StubServer(File(project, "stubs")).also {
            System.setProperty("acnh.db.url", it.url)
            System.setProperty("acnh.media.url", it.url + "media/")
        }

        /** Writes the database that the download server serves: schema and sample data. */
        fun buildDatabase(target: File) {
            target.delete()
            target.parentFile?.mkdirs()
            val db = SQLiteDatabase.openOrCreateDatabase(target, null)
            File(project, "src/main/sql/ACNH.sql").readText()
                .lines().filterNot { it.startsWith("--") }.joinToString("\n")
                .split(Regex(";\\s*\n")).map { it.trim() }.filter { it.isNotEmpty() }
                .forEach { db.execSQL(it) }
            db.close()
        }
    }
}
