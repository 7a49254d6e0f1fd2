/*
 * Holds loading and dismissable flags for a social login screen.
 */
package com.jaldavia.tiqetsapp.account

data class SocialLoginPresentationModel(
    val isLoading: Boolean,
    val canDismiss: Boolean,
)
