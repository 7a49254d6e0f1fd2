/*
 * Keeps offline copies of trip images. Each time the trips repository reports Fetched, a
 * background update is scheduled, and the worker later calls update to sync the image folder with
 * the prefetch URLs.
 */
package com.jaldavia.tiqetsapp.util.offline

import android.app.Application

import com.jaldavia.tiqetsapp.di.qualifier.ClientType
import com.jaldavia.tiqetsapp.di.qualifier.ClientTypeEnum
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.trips.TripsRepositoryState
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback

import java.io.File

/**
 * Provides file paths for offline images.
 */
class OfflineImageProvider(
    @ClientType(ClientTypeEnum.IMAGE) private val filesManager: OfflineFilesManager,
    private val scheduler: OfflineImageProviderScheduler,
    private val tripsRepository: TripsRepository,
) : ApplicationCallback {

    fun getFile(url: String): File? {
        return filesManager.getFile(url)
    }

    override fun onCreate(application: Application) {
        tripsRepository.observable.subscribe {
            if (it.state == TripsRepositoryState.Fetched) {
                scheduler.scheduleUpdate()
            }
        }
    }

    /**
     * Synchronized because the files manager is not thread safe. blockingGet waits for the URL
     * list on the worker's thread, and the result is true when the sync succeeded or when stopped
     * signalled an abort.
     */
    @Synchronized
    internal fun update(stopped: () -> Boolean): Boolean {
        return filesManager.update(tripsRepository.prefetchImageUrls.blockingGet(), stopped)
    }
}
