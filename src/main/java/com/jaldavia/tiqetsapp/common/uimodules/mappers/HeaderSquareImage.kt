/*
 * Describes a header image module with an optional URL, placeholder URLs and an optional shared
 * element name.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

data class HeaderSquareImage(
    val imageUrl: String?,
    val placeholderImageUrls: List<String>,
    val sharedElementName: String?
) : PresentableUiModule {
    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    /**
     * Any other HeaderSquareImage counts as the same item, whatever its image or names.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is HeaderSquareImage
    }
}
