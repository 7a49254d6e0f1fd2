/*
 * RecyclerView adapter for the wallet list that maps each WalletViewItem to a holder through one
 * of six injected binders. The item's WalletViewType ordinal serves as the RecyclerView view type.
 * onCreateViewHolder turns that ordinal back into the enum to pick a binder, and onBindViewHolder
 * hands the item to the holder. Each type's binder must create holders that accept that type's
 * items, because both casts are unchecked.
 */
package com.jaldavia.tiqetsapp.wallet.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.wallet.presenter.WalletViewItem
import com.jaldavia.tiqetsapp.wallet.presenter.WalletViewType
import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletHeaderBinder
import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletInPreparationCardBinder
import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletLargeButtonBinder
import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletLargeOrderCardBinder
import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletPastOrderCardBinder
import com.jaldavia.tiqetsapp.wallet.view.viewholders.WalletSignInReminderBinder
import javax.inject.Inject

class WalletAdapter @Inject constructor(
        private val signInReminderBinder: WalletSignInReminderBinder,
        private val headerBinder: WalletHeaderBinder,
        private val largeOrderCardBinder: WalletLargeOrderCardBinder,
        private val pastOrderCardBinder: WalletPastOrderCardBinder,
        private val inPreparationCardBinder: WalletInPreparationCardBinder,
        private val largeButtonBinder: WalletLargeButtonBinder
) : RecyclerView.Adapter<WalletViewHolder<*, *>>() {

    /**
     * Replacing the list triggers notifyDataSetChanged, so every row is rebound; there are no
     * per-item change animations.
     */
    var items = listOf<WalletViewItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Using the ordinal means any reorder of WalletViewType constants changes these numbers.
        // onCreateViewHolder must decode them with the same values() order.
        return items[position].viewType.ordinal
    }

    override fun onBindViewHolder(holder: WalletViewHolder<*, *>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val viewHolder = holder as WalletViewHolder<WalletViewItem, *>

        viewHolder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder<*, *> {
        // Reverses getItemViewType. For example, an item of type HEADER gives HEADER.ordinal,
        // which indexes back to HEADER here.
        val viewTypeEnum = WalletViewType.values()[viewType]

        // The when is exhaustive over WalletViewType, so adding a type fails to compile until a
        // binder is mapped for it.
        val binder: WalletViewHolderBinder<*, *> = when (viewTypeEnum) {
            WalletViewType.HEADER -> headerBinder
            WalletViewType.SIGN_IN_REMINDER -> signInReminderBinder
            WalletViewType.LARGE_ORDER_CARD -> largeOrderCardBinder
            WalletViewType.PAST_ORDER_CARD -> pastOrderCardBinder
            WalletViewType.IN_PREPARATION_CARD -> inPreparationCardBinder
            WalletViewType.LARGE_BUTTON -> largeButtonBinder
        }

        // The cast trusts that each binder creates a holder for the item type that produced this
        // view type.
        @Suppress("UNCHECKED_CAST")
        return (binder as WalletViewHolderBinder<*, WalletViewItem>).createViewHolder(parent)
    }
}
