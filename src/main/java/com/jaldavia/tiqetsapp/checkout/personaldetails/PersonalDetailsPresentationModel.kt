package com.jaldavia.tiqetsapp.checkout.personaldetails

import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.OrderSummaryViewModel
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry

/**
 * UI model for personal details.
 */
data class PersonalDetailsPresentationModel(
    val showSocialLogin: Boolean,
    val firstName: String,
    val firstNameError: String?,
    val lastName: String,
    val lastNameError: String?,
    val email: String,
    val emailError: String?,
    val phoneCountry: PhoneCountry?,
    val phoneNumber: String,
    val phoneError: String?,
    val showPromotionalSmsOptIn: Boolean,
    val promotionalSmsOptedIn: Boolean,
    val additionalDetails: List<AdditionalDetailsViewModel>,
    val orderSummaryViewModel: OrderSummaryViewModel?,
    val dialog: SimpleDialogData<SimpleDialogAction>?
)
