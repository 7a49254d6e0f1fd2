/*
 * Reads files named by content URI strings through the app's ContentResolver, either reporting a
 * file's size or opening it as a FileStream read in chunks; the two calls share nothing but the
 * resolver.
 */
package com.jaldavia.tiqetsapp.persistence

import android.content.ContentResolver
import android.content.Context
import androidx.core.net.toUri

import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.persistence.FileStream
import com.jaldavia.tiqetsapp.common.persistence.MediaFileReader

import java.io.IOException
import java.io.InputStream

/**
 * Reads media files identified by content URIs through the [ContentResolver].
 */
class AndroidMediaFileReader(applicationContext: Context) : MediaFileReader {
    private val contentResolver = applicationContext.contentResolver

    override fun fileSizeBytes(fileId: String): Long? {
        val fileUri = fileId.toUri()
        return try {
            // use closes the descriptor once its size is read, and a null descriptor makes the
            // result null.
            contentResolver.openFileDescriptor(fileUri, "r")?.use {
                it.statSize
            }
        } catch (throwable: Exception) {
            logError("Unable to get file size for review media upload", throwable)
            null
        }
    }

    override fun stream(fileId: String): FileStream {
        val fileUri = fileId.toUri()
        // The caller owns the returned stream and must close it, since that is what closes the
        // underlying input stream.
        val inputStream =
            contentResolver.openInputStream(fileUri) ?: throw IOException("Couldn't open input stream for $fileId")
        return getJaldaviaCommonFileStream(inputStream)
    }

    private fun getJaldaviaCommonFileStream(inputStream: InputStream) =
        object : FileStream {
            override fun close() {
                inputStream.close()
            }

            override fun readBytes(size: Int): ByteArray {
                val returnArray = ByteArray(size)
                // read may return fewer than size bytes: asking for 4096 with 100 left gives a
                // 100-byte array, and at end of stream read returns -1, so the result is empty.
                val readBytes = inputStream.read(returnArray, 0, size)

                return if (readBytes > 0) {
                    returnArray.copyOfRange(0, readBytes)
                } else {
                    byteArrayOf()
                }
            }
        }
}
