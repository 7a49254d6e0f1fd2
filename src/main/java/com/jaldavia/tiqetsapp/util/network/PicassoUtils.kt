/*
 * Builds the OkHttp disk cache for images in a picasso-cache folder under the app's cache
 * directory, sized from the total space of that volume.
 */
package com.jaldavia.tiqetsapp.util.network

import android.content.Context
import android.os.StatFs
import java.io.File
import okhttp3.Cache

object PicassoUtils {
    private const val MIN_DISK_CACHE_SIZE = 5L * 1024 * 1024
    private const val MAX_DISK_CACHE_SIZE = 50L * 1024 * 1024

    /**
     * The image disk cache: 2% of the disk, between 5 and 50 MB, in the app's cache directory.
     */
    fun createDefaultCache(context: Context): Cache {
        val directory = File(context.applicationContext.cacheDir, "picasso-cache").apply { mkdirs() }
        val size = try {
            // Total bytes divided by 50: a 32 GB volume gives about 655 MB, which is then clamped
            // to 50 MB below.
            StatFs(directory.absolutePath).let { it.blockCountLong * it.blockSizeLong / 50 }
        } catch (e: IllegalArgumentException) {
            MIN_DISK_CACHE_SIZE
        }
        return Cache(directory, size.coerceIn(MIN_DISK_CACHE_SIZE, MAX_DISK_CACHE_SIZE))
    }
}
