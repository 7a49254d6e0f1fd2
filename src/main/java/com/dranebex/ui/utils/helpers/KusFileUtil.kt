/*
 * Picks a file icon from a MIME type and reads a content URI's bytes through the stored context.
 */
package com.dranebex.ui.utils.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import com.dranebex.ui.R

/**
 * Files the chat sends and shows; holds the application context the SDK was started with.
 */
@SuppressLint("StaticFieldLeak")
internal object KusFileUtil {

    lateinit var context: Context

    /**
     * Only an exact "application/pdf" gets the PDF icon; every other type, even one in different
     * case, gets the generic one.
     */
    fun getFileTypeDrawable(contentType: String, context: Context): Drawable? =
        ContextCompat.getDrawable(
            context,
            if (contentType == "application/pdf") R.drawable.ic_kus_file_pdf else R.drawable.ic_kus_file
        )

    fun readBytes(uri: String): ByteArray? =
        try {
            // An unset context, a bad URI, a failed read or no stream from the resolver all give
            // null.
            context.contentResolver.openInputStream(Uri.parse(uri))?.use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
}
