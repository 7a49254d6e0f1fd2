/*
 * Runs the repository's fetch as WorkManager background work once a network connection is
 * available. The result decides the outcome: completion is success, and errors retry until an
 * attempt limit and then fail. scheduleFetch enqueues the work as unique so that only one request
 * is pending at a time.
 */
package com.jaldavia.tiqetsapp.upgradewall

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.jaldavia.tiqetsapp.MainApplication
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Worker used to fetch [RemoteSettingsRepository].
 */
class RemoteSettingsWorker(
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    @Inject
    internal lateinit var remoteSettingsRepository: RemoteSettingsRepository

    init {
        // Injection in init fills the repository field before WorkManager calls createWork.
        MainApplication.mainComponent(applicationContext).inject(this)
    }

    override fun getBackgroundScheduler(): Scheduler = Schedulers.io()

    override fun createWork() = remoteSettingsRepository.fetchCompletable
        .toSingle { Result.success() }
        .onErrorReturn {
            // runAttemptCount starts at 0, so a failing fetch retries on attempts 0 to 9 and fails
            // on the eleventh run; the already-fetching error also leads to a retry.
            if (runAttemptCount < 10) Result.retry() else Result.failure()
        }

    companion object {
        private const val WORK_NAME = "FETCH_REMOTE_SETTINGS"

        fun scheduleFetch(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = OneTimeWorkRequestBuilder<RemoteSettingsWorker>()
                .setConstraints(constraints).build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, listOf(request))
        }
    }
}
