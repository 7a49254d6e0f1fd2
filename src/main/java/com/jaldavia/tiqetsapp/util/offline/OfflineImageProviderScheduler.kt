/*
 * Instance wrapper around the worker's static scheduling call that supplies the network type given
 * at construction.
 */
package com.jaldavia.tiqetsapp.util.offline

import android.content.Context

import androidx.work.NetworkType

class OfflineImageProviderScheduler(
    private val context: Context,
    private val networkType: NetworkType,
) {
    fun scheduleUpdate() {
        OfflineImageProviderWorker.scheduleUpdate(context, networkType)
    }
}
