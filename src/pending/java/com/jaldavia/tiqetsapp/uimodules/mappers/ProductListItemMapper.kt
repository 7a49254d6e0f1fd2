/*
 * Wraps each ProductListItem with display flags that depend on whether a selection set is present.
 * A null selectedItems means normal mode, and a non-null set means edit mode.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.uimodules.ProductListItem
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.UIModuleMapper

class ProductListItemMapper(
    private val selectedItems: Set<String>?
) : UIModuleMapper<ProductListItem>(ProductListItem::class.java) {

    override fun onMap(module: ProductListItem) = Module(
        productListItem = module,
        dimImage = selectedItems != null && module.delete_product_id != null,
        showImageLabel = (selectedItems == null || module.delete_product_id == null) && module.image_label != null,
        editIcon = when {
            // A value of 0 means no edit icon, used outside edit mode or for items that have no
            // delete_product_id.
            selectedItems == null || module.delete_product_id == null -> 0
            // For example, with selectedItems = {"7"}, an item whose delete_product_id is "7" gets
            // the checked icon, and one whose id is "8" gets the unchecked icon.
            module.delete_product_id?.let { selectedItems.contains(it) } == true -> {
                R.drawable.ic_edit_checked_24
            }
            else -> R.drawable.ic_edit_unchecked_24
        }
    )

    data class Module(
        val productListItem: ProductListItem,

        val dimImage: Boolean,
        val showImageLabel: Boolean,
        val editIcon: Int
    ) : UIModule {
        // Only the wrapped item is compared, so a change to the dim, label or icon flags alone
        // doesn't count as a visual difference.
        override fun isVisuallyTheSameAs(other: UIModule) = other is Module &&
                productListItem.isVisuallyTheSameAs(other.productListItem)
    }

}
