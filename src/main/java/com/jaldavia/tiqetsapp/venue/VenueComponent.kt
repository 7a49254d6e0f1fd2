/*
 * Activity-scoped injection graph for VenueActivity; the factory takes the venue id plus an
 * optional title, image URLs, shared element name and saved state.
 */
package com.jaldavia.tiqetsapp.venue

import android.os.Bundle
import com.jaldavia.tiqetsapp.di.ActivityScope

@ActivityScope
interface VenueComponent {

    fun inject(activity: VenueActivity)

    interface Factory {
        fun create(
            venueId: String,
            venueTitle: String?,
            imageUrls: List<String>?,
            sharedElementName: String?,
            savedInstanceState: Bundle?,
        ): VenueComponent
    }
}
