package com.jaldavia.tiqetsapp.wallet.model

import android.content.Context

/**
 * Service with option to schedule updating offline images.
 */
class WalletOfflineImagesUpdateScheduler(
        private val context: Context,
) {

    /**
     * The enqueued work replaces any pending update instead of adding a second one.
     */
    fun scheduleUpdate() = WalletOfflineImagesUpdateWorker.scheduleUpdate(context)

}
