/*
 * Group of wallet orders with a titled button, parsed by Moshi, whose property names are the JSON
 * keys. The analytics event may be null.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class WalletOrderGroup(
        val path: String,
        val title: String,
        val button_title: String,
        val button_app_url: JaldaviaUrlAction,
        val button_amplitude_event: Analytics.Event?,
)
