/*
 * Uploads every selected review media file. File sizes are read once on the IO dispatcher; then,
 * for each item, an upload URL is requested with the review token and the file is streamed to it.
 * A failure does not stop the loop. Only the first HttpErrorCause.Other failure is kept, and it is
 * logged and reported after all items have been tried.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.base.CrashlyticsLogger
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.http.HttpErrorCause
import com.jaldavia.tiqetsapp.common.persistence.MediaFileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductRatingMediaUploadUseCase(
    private val reviewToken: String,
    private val selectedMediaItems: List<MediaUploadItem>,
    private val api: ProductRatingApi,
    val mediaFileReader: MediaFileReader,
    private val crashlyticsLogger: CrashlyticsLogger,
) {

    suspend fun upload() {
        logDebug("Starting upload")

        // Maps fileId to size in bytes. Files whose size reads as null are left out, so those
        // items are skipped below.
        val fileSizes = withContext(Dispatchers.IO) {
            selectedMediaItems
                .mapNotNull { item ->
                    mediaFileReader.fileSizeBytes(item.fileId)?.let { bytes ->
                        item.fileId to bytes
                    }
                }
                .toMap()
        }

        // Keeps only the first Other-type failure; later failures and other error causes are not
        // recorded.
        var firstUploadError: Throwable? = null

        for (item in selectedMediaItems) {
            val fileReference = item.fileId
            // Any type other than IMAGE maps to "video".
            val mediaType = if (item.type == MediaUploadItem.Type.IMAGE) "image" else "video"

            val urlResult = api.requestUploadUrl(mediaType, reviewToken)

            val fileSizeValue = fileSizes[fileReference] ?: continue

            // When the URL request did not succeed, the item is skipped and no error is recorded.
            urlResult.successValueOrNull?.let { upload ->
                val uploadResult = api.uploadMediaFile(
                    upload.upload_url,
                    upload.fields,
                    fileSizeValue,
                ) { mediaFileReader.stream(fileReference) }

                (uploadResult.errorCauseOrNull as? HttpErrorCause.Other)
                    ?.takeIf { firstUploadError == null }
                    ?.let { cause ->
                        firstUploadError = cause.throwable
                    }
            }
        }

        // Reported only once, after the loop has finished.
        firstUploadError?.also { error ->
            logError("Product rating media upload failed", error)
            crashlyticsLogger.logException(error)
        }

        logDebug("All uploads completed")
    }
}
