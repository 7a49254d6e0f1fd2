/*
 * Delegates error navigation to the given ErrorNavigation and adds one action that closes the
 * destination search screen, passing the picked destination back through the activity.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination
import com.jaldavia.tiqetsapp.sortableitems.view.DestinationSearchActivity

class DestinationSearchNavigation(
    private val activity: DestinationSearchActivity,
    errorNavigation: ErrorNavigation,
) : ErrorNavigation by errorNavigation {

    fun finishWithDestination(destination: SortableDestination) {
        activity.finishWithDestination(destination)
    }
}
