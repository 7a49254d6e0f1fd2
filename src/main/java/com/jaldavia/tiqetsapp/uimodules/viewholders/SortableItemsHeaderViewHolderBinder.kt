/*
 * Renders the header above a sortable list: a pluralised result count and an optional sort button
 * that opens a popup menu of the module's sorting options. Choosing an option reports it to the
 * SortableItemsListPresenter. The button's end icon points up while the menu is open and turns
 * back down when it is dismissed.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.annotation.DrawableRes
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleSortableItemsHeaderBinding
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter
import com.jaldavia.tiqetsapp.uimodules.SortableItemsHeader
import com.jaldavia.tiqetsapp.util.extension.context

class SortableItemsHeaderViewHolderBinder(
    private val presenter: SortableItemsListPresenter
) : BaseModuleViewHolderBinder<SortableItemsHeader, ModuleSortableItemsHeaderBinding>(
    SortableItemsHeader::class.java
) {
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleSortableItemsHeaderBinding =
        ModuleSortableItemsHeaderBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleSortableItemsHeaderBinding,
        module: SortableItemsHeader,
        position: Int
    ) {
        // resultCount is used twice: once to pick the plural form and once as the format argument.
        // For example, a count of 1 selects the singular string with 1 filled in.
        binding.attractionsLabel.text = binding.context.resources.getQuantityString(
            R.plurals.number_of_experiences,
            module.resultCount,
            module.resultCount
        )
        // A new PopupMenu is built on every bind, so its items match the sortingOptions of the
        // module bound now. It is built even when the sort button is hidden.
        val sortButtonMenu = PopupMenu(binding.context, binding.sortButton).apply {
            module.sortingOptions.forEach { sortingOption ->
                menu.add(sortingOption.title).setOnMenuItemClickListener {
                    presenter.onSortingOptionClicked(sortingOption)
                    // Returning true marks the item click as handled.
                    true
                }
            }
            // A PopupMenu is dismissed both after an item is picked and when the user taps outside
            // it, so the icon is reset in either case.
            setOnDismissListener {
                setSortIcon(binding, R.drawable.ic_menu_down_20)
            }
        }
        binding.sortButton.apply {
            visibility = if (module.showSortButton) View.VISIBLE else View.GONE
            text = binding.context.getString(R.string.sort_by, module.sortLabel)
            setOnClickListener {
                // The icon is flipped before show, so it already points up while the menu is open.
                setSortIcon(binding, R.drawable.ic_menu_up_20)
                sortButtonMenu.show()
            }
        }
    }

    private fun setSortIcon(binding: ModuleSortableItemsHeaderBinding, @DrawableRes iconRes: Int) {
        // Only the end slot gets the icon, and because it is relative it follows the layout
        // direction. The start, top and bottom slots are cleared with 0.
        binding.sortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0)
    }
}
