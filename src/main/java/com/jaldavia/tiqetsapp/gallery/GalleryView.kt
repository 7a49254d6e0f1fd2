/*
 * The display the presenter drives: it receives whole presentation models, opens the lightbox, and
 * scrolls to list rows, where row 0 is the count label.
 */
package com.jaldavia.tiqetsapp.gallery

import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.lightbox.LightboxItem
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition

interface GalleryView {
    fun onPresentationModel(model: GalleryPresentationModel)
    fun showLightbox(
        productId: ProductId?,
        items: List<LightboxItem>,
        initialPosition: ScreenPosition,
    )
    fun scrollToPosition(position: Int)
}
