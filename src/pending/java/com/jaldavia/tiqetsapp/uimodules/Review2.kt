/*
 * Holds one review entry as a UI module that Moshi can read and a Parcel can carry. It has a title
 * and subtitle, an optional star rating with a label, a body with an optional linked title and
 * analytics event, and an optional reply. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order. A leading int flag comes before the two values that cannot encode
 * null themselves.
 */
package com.jaldavia.tiqetsapp.uimodules

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class Review2(
    val title: String,
    val subtitle: String,
    val stars: Float?,
    val stars_label: String?,
    val body_title: String?,
    val body_title_app_url: JaldaviaUrlAction?,
    val amplitude_event: Analytics.Event?,
    val body: String,
    val reply_title: String?,
    val reply_body: String?,
) : UIModule, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * stars and amplitude_event are preceded by 1 or 0 so the reader knows whether a value
     * follows; writeString and writeParcelable carry null on their own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        if (stars != null) {
            dest.writeInt(1)
            dest.writeFloat(stars)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(stars_label)
        dest.writeString(body_title)
        dest.writeParcelable(body_title_app_url, flags)
        if (amplitude_event != null) {
            dest.writeInt(1)
            amplitude_event.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(body)
        dest.writeString(reply_title)
        dest.writeString(reply_body)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review2> = object : Parcelable.Creator<Review2> {
            // The !! on title, subtitle and body relies on writeToParcel always writing non-null
            // values for them; the class's own class loader is used to rebuild body_title_app_url.
            override fun createFromParcel(parcel: Parcel) = Review2(
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                stars = parcel.readInt().let { if (it != 0) parcel.readFloat() else null },
                stars_label = parcel.readString(),
                body_title = parcel.readString(),
                body_title_app_url = parcel.readParcelable(Review2::class.java.classLoader),
                amplitude_event = parcel.readInt().let { if (it != 0) Analytics.Event.CREATOR.createFromParcel(parcel) else null },
                body = parcel.readString()!!,
                reply_title = parcel.readString(),
                reply_body = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<Review2>(size)
        }
    }
}
