/*
 * Immutable snapshot of the combi deals screen that the fragment applies in one pass: modules,
 * loading and error flags, and nullable dialog data passed to each dialog's update.
 */
package com.jaldavia.tiqetsapp.checkout.combideals

import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.bookingdetails.LanguagePickerData
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

data class CheckoutCombiDealsPresentationModel(
    val modules: List<PresentableUiModule>,
    val showLoading: Boolean,
    val showErrorScreen: Boolean,
    val simpleDialog: SimpleDialogData<SimpleDialogAction>?,
    val languagePickerDialogData: LanguagePickerData?,
)
