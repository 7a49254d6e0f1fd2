/*
 * Carries out the coupon chooser's screen actions on the given activity. It can finish the
 * activity with a coupon and its check response, or show a delete dialog for one coupon. All
 * ErrorNavigation members are forwarded to the supplied errorNavigation.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.checkout.data.CheckCouponResponse
import com.jaldavia.tiqetsapp.checkout.view.CouponChooserActivity
import com.jaldavia.tiqetsapp.checkout.view.DeleteCouponDialogFragment

class CouponChooserNavigation(
    private val activity: CouponChooserActivity,
    errorNavigation: ErrorNavigation
) : ErrorNavigation by errorNavigation {

    fun closeWithResult(coupon: String, couponResponse: CheckCouponResponse) {
        activity.finishWithResult(coupon, couponResponse)
    }

    fun showDeleteCouponDialog(coupon: String) {
        val dialog = DeleteCouponDialogFragment.newInstance(coupon)
        // The dialog is shown with a null tag, so it cannot be found by tag later.
        dialog.show(activity.supportFragmentManager, null)
    }
}
