/*
 * Shows a header for a list of product cards, with a count of options, a sort button that opens a
 * popup of sorting options, and two horizontal filter lists. inflate creates the two filter
 * adapters once per view and gives them the shared listener. onBindView then shows or hides each
 * part, rebuilds the sort menu, and passes the module's filter lists to those same adapters. Sort
 * picks and filter taps all go to that one listener. The sort button's arrow points up while the
 * popup is open and points down again when it closes.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.uimodules.mappers.VenueFilterableProductCards
import com.jaldavia.tiqetsapp.databinding.ModuleVenueFilterableProductCardsBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.VenueProductMainFilterAdapter
import com.jaldavia.tiqetsapp.uimodules.adapters.VenueProductSubFilterAdapter
import com.jaldavia.tiqetsapp.util.extension.context

class VenueFilterableProductCardsViewHolderBinder(
    private val listener: VenueFilterableProductCardsListener,
) : BaseModuleViewHolderBinder<VenueFilterableProductCards, ModuleVenueFilterableProductCardsBinding>(
    VenueFilterableProductCards::class.java
) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleVenueFilterableProductCardsBinding {
        return ModuleVenueFilterableProductCardsBinding.inflate(layoutInflater, parent, false).apply {
            // With a null itemAnimator, adapter updates are drawn at once, without RecyclerView's
            // default change animations.
            primaryFilters.itemAnimator = null
            primaryFilters.adapter = VenueProductMainFilterAdapter(listener)
            secondaryFilters.itemAnimator = null
            secondaryFilters.adapter = VenueProductSubFilterAdapter(listener)
            // Start with the down arrow, since no popup is open when the view is first made.
            setSortIcon(this, R.drawable.ic_menu_down_20)
        }
    }

    override fun onBindView(binding: ModuleVenueFilterableProductCardsBinding, module: VenueFilterableProductCards, position: Int) {
        // productCount is passed twice: once to pick the plural form and once to fill the number
        // into the text, so 1 uses the singular form.
        binding.optionsCount.text = binding.context.resources.getQuantityString(
            R.plurals.options_count,
            module.productCount,
            module.productCount
        )

        // A new popup is made on each bind. The button's click listener below is replaced too, so
        // only the menu for the current module can be opened.
        val sortByPopupMenu = PopupMenu(binding.context, binding.sortByButton)
        module.sortingOptions.forEach { sortingOption ->
            sortByPopupMenu.menu.add(sortingOption.title).setOnMenuItemClickListener {
                listener.onSortOptionClicked(sortingOption.sortField)
                true
            }
        }
        // Dismissal also happens after an item is picked, so this one listener puts the down arrow
        // back in every case.
        sortByPopupMenu.setOnDismissListener {
            setSortIcon(binding, R.drawable.ic_menu_down_20)
        }
        binding.sortByButton.isVisible = module.sortingOptions.isNotEmpty()
        binding.sortByButton.text = binding.context.getString(
            R.string.sort_by,
            module.selectedSortingOptionTitle ?: ""
        )
        binding.sortByButton.setOnClickListener {
            setSortIcon(binding, R.drawable.ic_menu_up_20)
            sortByPopupMenu.show()
        }

        // An empty filter list hides its RecyclerView, but it is still passed to the adapter
        // below.
        binding.primaryFilters.isVisible = module.mainFilters.isNotEmpty()
        val hasSecondaryFilters = module.subFilters.isNotEmpty()
        binding.secondaryFilters.isVisible = hasSecondaryFilters

        // Raise the primary filters higher when the secondary filters are shown.
        binding.primaryFilters.elevation = binding.context.resources.getDimension(
            if (hasSecondaryFilters) R.dimen.elevation_smallmedium else R.dimen.elevation_small
        )

        (binding.primaryFilters.adapter as VenueProductMainFilterAdapter).update(module.mainFilters)
        (binding.secondaryFilters.adapter as VenueProductSubFilterAdapter).update(module.subFilters)
    }

    private fun setSortIcon(binding: ModuleVenueFilterableProductCardsBinding, @DrawableRes iconResource: Int) {
        // Only the end (relative) drawable is set; 0 in the other slots clears them.
        binding.sortByButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconResource, 0)
    }
}
