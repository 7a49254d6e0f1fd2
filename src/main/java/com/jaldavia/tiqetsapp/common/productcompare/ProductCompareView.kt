/*
 * View contract for redrawing the comparison from a presentation model, navigating to checkout or
 * a product, and closing.
 */
package com.jaldavia.tiqetsapp.common.productcompare

interface ProductCompareView {

    fun updateProductCompareView(model: ProductComparePresentationModel)
    fun navigateToCheckout(productId: String, productTitle: String?)
    fun navigateToProduct(productId: String, productTitle: String?)
    fun close(productIds: List<String>)
}
