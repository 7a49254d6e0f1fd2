/*
 * A titled carousel UIModule of square product cards, with an optional button and analytics
 * events.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class ProductCard2SquareCarousel(
    val title: String,
    val button_title: String?,
    val button_app_url: JaldaviaUrlAction?,
    val button_amplitude_event: Analytics.Event?,
    val items: List<ProductCard2Square>,
    val amplitude_event: Analytics.Event?
) : UIModule {

    /**
     * Compares only type and title, so carousels whose items or buttons differ still count as the
     * same.
     */
    override fun isVisuallyTheSameAs(other: UIModule) = other is ProductCard2SquareCarousel && title == other.title
}
