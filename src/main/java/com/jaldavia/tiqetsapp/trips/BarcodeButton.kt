/*
 * Button shown with a barcode, holding its title, an in-app URL action and an optional analytics
 * event.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class BarcodeButton(
    val title: String,
    val button_app_url: JaldaviaUrlAction,
    val amplitude_event: AnalyticsEvent?,
)
