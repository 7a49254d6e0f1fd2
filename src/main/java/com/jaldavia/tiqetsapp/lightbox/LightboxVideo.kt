/*
 * A lightbox video entry that can be passed in a Parcel. videoUrl and then reviewId are written in
 * that order and read back in the same order, so the two methods must change together.
 */
package com.jaldavia.tiqetsapp.lightbox

import android.os.Parcel
import android.os.Parcelable

/**
 * Model holding data of an item in lightbox video
 */
data class LightboxVideo(
    val videoUrl: String,
    val reviewId: String?
) : LightboxItem, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoUrl)
        parcel.writeString(reviewId)
    }

    companion object CREATOR : Parcelable.Creator<LightboxVideo> {
        /**
         * The !! throws if the URL slot holds null. reviewId may stay null.
         */
        override fun createFromParcel(parcel: Parcel) = LightboxVideo(
            videoUrl = parcel.readString()!!,
            reviewId = parcel.readString()
        )

        override fun newArray(size: Int): Array<LightboxVideo?> = arrayOfNulls(size)
    }
}
