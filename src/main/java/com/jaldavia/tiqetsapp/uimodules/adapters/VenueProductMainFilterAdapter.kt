/*
 * Shows the main venue filters as a row of tab buttons, each with its title and selected state,
 * and reports a tap to the listener with that filter's id. update diffs the current list against
 * the new one with move detection, then replaces it and dispatches the changes, so a selection
 * change arrives as a whole new list.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.common.uimodules.mappers.VenueFilterableProductCards
import com.jaldavia.tiqetsapp.databinding.ViewTabButtonBinding
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueFilterableProductCardsListener
import com.jaldavia.tiqetsapp.util.extension.setOnClickListener
import com.jaldavia.tiqetsapp.util.extension.update
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

internal class VenueProductMainFilterAdapter(
    private val listener: VenueFilterableProductCardsListener,
) : SimpleRecyclerViewAdapter<ViewTabButtonBinding>() {

    private var filtersAndSelections: List<VenueFilterableProductCards.Filter> = emptyList()

    override fun getItemCount(): Int = filtersAndSelections.size

    fun update(newFiltersAndSelections: List<VenueFilterableProductCards.Filter>) {
        val diffResult = DiffUtil.calculateDiff(
            VisuallyComparableDiffCallback(
                this.filtersAndSelections,
                newFiltersAndSelections,
            ),
            true,
        )
        this.filtersAndSelections = newFiltersAndSelections
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewBinding(binding: ViewTabButtonBinding, position: Int) {
        val filterAndSelection = filtersAndSelections[position]
        // The click handler and display are applied again on every bind, so a recycled button
        // reports the id of the filter now at its position and shows that filter's selection.
        binding.setOnClickListener {
            listener.onFilterClicked(filterAndSelection.id)
        }
        binding.update(filterAndSelection.title, filterAndSelection.selected)
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewTabButtonBinding {
        return ViewTabButtonBinding.inflate(layoutInflater, parent, false)
    }
}
