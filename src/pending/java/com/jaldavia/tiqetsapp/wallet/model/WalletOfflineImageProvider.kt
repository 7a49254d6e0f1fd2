package com.jaldavia.tiqetsapp.wallet.model

import com.jaldavia.tiqetsapp.util.network.OfflineImageProvider
import java.io.File

/**
 * Specific implementation of [OfflineImageProvider] to provide images offline,
 * has methods to schedule updates and update itself.
 */
class WalletOfflineImageProvider(
        private val filesManager: WalletOfflineFilesManager,
        private val updateScheduler: WalletOfflineImagesUpdateScheduler,
) : OfflineImageProvider {

    override fun getFile(url: String): File? = filesManager.getFile(url)

    /**
     * Only schedules background work; the download runs later in the worker.
     */
    fun update() {
        updateScheduler.scheduleUpdate()
    }

    /**
     * Serialises overlapping runs so two updates never write the shared temp file at once.
     */
    @Synchronized
    fun update(urls: List<String>, abort: () -> Boolean) = filesManager.update(urls, abort)

}
