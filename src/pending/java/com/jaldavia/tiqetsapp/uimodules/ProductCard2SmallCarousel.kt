/*
 * Holds a titled carousel of small product cards, with an optional button, its URL action and
 * analytics events.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class ProductCard2SmallCarousel(
    val title: String,
    val button_title: String?,
    val button_app_url: JaldaviaUrlAction?,
    val button_amplitude_event: Analytics.Event?,
    val items: List<ProductCard2Small>,
    val amplitude_event: Analytics.Event?
) : UIModule {
    /**
     * Only titles are compared, so carousels with different items or buttons still count as the
     * same.
     */
    override fun isVisuallyTheSameAs(other: UIModule): Boolean {
        return other is ProductCard2SmallCarousel &&
                title == other.title
    }
}
