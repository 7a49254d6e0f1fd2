/*
 * Holds the single image URL of a small supplier logo; SupplierLogoSmallJsonAdapter reads it from
 * JSON.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

@JsonClass(generateAdapter = true)
data class SupplierLogoSmall(
    val image_url: String
) : RemoteUiModule, PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * This is data-class equality, so a match needs a SupplierLogoSmall with the same image_url.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean = this == other

}
