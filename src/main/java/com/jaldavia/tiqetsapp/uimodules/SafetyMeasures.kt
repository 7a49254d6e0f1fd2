/*
 * Describes a safety-measures module with a title, a message, a list of measure strings and an
 * optional analytics event, and it can be decoded from JSON and passed through an Android Parcel.
 * Two instances are the same item when their titles match. viewedAnalyticsEvent is null whatever
 * amplitude_event holds.
 */
package com.jaldavia.tiqetsapp.uimodules

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.AnalyticsEventParceler
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class SafetyMeasures(
    val title: String,
    val message: String,
    val measures: List<String>,
    val amplitude_event: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule, Parcelable {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is SafetyMeasures && title == other.title
    }

    /**
     * The write order must match the read order in Creator.createFromParcel; swapping any two
     * writes would shift every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
        out.writeStringList(measures)
        with(AnalyticsEventParceler) { amplitude_event.write(out, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SafetyMeasures> {
        /**
         * The !! turns a null string or list read from the parcel into a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SafetyMeasures = SafetyMeasures(
            title = parcel.readString()!!,
            message = parcel.readString()!!,
            measures = parcel.createStringArrayList()!!,
            amplitude_event = AnalyticsEventParceler.create(parcel)
        )

        override fun newArray(size: Int): Array<SafetyMeasures?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafetyMeasures> = Creator()
    }
}
