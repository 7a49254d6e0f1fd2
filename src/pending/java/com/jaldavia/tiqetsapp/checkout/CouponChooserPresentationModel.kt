/*
 * An immutable snapshot of what the coupon chooser renders. A null errorDialog means no error
 * dialog is shown.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

data class CouponChooserPresentationModel(
    val storedCoupons: List<String>,
    val input: String,
    val applyButtonEnabled: Boolean,
    val showInputError: Boolean,
    val errorDialog: SimpleDialogData<SimpleDialogAction>?
)
