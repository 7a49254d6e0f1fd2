package com.jaldavia.tiqetsapp.wallet.presenter

/**
 * One row kind for each WalletViewItem subclass.
 */
enum class WalletViewType {
    SIGN_IN_REMINDER,
    HEADER,
    LARGE_ORDER_CARD,
    PAST_ORDER_CARD,
    IN_PREPARATION_CARD,
    LARGE_BUTTON
}
