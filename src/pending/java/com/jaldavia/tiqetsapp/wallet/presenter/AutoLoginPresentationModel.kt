/*
 * Holds the only state the auto-login screen renders: whether it is loading.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

data class AutoLoginPresentationModel(
    val showLoading: Boolean = false,
)
