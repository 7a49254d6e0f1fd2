package com.jaldavia.tiqetsapp.braze

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Moshi uses the generated BrazeEventJsonAdapter; the parameter values must stay JSON-compatible
 * types.
 */
@JsonClass(generateAdapter = true)
/**
 * Custom event that can be logged to Braze.
 */
@Parcelize
data class BrazeEvent(
    val name: String,
    val parameters: Map<String, @RawValue Any>
) : Parcelable
