/*
 * Defines a serializable remote UI card for a venue product, decoded from payloads tagged
 * "venue-product-card". It holds image, availability, rating, price and optional button content,
 * plus click analytics events for the image and info areas. The card supplies no viewed event, and
 * list comparison treats two cards as one item when their titles match.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.TagLabel
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Widget Name - Venue Product Card
 */
@Serializable
@SerialName("venue-product-card")
data class VenueProductCard(
    val image_url: String,
    val availability_type: AvailabilityType?,
    val availability_text: String,
    val title: String,
    val tag_label: TagLabel?,
    val tagline: String?,
    val stars: Float?,
    val num_reviews: String?,
    @Contextual
    val app_url: JaldaviaUrlAction,
    val prediscount_price: String?,
    val price_title: String,
    val price: String,
    val button: Button?,
    val button_message: String?,
    val product_image_amplitude_event: AnalyticsEvent?,
    val product_info_amplitude_event: AnalyticsEvent?,
) : RemoteUiModule, PresentableUiModule {

    /**
     * Always null, so showing this card yields no view event; its analytics come from the click
     * events held in the fields.
     */
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Optional call to action with its own app_url and event. Like the card's app_url, its app_url
     * needs a contextual serializer registered at runtime.
     */
    @Serializable
    data class Button(
        val title: String,
        @Contextual
        val app_url: JaldaviaUrlAction,
        val amplitude_event: AnalyticsEvent?,
    )

    @Serializable
    enum class AvailabilityType {
        /**
         * Values arrive as lowercase strings; under default Json settings any other string fails
         * decoding.
         */
        @SerialName("available") AVAILABLE,
        @SerialName("unavailable") UNAVAILABLE,
    }

    /**
     * Identity rests on title alone: two cards titled "Louvre" with different prices count as the
     * same item, while any non-card module never matches.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = when (other) {
        is VenueProductCard -> this.title == other.title
        else -> false
    }
}
