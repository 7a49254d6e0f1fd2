/*
 * Wallet header kinds: two fixed ones and a custom one carrying text.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

sealed class WalletHeaderType {
    object Past : WalletHeaderType()
    object InPreparation : WalletHeaderType()
    data class Custom(val text: String) : WalletHeaderType()
}
