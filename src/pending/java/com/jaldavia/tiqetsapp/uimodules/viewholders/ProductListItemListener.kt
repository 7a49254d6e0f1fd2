/*
 * Callback contract for product list item selection, which tells taps from long presses.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.uimodules.ProductListItem

interface ProductListItemListener {

    fun onProductListItemSelected(productListItem: ProductListItem, longClick: Boolean)

}
