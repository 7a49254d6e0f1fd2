/*
 * Describes one product card module that is read from JSON through the Moshi adapter generated for
 * it. Its fields are the card's image, title, availability, promo badge, rating, prices, an
 * optional button with its own link, and optional analytics events. Cards are treated as visually
 * identical by title alone.
 */
package com.jaldavia.tiqetsapp.uimodules

import androidx.annotation.AttrRes
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics.Event
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class VenueProductCard(
    val image_url: String,
    val availability_type: Availability?,
    val availability_text: String,
    val title: String,
    val promo_label: PromoLabel?,
    val promo_label_text: String?,
    val tagline: String?,
    val stars: Float?,
    val num_reviews: String?,
    val app_url: JaldaviaUrlAction,
    val prediscount_price: String?,
    val price_title: String,
    val price: String,
    val button: Button?,
    val product_image_amplitude_event: Event?,
    val product_info_amplitude_event: Event?
) : UIModule {

    @JsonClass(generateAdapter = true)
    data class Button(
        val title: String,
        val app_url: JaldaviaUrlAction,
        val amplitude_event: Event?
    )

    /**
     * Only the type and the title are compared, so two cards with the same title but different
     * price, image or availability count as visually the same.
     */
    override fun isVisuallyTheSameAs(other: UIModule) =
        other is VenueProductCard && other.title == title

    @FallbackToNull
    enum class Availability {
        @Json(name = "available") AVAILABLE,
        @Json(name = "unavailable") UNAVAILABLE
    }

    /**
     * Each badge carries two theme attribute ids (not colour values), one for the background and
     * one for the text, so the actual colours come from the active theme.
     */
    @FallbackToNull
    enum class PromoLabel(
        @AttrRes val backgroundColor: Int,
        @AttrRes val textColor: Int
    ) {
        @Json(name = "jaldavia_exclusive")
        JALDAVIA_EXCLUSIVE(R.attr.colorBadgeYellow, R.attr.colorOnBadgeYellow),

        @Json(name = "sells_out_fast")
        SELLS_OUT_FAST(R.attr.colorBadgeRed, R.attr.colorOnBadgeRed),

        @Json(name = "bestseller")
        BESTSELLER(R.attr.colorBadgePurple, R.attr.colorOnBadgePurple),

        @Json(name = "new_on_jaldavia")
        NEW_ON_JALDAVIA(R.attr.colorBadgeIndigo, R.attr.colorOnBadgeIndigo);

        companion object {
            /**
             * DEFAULT is simply another name for BESTSELLER.
             */
            val DEFAULT = BESTSELLER
        }
    }
}
