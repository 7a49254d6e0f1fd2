/*
 * A JSON model of a carousel of discounted offering cards, with optional destination, date,
 * discount and analytics fields. product_cards is the only non-null field.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * generateAdapter makes Moshi look up the companion adapter class,
 * SpecialOfferCarouselJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class SpecialOfferCarousel(
    val destination_name: String?,
    val in_destination_name: String?,
    val destination_date: LocalDate?,
    val discount_type: DiscountType?,
    val product_cards: List<OfferingCardMedium>,
    val end_date: LocalDateTime?,
    val amplitude_event: AnalyticsEvent?,
    val amplitude_event_viewed: AnalyticsEvent?
) : RemoteUiModule {
    @FallbackToNull
    enum class DiscountType {
        /**
         * The hyphenated wire strings map to these constants for both reading and writing, so
         * "combi-deal" becomes COMBI_DEAL.
         */
        @Json(name = "combi-deal") COMBI_DEAL,
        @Json(name = "unbeatable-deal") UNBEATABLE_DEAL
    }
}
