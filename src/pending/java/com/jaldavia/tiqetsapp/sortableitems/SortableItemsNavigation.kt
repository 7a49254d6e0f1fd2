/*
 * Turns list-screen navigation requests into fragment actions. The option picker and the
 * no-results dialog are shown on the fragment's child fragment manager, and destination search is
 * handed to the fragment together with this screen's name. URL and error navigation are delegated
 * to the injected objects.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.view.SimpleDialogFragment
import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment

class SortableItemsNavigation(
    private val name: String,
    private val fragment: SortableItemsFragment,
    private val urlNavigation: UrlNavigation,
    private val errorNavigation: ErrorNavigation
) :
    UrlNavigation by urlNavigation, ErrorNavigation by errorNavigation {

    fun openOptionsSelection(selectionKey: String) {
        val fragmentManager = fragment.childFragmentManager
        // Showing a dialog after the host's state is saved would throw IllegalStateException, so
        // the request is silently dropped in that case.
        if (fragmentManager.isStateSaved) return

        SortableItemsOptionsFragment.newInstance(selectionKey)
            .show(fragmentManager, null)
    }

    fun showDestinationSearch(currentDestination: SortableDestination) {
        fragment.showDestinationSearch(name, currentDestination)
    }

    fun showNoResultsDialog() {
        val context = fragment.requireContext()
        SimpleDialogFragment.newInstance(
            context.getString(R.string.nearby_products_no_results_title),
            context.getString(R.string.filter_no_result_message)
        ).show(fragment.childFragmentManager, null)
    }

}
