/*
 * Uploads the photos and videos picked for a product rating as background work that shows an
 * ongoing, indeterminate progress notification. start serializes the media list to a string,
 * stores it with the review token in the work's input data and enqueues a one-time request. When
 * WorkManager runs doWork, the work is first moved to the foreground. It then deserializes the
 * list with the same type, builds the upload use case and waits for upload before reporting
 * success.
 */
package com.jaldavia.tiqetsapp.productrating

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.productrating.MediaUploadItem
import com.jaldavia.tiqetsapp.util.extension.common
import com.jaldavia.tiqetsapp.util.extension.jaldaviaApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.typeOf

class ProductRatingMediaUploadWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The channel is created before the notification is built because from Android 8 a
     * notification posted to a missing channel is not shown. setProgress(0, 0, true) gives an
     * indeterminate bar.
     */
    private fun createForegroundInfo(): ForegroundInfo {
        createNotificationChannelIfNeeded()
        val notification = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(applicationContext.getString(R.string.uploading_photos_and_videos))
            .setProgress(0, 0, true)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_push_notification)
            .build()
        // From Android 10 the foreground service type is passed, marking this work as data sync.
        // Older versions use the constructor without a type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                PERSISTENT_NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(
                PERSISTENT_NOTIFICATION_ID,
                notification
            )
        }
    }

    private fun createNotificationChannelIfNeeded() {
        // Channels exist only from Android 8. Creating one with an existing id adds no duplicate,
        // so this runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    applicationContext.getString(
                        R.string.media_upload_notification_channel_name
                    ),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.Main) {
            // Going to the foreground before the upload keeps the notification visible for the
            // whole upload.
            setForeground(createForegroundInfo())

            // Both input strings must be present. getString returns null for a missing key, and
            // the !! then throws, so the work fails.
            val useCase = applicationContext.common
                .productRatingMediaUploadUseCase(
                    reviewToken = inputData.getString(KEY_INPUT_REVIEW_TOKEN)!!,
                    selectedMediaItems = applicationContext.jaldaviaApplication.serializerProvider.serializer()
                        .deserializeFromString(typeOf<List<MediaUploadItem>>(), inputData.getString(KEY_INPUT_REVIEW_MEDIAS)!!)
                )
            // doWork suspends until upload returns. An exception thrown here ends doWork before
            // Result.success is reached.
            useCase.upload()

            logDebug("Worker stopping...")
            Result.success()
        }
    }

    companion object {
        private const val PERSISTENT_NOTIFICATION_ID = 20231102

        private const val WORK_NAME = "product_rating_media_upload_work"
        private const val NOTIFICATION_CHANNEL_ID = "product_rating_media_upload_channel"

        private const val KEY_INPUT_REVIEW_TOKEN = "KEY_INPUT_REVIEW_TOKEN"
        private const val KEY_INPUT_REVIEW_MEDIAS = "KEY_INPUT_REVIEW_MEDIAS"

        /**
         * Each call enqueues a separate, unnamed request, so two calls run two independent
         * uploads.
         */
        fun start(context: Context, reviewToken: String?, mediaItems: List<MediaUploadItem>) {
            val workRequest = OneTimeWorkRequest.Builder(ProductRatingMediaUploadWorker::class.java)
                .setInputData(
                    workDataOf(
                        KEY_INPUT_REVIEW_TOKEN to reviewToken,
                        KEY_INPUT_REVIEW_MEDIAS to context.jaldaviaApplication.serializerProvider.serializer()
                            .serializeToString(typeOf<List<MediaUploadItem>>(), mediaItems)
                    )
                )
                .build()
            WorkManager.getInstance(context).enqueue(listOf(workRequest))
        }
    }
}
