/*
 * Declares click callbacks for package product cards, each taking that card's productId.
 */
package com.jaldavia.tiqetsapp.uimodules

interface PackageProductCardListener {
    fun onChangeSelectionClicked(productId: String)
    fun onSelectTicketOptionsButtonClicked(productId: String)
    fun onProductImageClicked(productId: String)
}
