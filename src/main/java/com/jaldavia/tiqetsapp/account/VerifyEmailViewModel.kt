/*
 * Models the email verification screen as a closed set of states: a form with an optional
 * prefilled address, submitting, submitted, verifying, or failed.
 */
package com.jaldavia.tiqetsapp.account

sealed class VerifyEmailViewModel {
    data class Form(
        val preFillEmailAddress: String?,
    ) : VerifyEmailViewModel()

    object Submitting : VerifyEmailViewModel()

    data class Submitted(
        val emailAddress: String,
    ) : VerifyEmailViewModel()

    object Verifying : VerifyEmailViewModel()

    object VerificationError : VerifyEmailViewModel()
}
