/*
 * Holds a promo box read from JSON: an optional icon, a promo text that may be highlighted, and a
 * secondary text, with its icon enum mapping each JSON value to a drawable.
 */
package com.jaldavia.tiqetsapp.uimodules

import androidx.annotation.DrawableRes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class PromoBox(
    val icon_type: Icon?,
    val promo_text: String,
    val is_promo_text_highlighted: Boolean,
    val secondary_text: String
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent? = null
    /**
     * Uses data-class equality, so a change in any field makes it a different item.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
            this == other

    @FallbackToNull
    enum class Icon(@DrawableRes val drawableId: Int) {
        @Json(name = "cancellation")
        CANCELLATION(R.drawable.illustration_refund)
    }
}
