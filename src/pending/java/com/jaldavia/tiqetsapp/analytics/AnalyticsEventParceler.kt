package com.jaldavia.tiqetsapp.analytics

import android.os.Parcel
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import iu.a_2
import kotlinx.parcelize.Parceler
import mu.b_2

object AnalyticsEventParceler : Parceler<AnalyticsEvent?> {
	/**
	 * A null string read back yields a null event, matching what write stores for a null event.
	 */
	override fun create(parcel: Parcel): AnalyticsEvent? =
		parcel.readString()?.let { b_2.d.e(a_2.c(AnalyticsEvent.serializer()), it) }

	override fun AnalyticsEvent?.write(parcel: Parcel, flags: Int) {
		// The event is stored as a serialized string with its nullable serializer, so a null event
		// can be written too.
		parcel.writeString(b_2.d.b(a_2.c(AnalyticsEvent.serializer()), this))
	}
}
