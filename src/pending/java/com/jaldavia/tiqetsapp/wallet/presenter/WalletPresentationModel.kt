/*
 * Builds the immutable wallet screen state from repository data, account state, current time and
 * settings. from first builds the ordered view item list, then derives the remaining fields from
 * it, from the repository state and from the account state. The list runs in a fixed order: an
 * optional sign-in reminder, then in-preparation items, then upcoming orders grouped under
 * headers, then past orders. The loading flag and offline or error notices come from the
 * repository state. The login prompt and email come from the account state.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.wallet.model.WalletOrder
import com.jaldavia.tiqetsapp.wallet.model.WalletOrderGroup
import com.jaldavia.tiqetsapp.wallet.model.WalletRepositoryData
import com.jaldavia.tiqetsapp.wallet.model.WalletRepositoryState
import com.jaldavia.tiqetsapp.wallet.model.WalletResponse

data class WalletPresentationModel(
    val isLoading: Boolean,
    val isEmpty: Boolean,
    val suggestLogin: Boolean,
    val accountEmail: String?,
    val viewItems: List<WalletViewItem>,
    val tintedBackground: Boolean,
    val notification: WalletNotification?
) {
    companion object {
        /**
         * Non-null only when logged in and every link of the personal details chain is present.
         */
        private fun accountEmail(state: AccountState): String? =
            (state as? AccountState.LoggedIn)?.account?.personal_details?.email

        /**
         * Emits a group header whenever the group changes between consecutive orders and a closing
         * button when it ends; the last open group is closed after the loop. A group stays
         * together only if its orders are adjacent. For example, orders o1(A), o2(A), o3(no
         * group), o4(B) give Header A, o1, o2, Button A, o3, Header B, o4, Button B.
         */
        private fun groupedItems(
            orders: List<WalletOrder>,
            groups: List<WalletOrderGroup>
        ): List<WalletViewItem> = buildList {
            var group: WalletOrderGroup? = null
            for (order in orders) {
                // An order whose group_path matches no group yields null, so it closes any open
                // group and is listed ungrouped.
                val alternateGroup = groups.find { it.path == order.group_path }
                if (group != alternateGroup) {
                    group?.let { onGroupEnd(it) }
                    alternateGroup?.let { onGroupStart(it) }
                    group = alternateGroup
                }
                add(WalletViewItem.LargeOrderCard(order))
            }
            group?.let { onGroupEnd(it) }
        }

        /**
         * Checks the raw response, so cancelled or past orders alone still make the wallet
         * non-empty.
         */
        private fun isEmpty(data: WalletRepositoryData): Boolean =
            data.response.orders.isEmpty() && data.response.in_preparation_items.isEmpty()

        private fun isLoading(data: WalletRepositoryData): Boolean =
            data.state is WalletRepositoryState.Fetching

        /**
         * A notice appears only for a manually triggered fetch; non-manual offline or error
         * states, and every other state, give null.
         */
        private fun notification(data: WalletRepositoryData): WalletNotification? =
            (data.state as? WalletRepositoryState.Offline)
                ?.takeIf { it.manualFetch }
                ?.let { WalletNotification.OFFLINE }
                ?: (data.state as? WalletRepositoryState.Error)
                    ?.takeIf { it.manualFetch }
                    ?.let { WalletNotification.ERROR }

        private fun MutableList<WalletViewItem>.onGroupEnd(group: WalletOrderGroup) {
            add(WalletViewItem.LargeButton(group))
        }

        private fun MutableList<WalletViewItem>.onGroupStart(group: WalletOrderGroup) {
            add(WalletViewItem.Header(WalletHeaderType.Custom(group.title)))
        }

        /**
         * Returns null for any state other than LoggedOut; EMAIL_AUTO_FILLED is chosen when
         * settings hold an auto-fill email.
         */
        private fun signInReminder(
            state: AccountState,
            repository: SettingsRepository,
        ): WalletViewItem.SignInReminder? =
            (state as? AccountState.LoggedOut)?.let {
                WalletViewItem.SignInReminder(
                    type = if (repository.autoFillEmail != null) {
                        WalletViewItem.SignInReminder.Type.EMAIL_AUTO_FILLED
                    } else {
                        WalletViewItem.SignInReminder.Type.NORMAL
                    }
                )
            }

        private fun suggestLogin(state: AccountState): Boolean =
            state is AccountState.LoggedOut

        /**
         * Past order cards are always appended last, so this is true exactly when at least one
         * past or cancelled order exists.
         */
        private fun tintedBackground(viewItems: List<WalletViewItem>): Boolean =
            viewItems.lastOrNull() is WalletViewItem.PastOrderCard

        private fun viewItems(
            response: WalletResponse,
            state: AccountState,
            time: SystemTime,
            repository: SettingsRepository
        ): List<WalletViewItem> {
            // today is read once so that the upcoming and past filters compare against the same
            // date.
            val today = time.today()
            return buildList {
                // The sign-in reminder is only shown to logged-out users.
                signInReminder(state, repository)?.let { add(it) }

                val inPreparationCards = response.in_preparation_items.map(WalletViewItem::InPreparationCard)
                if (inPreparationCards.isNotEmpty()) {
                    add(WalletViewItem.Header(WalletHeaderType.InPreparation))
                    addAll(inPreparationCards)
                }
                // Upcoming orders are those not cancelled whose product_date.d() is not before
                // today, sorted earliest first. The past filter below is the exact complement, so
                // each order lands in exactly one section.
                addAll(
                    response.orders
                        .filter { order -> !order.is_cancelled && order.product_date.d() >= today }
                        .sortedBy { order -> order.product_date }
                        .let { upcomingOrders -> groupedItems(upcomingOrders, response.order_groups) }
                )
                // Past and cancelled orders are shown newest first.
                val pastOrders = response.orders
                    .filter { order -> order.is_cancelled || order.product_date.d() < today }
                    .sortedByDescending { order -> order.product_date }
                    .map(WalletViewItem::PastOrderCard)
                if (pastOrders.isNotEmpty()) {
                    // previousItem sets the header styling: a divider when anything precedes it,
                    // and a top margin only when that item is not the sign-in reminder. For
                    // example, a logged-out user with only past orders gets divider true and
                    // marginTop false.
                    val previousItem = lastOrNull()
                    add(
                        WalletViewItem.Header(
                            text = WalletHeaderType.Past,
                            center = true,
                            divider = previousItem != null,
                            marginTop = previousItem != null && previousItem !is WalletViewItem.SignInReminder,
                        )
                    )
                    addAll(pastOrders)
                }
            }
        }

        fun from(
            walletRepositoryData: WalletRepositoryData,
            accountState: AccountState,
            systemTime: SystemTime,
            settingsRepository: SettingsRepository
        ): WalletPresentationModel {
            // The items are built first because tintedBackground reads them.
            val viewItems = viewItems(
                response = walletRepositoryData.response,
                state = accountState,
                time = systemTime,
                repository = settingsRepository
            )
            return WalletPresentationModel(
                isLoading = isLoading(walletRepositoryData),
                isEmpty = isEmpty(walletRepositoryData),
                suggestLogin = suggestLogin(accountState),
                accountEmail = accountEmail(accountState),
                viewItems = viewItems,
                tintedBackground = tintedBackground(viewItems),
                notification = notification(walletRepositoryData),
            )
        }
    }
}
