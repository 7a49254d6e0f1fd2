/*
 * Describes remotely fetched settings: setup, fetching, completion signals and the rate-app dialog
 * options.
 */
package com.jaldavia.tiqetsapp.util

import io.reactivex.rxjava3.core.Completable

interface RemoteConfiguration {
    val abTestsCompletable: Completable

    val remoteConfigCompletable: Completable

    val rateAppDialogAutoShowEnabled: Boolean

    val rateAppDialogDaysRateLimit: Long

    fun init()

    fun fetchConfiguration()
}
