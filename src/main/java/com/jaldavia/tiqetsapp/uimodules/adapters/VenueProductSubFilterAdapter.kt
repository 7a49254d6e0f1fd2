/*
 * Shows the venue sub-filters as buttons and reports a tap through onSubFilterClicked with the
 * filter's id. update diffs the current and new lists with move detection before swapping them and
 * dispatching the changes, so a selection change is sent as a new list rather than by mutating
 * items.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.common.base.view.FilterButtonState
import com.jaldavia.tiqetsapp.common.uimodules.mappers.VenueFilterableProductCards
import com.jaldavia.tiqetsapp.databinding.ViewVenueProductSubfilterButtonBinding
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueFilterableProductCardsListener
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback

internal class VenueProductSubFilterAdapter(
    private val listener: VenueFilterableProductCardsListener,
) : SimpleRecyclerViewAdapter<ViewVenueProductSubfilterButtonBinding>() {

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

    override fun onBindViewBinding(binding: ViewVenueProductSubfilterButtonBinding, position: Int) {
        val filterAndSelection = filtersAndSelections[position]
        // The root view itself is the filter button: its label and state are set directly, not
        // through child views.
        binding.root.setOnClickListener { listener.onSubFilterClicked(filterAndSelection.id) }
        binding.root.label = filterAndSelection.title
        // A selected filter maps to SELECTED and any other to NORMAL, e.g. a filter with
        // selected=false shows NORMAL even if the recycled view was last bound as selected.
        binding.root.state =
            if (filterAndSelection.selected) {
                FilterButtonState.SELECTED
            } else {
                FilterButtonState.NORMAL
            }
    }

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewVenueProductSubfilterButtonBinding {
        return ViewVenueProductSubfilterButtonBinding.inflate(layoutInflater, parent, false)
    }
}
