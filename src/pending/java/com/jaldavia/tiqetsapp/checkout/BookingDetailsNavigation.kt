/*
 * Sends booking-details actions to other screens or scroll positions by acting on a
 * BookingDetailsFragment. Coupon, addon and fullscreen-image actions start activities from the
 * fragment, and the scroll methods pass the fragment a selector for the container to show. Error,
 * message and booking-fee-info navigation is handed on to the injected delegates through Kotlin
 * interface delegation.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.base.navigation.BookingFeeInfoNavigation
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation
import com.jaldavia.tiqetsapp.base.view.FullscreenGalleryActivity
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails
import com.jaldavia.tiqetsapp.checkout.view.AddonGroupActivity
import com.jaldavia.tiqetsapp.checkout.view.BookingDetailsFragment
import com.jaldavia.tiqetsapp.uimodules.SliderImage

/**
 * Each delegate parameter backs one interface, so calling that interface's methods on this object
 * runs them on the delegate that was passed in.
 */
class BookingDetailsNavigation(
    private val fragment: BookingDetailsFragment,
    private val productId: String,
    private val errorDelegate: ErrorNavigation,
    private val messageDelegate: MessageNavigation,
    private val bookingFeeInfoDelegate: BookingFeeInfoNavigation
) : ErrorNavigation by errorDelegate,
    BookingFeeInfoNavigation by bookingFeeInfoDelegate,
    MessageNavigation by messageDelegate {

    fun showCouponChooser() {
        fragment.startCouponChooserActivity(productId)
    }

    fun scrollToDateSelection() {
        fragment.scrollTo { it.vgDateContainer }
    }

    fun scrollToTimeslotSelection() {
        fragment.scrollTo { it.vgTimeslotsContainer }
    }

    fun scrollToVariantSelection() {
        fragment.scrollTo { it.vgVariantsContainer }
    }

    fun showAddon(addonGroup: ProductDetails.AddonGroup) {
        val context = fragment.requireContext()
        val addonIntent = AddonGroupActivity.newIntent(context, addonGroup)
        fragment.startActivity(addonIntent)
    }

    fun showFullscreenImage(imageUrl: String) {
        // A single image is wrapped as a one-item gallery list, with its URL passed as both
        // SliderImage arguments.
        val imagePlaceholder = SliderImage(imageUrl, imageUrl)
        val context = fragment.requireContext()
        val galleryIntent = FullscreenGalleryActivity.newIntent(context, listOf(imagePlaceholder))
        fragment.startActivity(galleryIntent)
    }
}
