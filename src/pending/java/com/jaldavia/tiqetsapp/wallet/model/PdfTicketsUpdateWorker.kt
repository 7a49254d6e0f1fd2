/*
 * A background worker that takes the PDF URL list from WalletRepository and passes it to
 * PdfTicketsRepository.update, polling isStopped as the abort check. Its result depends on that
 * update's success and on how runAttemptCount compares with MAX_RETRIES.
 */
package com.jaldavia.tiqetsapp.wallet.model

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jaldavia.tiqetsapp.MainApplication
import javax.inject.Inject
import u1.b_2
import u1.j_2

/**
 * Worker responsible for keeping PDF tickets files up-to-date with the WalletRepository.
 */
class PdfTicketsUpdateWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    @Inject
    internal lateinit var walletRepository: WalletRepository

    @Inject
    internal lateinit var pdfTicketsRepository: PdfTicketsRepository

    init {
        // Both lateinit fields are filled here, and doWork reads them, so construction must go
        // through this injection.
        MainApplication.mainComponent(applicationContext).inject(this)
    }

    override fun doWork(): ListenableWorker.a_2 {
        val urls = walletRepository.prefetchPdfUrls.b()
        if (isStopped) {
            return ListenableWorker.a_2.c_2()
        }
        val success = pdfTicketsRepository.update(urls) {
            isStopped
        }
        return when {
            success -> ListenableWorker.a_2.c_2()
            // An unsuccessful run gives b_2 while runAttemptCount is below 10; for example, a
            // count of 9 gives b_2 and a count of 10 falls through to a_3.
            runAttemptCount < MAX_RETRIES -> ListenableWorker.a_2.b_2()
            else -> ListenableWorker.a_2.a_3()
        }
    }

    companion object {
        private const val UNIQUE_WORK_NAME = "PDF_TICKETS_UPDATE"
        private const val MAX_RETRIES = 10

        fun scheduleDownload(context: Context, constraints: b_2) {
            val builder = j_2.a_2(PdfTicketsUpdateWorker::class.java)
            builder.b.j = constraints
            val request = builder.a() as j_2
            val workManager = v1.j_2.b(context)
            // Every request goes under the same UNIQUE_WORK_NAME.
            workManager.a(UNIQUE_WORK_NAME, 1, request).a()
        }
    }
}
