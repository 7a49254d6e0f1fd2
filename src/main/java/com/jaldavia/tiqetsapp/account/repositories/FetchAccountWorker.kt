/*
 * Runs the account fetch as a WorkManager job on the IO scheduler, once the device has a network
 * connection. While it is being constructed, the worker pulls its AccountRepository from the
 * application's component, then maps the repository's fetch into a work result. The companion
 * queues or cancels the job under one unique name, so a fetch that is still pending is not
 * duplicated.
 */
package com.jaldavia.tiqetsapp.account.repositories

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Fetches the [Account].
 */
class FetchAccountWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {
    @Inject
    internal lateinit var accountApi: AccountApi
    @Inject
    internal lateinit var accountRepository: AccountRepository

    public override fun getBackgroundScheduler(): Scheduler = Schedulers.io()

    /**
     * Injection has to happen during construction because createWork reads accountRepository, a
     * lateinit field that would throw if it were still unset.
     */
    init {
        MainApplication.mainComponent(applicationContext).inject(this)
    }

    override fun createWork(): Single<Result> {
        logDebug("Fetching Account")
        return accountRepository.fetchAccount().map {
            logDebug("Account fetched")
            Result.success()
        }.onErrorReturn {
            logError("Could not fetch Account: $it")
            // A logged-out error ends the work without a retry; any other error asks WorkManager
            // to run the job again later.
            if (accountRepository.isLoggedOutError(it)) {
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }

    companion object {
        private const val WORK_NAME = "FETCH_ACCOUNT"

        fun scheduleFetch(context: Context) {
            val constraints = Constraints(
                requiredNetworkType = NetworkType.CONNECTED
            )
            val fetchAccount = OneTimeWorkRequestBuilder<FetchAccountWorker>()
                .setConstraints(constraints)
                .build()

            // With KEEP, calling scheduleFetch twice while the first request is still pending
            // leaves only the first request in place.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    WORK_NAME,
                    ExistingWorkPolicy.KEEP, // already scheduled work takes priority
                    listOf(fetchAccount)
                ).result
        }

        fun unscheduleFetch(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }
    }
}
