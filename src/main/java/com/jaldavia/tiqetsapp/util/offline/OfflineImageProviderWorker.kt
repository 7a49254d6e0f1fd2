/*
 * Runs the offline image sync as a WorkManager job and decides whether a failed run is retried.
 * scheduleUpdate enqueues a single unique job, and doWork then calls the provider's update with
 * the worker's stop flag as the abort check.
 */
package com.jaldavia.tiqetsapp.util.offline

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.common.base.logDebug

import javax.inject.Inject

class OfflineImageProviderWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    @Inject
    internal lateinit var offlineImageProvider: OfflineImageProvider

    /**
     * The provider is injected here so that it is set before doWork runs.
     */
    init {
        MainApplication.mainComponent(context).inject(this)
    }

    override fun doWork(): Result {
        val result = offlineImageProvider.update { isStopped }
        return if (result) {
            Result.success()
        } else {
            // runAttemptCount starts at 0, so attempts 0 to 9 ask for a retry and the run with
            // count 10 fails, which allows at most eleven runs. A stopped run gets true back from
            // update and so reports success.
            if (runAttemptCount < MAX_RETRIES) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }

    companion object {

        private const val MAX_RETRIES = 10
        private const val UNIQUE_WORK_NAME = "OFFLINE_IMAGES_UPDATE"

        /**
         * Schedules worker job. If another job is already scheduled, it is cancelled.
         */
        fun scheduleUpdate(context: Context, networkType: NetworkType) {
            logDebug("Scheduling update with network type: $networkType")

            val storage = Constraints(
                requiredNetworkType = networkType,
                requiresCharging = false,
                requiresDeviceIdle = false,
                requiresBatteryNotLow = false,
                requiresStorageNotLow = false,
                contentUriTriggers = setOf(),
            )

            // Start as soon as possible
            val request = OneTimeWorkRequestBuilder<OfflineImageProviderWorker>()
                .setConstraints(storage)
                .build()

            // Schedule the job
            WorkManager.getInstance(context)
                .enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.REPLACE, listOf(request))
        }
    }
}
