/*
 * Callbacks that the image slider sends to its host. Both analytics events default to null, so an
 * implementer only overrides the events it has.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.View

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.uimodules.SliderImage
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition

interface ImageSliderListener : UiModuleActionListener {
    val imageSliderFullScreenInteractionEvent: AnalyticsEvent?
        get() = null

    val imageSliderInteractionEvent: AnalyticsEvent?
        get() = null

    /**
     * The adapter passes the whole image list, the tapped row and column, and the tapped image
     * view.
     */
    fun onSliderImageClick(
        images: List<SliderImage>,
        screenPosition: ScreenPosition,
        view: View,
        analyticsEvent: AnalyticsEvent?,
    )
}
