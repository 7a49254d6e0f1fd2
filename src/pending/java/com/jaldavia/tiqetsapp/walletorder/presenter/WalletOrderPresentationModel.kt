/*
 * Immutable view state for the wallet order screen. Every field has a default, so an empty model
 * shows no title, loading, modules or language menu item.
 */
package com.jaldavia.tiqetsapp.walletorder.presenter

import com.jaldavia.tiqetsapp.uimodules.UIModule

data class WalletOrderPresentationModel(
    val title: String? = null,
    val showLoading: Boolean = false,
    val modules: List<UIModule> = emptyList(),
    val showInstructionsButton: Boolean = false,
    val languageMenuItem: String? = null,
    val fullBrightness: Boolean = false,
)
