/*
 * Holds a checkout button as read from JSON, with property names matching its keys; enabled,
 * message and checkout_disabled_message are non-null, the rest optional.
 */
package com.jaldavia.tiqetsapp.product.data

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutButton(
    val enabled: Boolean,
    val message: String,
    val web_url: String?,
    val checkout_disabled_message: String,
    val app_url: JaldaviaUrlAction?,
    val amplitude_event_interacted: AnalyticsEvent?
)
