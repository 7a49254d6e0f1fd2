/*
 * Carries out the exhibition screen's moves. Up navigation goes to the host activity. URL
 * navigation is forwarded, through Kotlin delegation, to the UrlNavigation passed in. Image taps
 * open the lightbox screen.
 */
package com.jaldavia.tiqetsapp.exhibition

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity
import com.jaldavia.tiqetsapp.lightbox.LightboxImage
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition

class ExhibitionNavigation(
    private val activity: AppCompatActivity,
    urlNavigation: UrlNavigation,
) : UrlNavigation by urlNavigation {

    fun navigateUp() {
        activity.onSupportNavigateUp()
    }

    fun showLightbox(
        sliderImages: List<LightboxImage>,
        screenPosition: ScreenPosition,
        view: View?,
        event: AnalyticsEvent?,
    ) {
        val intent = LightboxActivity.Contract().createIntent(
            context = activity,
            input = LightboxActivity.Input(
                null,
                items = sliderImages,
                screenPosition = screenPosition,
                analyticsEvent = event,
            )
        )
        val options = LightboxActivity.optionsForSharedElement(
            activity = activity,
            sharedElement = view,
        )
        // When optionsForSharedElement returns null, the safe call passes a null bundle, so the
        // lightbox still starts without shared-element options.
        activity.startActivity(intent, options?.toBundle())
    }
}
