/*
 * Immutable snapshot of everything the coupon screen draws. The activity applies one whole model
 * per update, and errorDialog is optional.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser

import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

data class CouponChooserPresentationModel(
    val storedCoupons: List<String>,
    val input: String,
    val applyButtonEnabled: Boolean,
    val showInputError: Boolean,
    val errorDialog: SimpleDialogData<SimpleDialogAction>?,
)
