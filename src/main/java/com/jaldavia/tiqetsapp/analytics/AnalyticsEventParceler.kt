/*
 * Stores a nullable AnalyticsEvent in a Parcel as JSON text and decodes it back with the same
 * nullable serializer.
 */
package com.jaldavia.tiqetsapp.analytics

import android.os.Parcel
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import kotlinx.parcelize.Parceler
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

object AnalyticsEventParceler : Parceler<AnalyticsEvent?> {
	/**
	 * A missing string returns null without decoding.
	 */
	override fun create(parcel: Parcel): AnalyticsEvent? =
		parcel.readString()?.let { Json.decodeFromString(AnalyticsEvent.serializer().nullable, it) }

	override fun AnalyticsEvent?.write(parcel: Parcel, flags: Int) {
		parcel.writeString(Json.encodeToString(AnalyticsEvent.serializer().nullable, this))
	}
}
