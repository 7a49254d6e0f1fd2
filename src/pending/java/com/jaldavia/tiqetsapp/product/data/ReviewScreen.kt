/*
 * Parcelable, Moshi-read reviews block; its generated adapter requires reviews and
 * star_rating_text, while star_rating may be null or absent.
 */
package com.jaldavia.tiqetsapp.product.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.uimodules.Review2
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReviewScreen(
    val reviews: List<Review2>,
    val star_rating: Float?,
    val star_rating_text: String
) : Parcelable
