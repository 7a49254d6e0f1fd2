/*
 * Models the rows of the wallet list as a sealed hierarchy. Each subclass fixes its WalletViewType
 * through the private constructor, so a list adapter can switch on viewType without type checks.
 * Because the subclasses are data classes, items with equal fields compare equal.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.wallet.model.InPreparationItem
import com.jaldavia.tiqetsapp.wallet.model.WalletOrder
import com.jaldavia.tiqetsapp.wallet.model.WalletOrderGroup

sealed class WalletViewItem private constructor(
    val viewType: WalletViewType
) {
    data class Header(
        val headerType: WalletHeaderType,
        val tintedBackground: Boolean = false,
        val showDivider: Boolean = false,
        val showExtraTopMargin: Boolean = false
    ) : WalletViewItem(WalletViewType.HEADER)

    data class PastOrderCard(
        val walletOrder: WalletOrder
    ) : WalletViewItem(WalletViewType.PAST_ORDER_CARD)

    data class LargeOrderCard(
        val walletOrder: WalletOrder
    ) : WalletViewItem(WalletViewType.LARGE_ORDER_CARD)

    data class InPreparationCard(
        val inPreparationItem: InPreparationItem
    ) : WalletViewItem(WalletViewType.IN_PREPARATION_CARD)

    data class SignInReminder(
        val type: Type
    ) : WalletViewItem(WalletViewType.SIGN_IN_REMINDER) {
        /**
         * Selects between the plain sign-in reminder and the variant shown when an email is
         * already auto-filled.
         */
        enum class Type {
            NORMAL,
            EMAIL_AUTO_FILLED
        }
    }

    data class LargeButton(
        val title: String,
        val app_url: JaldaviaUrlAction,
        val amplitude_event: Analytics.Event?
    ) : WalletViewItem(WalletViewType.LARGE_BUTTON) {

        /**
         * Maps a group's button title, app URL and analytics event one to one onto a button row.
         */
        constructor(group: WalletOrderGroup) : this(
            title = group.button_title,
            app_url = group.button_app_url,
            amplitude_event = group.button_amplitude_event
        )
    }
}
