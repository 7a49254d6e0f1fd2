/*
 * Screen contract that takes whole presentation models and requests to scroll to sections. It also
 * covers navigation to products, images, coupons, addon timeslots and addon groups.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.ProductId
import kotlinx.datetime.LocalDate

interface BookingDetailsView {

    fun onPresentationModel(model: BookingDetailsPresentationModel)

    fun scrollToVariantsSection()

    fun scrollToDatePickerSection()

    fun scrollToTimeslotsSection()

    fun navigateToSimplifiedProductScreen(productId: ProductId)

    fun showFullscreenImage(id: ProductId?, imageUrl: String)

    fun showCouponChooser(productId: String, date: LocalDate?)

    fun showAddonProductTimeslotPicker(addonProductId: String)

    fun showAddon(addonGroup: CheckoutDetails.AddonGroup)
}
