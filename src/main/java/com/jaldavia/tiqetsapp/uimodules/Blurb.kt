/*
 * A title-and-text card that Moshi can read from JSON and Android can place in a Parcel, with its
 * analytics event written through AnalyticsEventParceler.
 */
package com.jaldavia.tiqetsapp.uimodules

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.AnalyticsEventParceler
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@JsonClass(generateAdapter = true)
data class Blurb(
    val title: String,
    val text: String,
    @TypeParceler<AnalyticsEvent?, AnalyticsEventParceler>
    val amplitude_event: AnalyticsEvent?,
) : Parcelable
