/*
 * Forwards the presenter's navigation requests, for location prerequisites and for destination
 * selection, straight to the matching methods of the deals fragment.
 */
package com.jaldavia.tiqetsapp.deals

import com.jaldavia.tiqetsapp.deals.view.DealsFragment
import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination

class DealsNavigation(private val fragment: DealsFragment) {
    fun requestLocationPrerequisites() {
        fragment.requestLocationPrerequisites()
    }

    fun selectDestination(destination: SortableDestination) {
        fragment.selectDestination(destination)
    }
}
