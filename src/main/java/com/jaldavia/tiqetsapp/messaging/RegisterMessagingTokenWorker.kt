/*
 * Uploads a messaging token to the backend as a WorkManager job. scheduleRegistration stores the
 * token in the input data and enqueues one named job that needs a network connection. createWork
 * reads the token back, calls MessagingApi.registerDevice on the IO scheduler, and maps the
 * outcome to a WorkManager result.
 */
package com.jaldavia.tiqetsapp.messaging

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import androidx.work.workDataOf
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.messaging.repositories.MessagingApi
import com.jaldavia.tiqetsapp.messaging.repositories.Request
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Make an API call to our backend to associate this device with this token.
 * */
class RegisterMessagingTokenWorker(
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    @Inject
    internal lateinit var messagingApi: MessagingApi

    init {
        // Injected in init because WorkManager builds the worker from only context and params, so
        // messagingApi must be set before createWork runs.
        MainApplication.mainComponent(context).inject(this)
    }

    override fun createWork(): Single<Result> {
        // A missing token is bad input, so the job fails rather than retries.
        val token = inputData.getString(DATA_TOKEN_KEY)
            ?: return Single.just(Result.failure())

        logDebug("Sending a new token to our backend: $token")
        // A reply with success false ends as failure and is not retried. Only a thrown error, such
        // as a network fault, leads to a retry.
        return messagingApi.registerDevice(Request(token))
            .map { response ->
                if (response.success) {
                    logDebug("Successfully registered")
                    Result.success()
                } else {
                    logError("Registration in backend failed")
                    Result.failure()
                }
            }
            .onErrorReturn { error ->
                logError("Could not register device: $error")
                Result.retry()
            }
    }

    /**
     * The network call subscribes on the IO pool instead of RxWorker's default executor.
     */
    override fun getBackgroundScheduler(): Scheduler =
        Schedulers.io()

    companion object {

        private const val WORK_NAME = "REGISTER_MESSAGING_TOKEN"
        private const val DATA_TOKEN_KEY = "DATA_TOKEN_KEY"

        fun scheduleRegistration(context: Context, token: String) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val data = workDataOf(DATA_TOKEN_KEY to token)

            val request =
                OneTimeWorkRequestBuilder<RegisterMessagingTokenWorker>().setInputData(data).setConstraints(constraints)
                    .build()
            // REPLACE cancels any pending job under the same name, so only the newest token is
            // sent when tokens refresh quickly.
            WorkManager.getInstance(context).enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                request,
            )
        }
    }
}
