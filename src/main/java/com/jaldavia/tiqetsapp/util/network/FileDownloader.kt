/*
 * Fetches a URL with OkHttp and writes the body to tempFile, then renames tempFile onto file, so
 * file appears only after the whole body has been written; writeData is open so subclasses can
 * replace the fetch.
 */
package com.jaldavia.tiqetsapp.util.network

import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSink
import okio.buffer
import okio.sink

open class FileDownloader(private val okHttpClient: OkHttpClient) {

    @Throws(IOException::class)
    fun download(url: String, file: File, tempFile: File) {
        file.parentFile?.mkdirs()
        tempFile.parentFile?.mkdirs()
        // use flushes and closes the sink before the rename, and also when writeData throws.
        tempFile.sink().buffer().use { sink ->
            writeData(url, sink)
        }
        if (!tempFile.renameTo(file)) {
            throw IOException("Couldn't rename $tempFile to $file")
        }
    }

    @Throws(IOException::class)
    open fun writeData(url: String, sink: BufferedSink) {
        val request = Request.Builder().url(url).build()
        val response = okHttpClient.newCall(request).execute()
        response.use {
            if (response.code != 200) {
                throw IOException("Invalid response code: ${response.code}")
            }
            val body = response.body ?: throw IOException("Invalid response: no body")
            sink.writeAll(body.source())
        }
    }
}
