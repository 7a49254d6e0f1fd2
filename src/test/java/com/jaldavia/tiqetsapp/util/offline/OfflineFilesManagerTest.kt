/*
 * Runs OfflineFilesManager against a local HttpServer that answers every path with the path
 * itself, except /missing.jpg, which gets 404. update downloads the listed URLs into a folder
 * under filesDir named by typeFolder, naming each file with generateFileName, here the URL's SHA-1
 * in hex. It reports each failed URL through its callback and returns false when any download
 * failed. getFile maps a URL back to its file, and a later update removes files whose URL left the
 * list.
 */
package com.jaldavia.tiqetsapp.util.offline

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLoggerImpl
import com.jaldavia.tiqetsapp.util.network.FileDownloader
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OfflineFilesManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestURI.path.toByteArray()
            // Echoing the path makes each file show which URL it came from; a.jpg's file contains
            // "/a.jpg".
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/missing.jpg") 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private fun url(path: String) = "http://127.0.0.1:${server.address.port}/$path"

    private val manager = OfflineFilesManager(
        context = context,
        typeFolder = "wallet_images",
        fileDownloader = FileDownloader(OkHttpClient()),
        crashlyticsLogger = CrashlyticsLoggerImpl(),
        generateFileName = { it.encodeUtf8().sha1().hex() },
    )

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun `offline files are kept under their folder by URL and follow the URL list`() {
        val failed = mutableListOf<String>()
        // Returns false because one of the three downloads failed, and the failure callback
        // receives just that URL.
        assertFalse(manager.update(listOf(url("a.jpg"), url("b.jpg"), url("missing.jpg")), { false }, failed::add))
        assertEquals(listOf(url("missing.jpg")), failed)

        val a = manager.getFile(url("a.jpg"))!!
        // The expected path is filesDir, then typeFolder, then the SHA-1 hex of the full URL.
        assertEquals(File(context.filesDir, "wallet_images/${url("a.jpg").encodeUtf8().sha1().hex()}"), a)
        assertEquals("/a.jpg", a.readText())
        // A failed download leaves no file behind.
        assertNull(manager.getFile(url("missing.jpg")))

        // A URL dropped from the list loses its file; the others stay.
        assertTrue(manager.update(listOf(url("b.jpg")), { false }))
        assertNull(manager.getFile(url("a.jpg")))
        assertEquals("/b.jpg", manager.getFile(url("b.jpg"))!!.readText())
    }
}
