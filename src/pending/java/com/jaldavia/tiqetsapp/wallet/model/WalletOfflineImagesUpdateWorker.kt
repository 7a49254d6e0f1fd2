/*
 * Background WorkManager job that loads the wallet's prefetch image URLs and passes them to the
 * offline image provider, which downloads missing files and deletes stale ones. Dependencies are
 * injected in the constructor, before doWork can run. A stopped worker ends early with success,
 * and a failed update is retried until the attempt limit.
 */
package com.jaldavia.tiqetsapp.wallet.model

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.base.logDebug
import javax.inject.Inject

class WalletOfflineImagesUpdateWorker(
        context: Context,
        workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    @Inject
    internal lateinit var walletOfflineImageProvider: WalletOfflineImageProvider

    @Inject
    internal lateinit var walletRepository: WalletRepository

    init {
        // Fills both lateinit fields, so doWork would throw on first access if this had not run.
        MainApplication.mainComponent(context).inject(this)
    }

    override fun doWork(): Result {
        // Blocks until the url list is loaded
        val urls = walletRepository.prefetchImageUrls.blockingGet()
        if (isStopped) return Result.success()
        val isSuccess = walletOfflineImageProvider.update(urls, abort = { isStopped })
        return when {
            isSuccess -> Result.success()
            // runAttemptCount starts at 0, so with MAX_RETRIES 10 the attempts 0 to 9 retry and
            // the eleventh run fails.
            runAttemptCount < MAX_RETRIES -> Result.retry()
            else -> Result.failure()
        }
    }

    companion object {
        private const val MAX_RETRIES = 10
        private const val UNIQUE_WORK_NAME = "WALLET_OFFLINE_IMAGE_WORK"

        fun scheduleUpdate(context: Context) {
            logDebug(WalletOfflineImagesUpdateWorker, "Scheduling update...")
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val request = OneTimeWorkRequestBuilder<WalletOfflineImagesUpdateWorker>()
                    .setConstraints(constraints)
                    .build()
            // REPLACE cancels any pending or running update under the same name, so only the
            // latest request proceeds.
            WorkManager.getInstance(context)
                    .enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
                    .result
        }
    }

}
