/*
 * Runs the repository's update as a WorkManager job. Scheduling enqueues a one-time request under
 * a fixed unique name, replacing any pending one, constrained to the given network type. The
 * worker injects its repository on construction and maps the update result to success, retry or
 * failure.
 */
package com.jaldavia.tiqetsapp.trips.pdf

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.common.base.logDebug
import javax.inject.Inject

class PdfTicketsRepositoryWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

  @Inject
  internal lateinit var pdfTicketsRepository: PdfTicketsRepository

  init {
    MainApplication.mainComponent(applicationContext).inject(this)
  }

  override fun doWork(): Result {
    // The abort lambda lets the update stop early when WorkManager stops the job.
    return if (pdfTicketsRepository.update { isStopped }) {
      Result.success()
    } else if (runAttemptCount < MAX_RETRIES) {
      Result.retry()
    } else {
      Result.failure()
    }
  }

  companion object {
    private const val UNIQUE_WORK_NAME = "PDF_TICKETS_UPDATE"
    private const val MAX_RETRIES = 10

    fun scheduleDownload(context: Context, networkType: NetworkType) {
      logDebug("Scheduling update with network type: $networkType")
      val constraints = Constraints.Builder()
          .setRequiredNetworkType(networkType)
          .build()
      val periodicRequest = OneTimeWorkRequest
          .Builder(PdfTicketsRepositoryWorker::class.java)
          .setConstraints(constraints)
          .build()
      WorkManager.getInstance(context)
          .enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.REPLACE, periodicRequest)
    }
  }
}
