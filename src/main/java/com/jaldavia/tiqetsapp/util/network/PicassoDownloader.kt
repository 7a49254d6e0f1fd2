/*
 * A Picasso downloader that serves images from OfflineImageProvider when the provider has a file
 * for the request URL, and otherwise delegates to OkHttp3Downloader over the given client. The
 * local file is wrapped in a synthetic 200 HTTP/1.1 response whose body streams the file.
 */
package com.jaldavia.tiqetsapp.util.network

import com.squareup.picasso.Downloader
import com.squareup.picasso.OkHttp3Downloader
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.buffer
import okio.source

internal class PicassoDownloader(
    client: OkHttpClient,
    private val offlineImageProvider: OfflineImageProvider
) : Downloader {
    private val okHttpDownloader = OkHttp3Downloader(client)

    @Suppress("DEPRECATION")
    private fun getResponseFromFile(request: Request, file: File): Response {
        // The cacheResponse link lets Picasso report the image as a disk load rather than a
        // network load, and the body's length is the file size with no media type.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("")
            .build()
            .let { cacheResponse ->
                // The file-based response also refers to itself as its cache response.
                cacheResponse.newBuilder()
                    .cacheResponse(cacheResponse)
            }
            .body(
                RealResponseBody(
                    null,
                    file.length(),
                    file.source().buffer())
            )
            .build()
    }

    override fun load(request: Request): Response {
        val url = request.url.toString()
        try {
            val file = offlineImageProvider.getFile(url)
            if (file != null) {
                val response = getResponseFromFile(request, file)
                logDebug("Found in OfflineImageProvider: $url")
                return response
            }
        } catch (e: Exception) {
            logError("Error loading file from OfflineImageProvider", e)
            // Fall back to the network downloader below.
        }
        return okHttpDownloader.load(request)
    }

    override fun shutdown() {
        okHttpDownloader.shutdown()
    }
}
