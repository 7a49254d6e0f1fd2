/*
 * Declares what a product screen must do on request: render a complete ProductPresentationModel,
 * show short messages, and navigate back or to related screens. It also takes on the
 * UsefulDownloadHandler contract.
 */
package com.jaldavia.tiqetsapp.product

import android.view.View
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.base.UsefulDownloadHandler
import com.jaldavia.tiqetsapp.gallery.GalleryData
import com.jaldavia.tiqetsapp.lightbox.LightboxItem
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition

interface ProductView : UsefulDownloadHandler {
    fun onPresentationModel(presentationModel: ProductPresentationModel)
    fun showSnackbar(message: String)
    fun goBack()
    /**
     * Both view and analyticsEvent are nullable, so implementations must work without a source
     * view or event.
     */
    fun showLightbox(
        productId: ProductId,
        items: List<LightboxItem>,
        position: ScreenPosition,
        view: View?,
        analyticsEvent: AnalyticsEvent?
    )

    fun showGallery(galleryData: GalleryData)
    fun showReviews(productId: ProductId)
    fun goToCheckout(productId: ProductId, productTitle: String?)
    fun showCurrentlyUnavailable(no_longer_available_message: String)
}
