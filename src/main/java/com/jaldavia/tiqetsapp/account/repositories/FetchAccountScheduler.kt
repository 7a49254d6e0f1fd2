/*
 * Injectable wrapper that lets callers queue or cancel the background account fetch without
 * calling the worker's companion directly.
 */
package com.jaldavia.tiqetsapp.account.repositories

import android.content.Context
import javax.inject.Inject

class FetchAccountScheduler @Inject constructor(private val context: Context) {
    fun scheduleFetch() {
        FetchAccountWorker.scheduleFetch(context)
    }

    fun unscheduleFetch() {
        FetchAccountWorker.unscheduleFetch(context)
    }
}
