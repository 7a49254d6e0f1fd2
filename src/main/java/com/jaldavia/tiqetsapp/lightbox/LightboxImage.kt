/*
 * Parcelable lightbox image holding a required fullscreen URL, plus an optional placeholder URL
 * and review id.
 */
package com.jaldavia.tiqetsapp.lightbox

import android.os.Parcel
import android.os.Parcelable

data class LightboxImage(
    val fullscreenImageUrl: String,
    val placeholderImageUrl: String?,
    val reviewId: String?,
) : LightboxItem {
    companion object CREATOR : Parcelable.Creator<LightboxImage> {
        /**
         * Reads the fields in the same order writeToParcel writes them. Because of the non-null
         * assertion on the fullscreen URL, a parcel whose first string is null throws.
         */
        override fun createFromParcel(parcel: Parcel): LightboxImage = LightboxImage(
            fullscreenImageUrl = parcel.readString()!!,
            placeholderImageUrl = parcel.readString(),
            reviewId = parcel.readString()
        )

        override fun newArray(size: Int): Array<LightboxImage?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullscreenImageUrl)
        dest.writeString(placeholderImageUrl)
        dest.writeString(reviewId)
    }
}
