/*
 * Routes map-screen navigation requests to the map fragment. Error display is delegated wholesale
 * to the given ErrorNavigation, which also shows the out-of-city-bounds location error.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragment

class SortableItemsMapNavigation(
    private val fragment: SortableItemsMapFragment,
    private val errorNavigation: ErrorNavigation
) : ErrorNavigation by errorNavigation {

    fun requestLocationPrerequisites() {
        fragment.requestLocationPrerequisites()
    }

    fun showMyLocationNotWithinBoundsError() {
        errorNavigation.showError(R.string.location_not_within_city_bounds_error)
    }
}
