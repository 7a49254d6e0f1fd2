/*
 * Routes navigation requests from the venue screen to the owning VenueActivity: scrolling its date
 * picker, opening the full description screen, and launching the fullscreen gallery with a
 * shared-element transition. All ShareNavigation members are forwarded to the injected
 * shareNavigation through Kotlin class delegation, so this class adds no share logic of its own.
 */
package com.jaldavia.tiqetsapp.venue

import android.view.View
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation
import com.jaldavia.tiqetsapp.base.view.FullscreenGalleryActivity
import com.jaldavia.tiqetsapp.uimodules.DescriptionBox
import com.jaldavia.tiqetsapp.uimodules.SliderImage
import com.jaldavia.tiqetsapp.venue.view.FullDescriptionActivity
import com.jaldavia.tiqetsapp.venue.view.VenueActivity

class VenueNavigation(
    private val activity: VenueActivity,
    shareNavigation: ShareNavigation,
) : ShareNavigation by shareNavigation {

    fun scrollDatePickerToTop() {
        activity.scrollDatePickerToTop()
    }

    fun showFullDescription(description: DescriptionBox) {
        // The DescriptionBox travels inside the intent built by FullDescriptionActivity.newIntent.
        activity.startActivity(FullDescriptionActivity.newIntent(activity, description))
    }

    /** Opens the fullscreen gallery activity showing the images at the provided [startFrom] position */
    fun showFullscreenGallery(
        images: List<SliderImage>,
        startFrom: Int,
        headerImageView: View,
        origin: Analytics.Event,
    ) {
        // The second argument is the options Bundle built from headerImageView, which makes the
        // header image the shared element that animates into the gallery.
        activity.startActivity(
            FullscreenGalleryActivity.newIntent(
                activity,
                images,
                startFrom,
                origin,
            ),
            FullscreenGalleryActivity.bundleForSharedElement(activity, headerImageView)
        )
    }
}
