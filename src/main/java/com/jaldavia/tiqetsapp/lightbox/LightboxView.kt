/*
 * These are the callbacks the lightbox screen implements: render a presentation model, hand back a
 * screen position as its result, show error text, and open product, checkout or gallery screens.
 */
package com.jaldavia.tiqetsapp.lightbox

import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.gallery.GalleryData
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition

/**
 * View interface for Lightbox screen
 */
interface LightboxView {

    fun onPresentationModel(presentationModel: LightboxPresentationModel)
    fun setResultScreenPosition(position: ScreenPosition)
    fun navigateToProduct(productId: ProductId, productTitle: String?)
    fun navigateToCheckout(productId: ProductId, productTitle: String?)
    fun showErrorMessage(message: String)
    fun navigateToGallery(galleryData: GalleryData)
}
