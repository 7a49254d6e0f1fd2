/*
 * Wraps a remote VenueProductCard, unchanged, together with the loading flag given to the mapper,
 * so it can be shown as a presentable UI module.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.remote.VenueProductCard

class VenueProductCardMapper(
    private val isLoading: Boolean
) : UiModuleMapper<VenueProductCard>(VenueProductCard::class) {
    override fun onMap(
        module: VenueProductCard
    ): Module {
        return Module(isLoading, module)
    }

    data class Module(
        val isLoading: Boolean,
        val productCard: VenueProductCard,
    ) : PresentableUiModule {
        /**
         * This wrapper never supplies a viewed analytics event.
         */
        override val viewedAnalyticsEvent: AnalyticsEvent?
            get() = null

        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            // Identity is delegated to the wrapped card's own isTheSameItemAs, so the loading flag
            // never affects whether two modules match.
            return other is Module && other.productCard.isTheSameItemAs(productCard)
        }
    }
}
