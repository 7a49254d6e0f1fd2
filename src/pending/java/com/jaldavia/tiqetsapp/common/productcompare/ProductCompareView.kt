package com.jaldavia.tiqetsapp.common.productcompare

internal interface ProductCompareView {

    fun updateProductCompareView(model: ProductComparePresentationModel)
    /**
     * A null datetimeSlotId means no time slot is passed on.
     */
    fun navigateToCheckout(productId: String, datetimeSlotId: String?)
    fun navigateToProduct(productId: String, datetimeSlotId: String?)
    /**
     * Receives the product ids as the screen closes.
     */
    fun close(productIds: List<String>)
}
