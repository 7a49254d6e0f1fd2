/*
 * Lists the two wallet notices: offline, and fetch error.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

enum class WalletNotification {
    OFFLINE, ERROR
}
