/*
 * A recommendations block with an optional combo-deals carousel and an optional city link text and
 * action; every field may be null.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmallCarousel

@JsonClass(generateAdapter = true)
data class RecommendationsSection (
    val combi_deals_carousel: OfferingCardSmallCarousel?,
    val city_link_text: String?,
    val city_link_url: JaldaviaUrlAction?
)
