/*
 * Tracks ticket PDF downloads. Manual requests and each Fetched trips state schedule a background
 * update, which marks the prefetch URLs as downloading, syncs them through the files manager and
 * records failures as errors. Every change emits Unit so observers re-query getPdfTicketState.
 */
package com.jaldavia.tiqetsapp.trips.pdf

import android.app.Application
import com.jaldavia.tiqetsapp.di.qualifier.ClientType
import com.jaldavia.tiqetsapp.di.qualifier.ClientTypeEnum
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.trips.TripsRepositoryState
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback
import com.jaldavia.tiqetsapp.util.offline.OfflineFilesManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class PdfTicketsRepository(
    @ClientType(ClientTypeEnum.PDF) private val filesManager: OfflineFilesManager,
    private val scheduler: PdfTicketsRepositoryScheduler,
    private val tripsRepository: TripsRepository
) : ApplicationCallback {

  /**
   * Starts with a value so new subscribers get an immediate signal to read state.
   */
  private val subject = BehaviorSubject.createDefault(Unit)
  val observable: Observable<Unit> = subject

  private val urlStates = PdfUrlStates()

  fun deletePdfsDir() {
    filesManager.deleteFilesDir()
  }

  fun download(url: String) {
    // Returns false when the URL is already DOWNLOADING, so repeated taps neither re-emit nor
    // reschedule.
    if (!urlStates.setManuallyDownloading(url)) {
      return // already downloading
    }
    subject.onNext(Unit)
    scheduler.scheduleUpdate()
  }

  fun getPdfTicketState(url: String): PdfTicketState {
    return when (urlStates.getState(url)) {
      PdfUrlState.DOWNLOADING -> PdfTicketState.Downloading
      PdfUrlState.ERROR -> PdfTicketState.Error
      // With no in-memory state, a stored file means Downloaded and no file means NotDownloaded.
      null -> filesManager.getFile(url)
          ?.let(PdfTicketState::Downloaded)
          ?: PdfTicketState.NotDownloaded
    }
  }

  override fun onCreate(application: Application) {
    tripsRepository.observable.subscribe {
      if (it.state == TripsRepositoryState.Fetched) {
        scheduler.scheduleUpdate()
      }
    }
  }

  /**
   * Synchronized so overlapping runs don't interleave state resets; blocks until the prefetch URLs
   * arrive.
   */
  @Synchronized
  internal fun update(abort: () -> Boolean): Boolean {
    val prefetchUrls = tripsRepository.prefetchPdfUrls.blockingGet()
    urlStates.setDownloading(prefetchUrls)
    subject.onNext(Unit)
    val failedUrls = mutableListOf<String>()
    val success = filesManager.update(prefetchUrls, abort) { url ->
      failedUrls.add(url)
    }
    // Replaces all states: successful URLs fall back to the file check and failures become ERROR.
    urlStates.clear(failedUrls)
    subject.onNext(Unit)
    return success
  }
}
