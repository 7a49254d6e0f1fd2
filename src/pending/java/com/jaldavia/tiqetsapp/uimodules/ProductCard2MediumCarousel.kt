/*
 * A titled UI module with medium product cards, an optional button and an analytics event.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction

@JsonClass(generateAdapter = true)
data class ProductCard2MediumCarousel(
    val title: String,
    val button_title: String?,
    val button_app_url: JaldaviaUrlAction?,
    val button_amplitude_event: Analytics.Event?,
    val items: List<ProductCard2Medium>,
    val amplitude_event: Analytics.Event?,
) : UIModule {

    /**
     * Titles alone decide visual sameness; differing items, button or events still count as the
     * same.
     */
    override fun isVisuallyTheSameAs(other: UIModule): Boolean {
        return other is ProductCard2MediumCarousel && title == other.title
    }
}
