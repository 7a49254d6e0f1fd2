/*
 * Sends the user to the discover tab by starting HomeActivity from the held activity, and passes
 * every UrlNavigation call to the given urlNavigation.
 */
package com.jaldavia.tiqetsapp.wishlist

import android.app.Activity
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity

class WishListNavigation(
    private val activity: Activity,
    urlNavigation: UrlNavigation,
) : UrlNavigation by urlNavigation {

    fun navigateToDiscover() {
        // The intent is built by HomeActivity, so which tab opens is decided there and not here.
        activity.startActivity(HomeActivity.getDiscoverTabIntent(activity))
    }
}
