/*
 * Callbacks a presenter uses to render the rating screen, close on success, show errors and start
 * media uploads.
 */
package com.jaldavia.tiqetsapp.common.productrating

import com.jaldavia.tiqetsapp.common.StringDesc

interface ProductRatingView {
    fun updateProductRatingView(model: ProductRatingPresentationModel)
    fun closeWithSuccess()
    fun showErrorToast(message: StringDesc)
    fun startMediaUpload(uploadToken: String?, items: List<MediaItem>)
}
