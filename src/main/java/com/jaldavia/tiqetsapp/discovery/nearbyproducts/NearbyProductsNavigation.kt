/*
 * Routes the nearby-products screen's navigation to its activity: it opens search tagged with
 * SearchBarScreen.NEARBY, or asks the activity to request location prerequisites.
 */
package com.jaldavia.tiqetsapp.discovery.nearbyproducts

import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity
import com.jaldavia.tiqetsapp.search.SearchActivity

class NearbyProductsNavigation(private val activity: NearbyProductsActivity) {

    fun finishAndGoToSearch() {
        activity.startActivity(SearchActivity.newIntent(activity, SearchBarScreen.NEARBY))
        // finish runs after the search activity is started, so the nearby screen closes behind it.
        activity.finish()
    }

    fun requestLocationPrerequisites() {
        activity.requestLocationPrerequisites()
    }
}
