/*
 * Gives the options dialog two exits: closing itself, or stacking a no-results dialog on its own
 * child fragment manager, so that dialog lives nested inside the options dialog.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.SimpleDialogFragment
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment

class SortableItemsOptionsNavigation(
    private val fragment: SortableItemsOptionsFragment
) {

    fun dismiss() {
        fragment.dismiss()
    }

    fun showNoResultsDialog() {
        val context = fragment.requireContext()
        SimpleDialogFragment.newInstance(
            context.getString(R.string.nearby_products_no_results_title),
            context.getString(R.string.filter_no_result_message)
        ).show(fragment.childFragmentManager, null)
    }
}
