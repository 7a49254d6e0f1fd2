/*
 * Parcelable discount status read from JSON, marked with the FallbackToNull annotation.
 */
package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable
import com.squareup.moshi.Json
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import kotlinx.parcelize.Parcelize

@FallbackToNull
@Parcelize
enum class DiscountStatus : Parcelable {
    /**
     * Maps the JSON string "redeemable", the only value this enum names.
     */
    @Json(name = "redeemable")
    REDEEMABLE;
}
