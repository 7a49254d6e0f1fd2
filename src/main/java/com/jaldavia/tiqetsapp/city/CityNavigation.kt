/*
 * Starts screens reachable from a city page through the given activity. Every UrlNavigation member
 * is forwarded to the supplied implementation through Kotlin class delegation.
 */
package com.jaldavia.tiqetsapp.city

import android.app.Activity
import android.view.View
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.city.view.BlurbsActivity
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.search.SearchActivity
import com.jaldavia.tiqetsapp.uimodules.BlurbCarousel

class CityNavigation(
    private val activity: Activity,
    urlNavigation: UrlNavigation
) : UrlNavigation by urlNavigation {

    /**
     * Passes all carousel items plus the tapped index, along with an options bundle built from the
     * tapped view for a shared-element transition.
     */
    fun goToBlurbs(blurbCarousel: BlurbCarousel, selectedBlurbIndex: Int, sharedElement: View) {
        activity.startActivity(
            BlurbsActivity.newIntent(activity, blurbCarousel.items, selectedBlurbIndex),
            BlurbsActivity.bundleForSharedElements(activity, sharedElement)
        )
    }

    fun goToSearch() {
        // Tags the search with the city page as its source screen.
        activity.startActivity(SearchActivity.newIntent(activity, SearchBarScreen.CITY_PAGE))
    }
}
