/*
 * Carries out screen changes on the activity for its caller. Error navigation is delegated
 * wholesale to the injected ErrorNavigation. Closing returns the discount as the result, and
 * deleting shows an untagged dialog fragment.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.checkout.bookingdetails.RedeemableDiscount

class CouponChooserNavigation(
    private val activity: CouponChooserActivity,
    errorNavigation: ErrorNavigation,
) : ErrorNavigation by errorNavigation {

    fun closeWithResult(redeemableDiscount: RedeemableDiscount) {
        activity.finishWithResult(redeemableDiscount)
    }

    fun showDeleteCouponDialog(coupon: String) {
        DeleteCouponDialogFragment.newInstance(coupon)
            .show(activity.supportFragmentManager, null)
    }
}
