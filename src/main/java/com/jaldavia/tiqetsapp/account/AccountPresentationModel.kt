/*
 * Immutable state for the account screen: loading and sign-in flags, each form field with its own
 * nullable error, plus a general error.
 */
package com.jaldavia.tiqetsapp.account

data class AccountPresentationModel(
    val showLoading: Boolean,
    val showSignInBar: Boolean,
    val accountEmail: String?,
    val firstName: String,
    val firstNameError: String?,
    val lastName: String,
    val lastNameError: String?,
    val email: String,
    val emailError: String?,
    val phonePrefix: String,
    val phoneNumber: String,
    val phoneNumberError: String?,
    val error: String?
)
