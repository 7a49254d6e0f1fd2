/*
 * An immutable snapshot of the email verification screen: the top bar, progress, an error, the
 * email form, and an info panel with an image, an optional title, up to three texts and two
 * buttons. Its null fields have no value.
 */
package com.jaldavia.tiqetsapp.account

data class VerifyEmailPresentationModel(
    // Top bar
    val screenTitle: String,
    val showBackButton: Boolean,
    // Progress bar
    val showLoading: Boolean,
    // Error message
    val error: String?,
    // Form
    val showForm: Boolean,
    val inputEmailAddress: String,
    val isInputEnabled: Boolean,
    val isSubmitButtonEnabled: Boolean,
    // Info (Success/error/other)
    val showInfoScreen: Boolean,
    val infoImage: Int,
    val infoTitle: String?,
    val infoText1: String?,
    val infoText2: String?,
    val infoText3: String?,
    val infoPrimaryButton: String?,
    val infoSecondaryButton: String?,
)
