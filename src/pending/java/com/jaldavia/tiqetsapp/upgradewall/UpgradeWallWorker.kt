/*
 * Runs the repository's config fetch as background WorkManager work. scheduleFetch enqueues a
 * network-constrained request under a fixed unique name and keeps any request already pending.
 * createWork turns a successful fetch into success, and an error into retry until the attempt
 * limit, then failure. The repository is injected in init, before WorkManager calls createWork.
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
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Worker that fetches the config through [UpgradeWallRepository].
 */
class UpgradeWallWorker(
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {
    init {
        MainApplication.mainComponent(applicationContext).inject(this)
    }

    override fun getBackgroundScheduler() = Schedulers.io()

    override fun createWork(): Single<Result> =
        upgradeWallRepository.fetch()
                .toSingle { Result.success() }
                .onErrorReturn {
                    // runAttemptCount starts at 0, so counts 0 to 9 retry and the run with count
                    // 10 fails.
                    if (runAttemptCount < 10) Result.retry() else Result.failure()
                }

    companion object {
        private const val WORK_NAME = "UPGRADE_WALL"

        fun scheduleFetch(context: Context) {
            val request = OneTimeWorkRequestBuilder<UpgradeWallWorker>()
                    .setConstraints(Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                    .build()
            // KEEP makes a repeated call do nothing while the named work is still pending or
            // running.
            WorkManager.getInstance(context)
                    .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request)
        }
    }

    @Inject
    internal lateinit var upgradeWallRepository: UpgradeWallRepository
}
