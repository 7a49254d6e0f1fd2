/*
 * Turns a header view item into a section title row: the title text comes from the header type,
 * and the background, divider and extra top spacing each follow a flag on the item. inflate
 * creates the binding and onBindViewBinding fills it from the item.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.WalletHeaderBinding
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute
import com.jaldavia.tiqetsapp.wallet.presenter.WalletHeaderType
import com.jaldavia.tiqetsapp.wallet.presenter.WalletViewItem
import com.jaldavia.tiqetsapp.wallet.view.WalletViewHolderBinder

class WalletHeaderBinder : WalletViewHolderBinder<WalletHeaderBinding, WalletViewItem.Header>() {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): WalletHeaderBinding =
        WalletHeaderBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewBinding(binding: WalletHeaderBinding, item: WalletViewItem.Header) {
        // Past and InPreparation map to fixed string resources; only Custom carries its own text.
        binding.headerView.text = when (val headerType = item.headerType) {
            is WalletHeaderType.Past ->
                binding.context.getString(R.string.header_past_orders)
            is WalletHeaderType.InPreparation ->
                binding.context.getString(R.string.in_preparation)
            is WalletHeaderType.Custom ->
                headerType.text
        }
        // The background is given as a theme attribute, not a fixed color, so it resolves against
        // the current theme.
        binding.headerView.setBackgroundColorAttribute(
            if (item.tintedBackground) {
                R.attr.colorBackgroundTinted
            } else {
                android.R.attr.colorBackground
            }
        )
        // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
        binding.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        // isVisible = false also means GONE, so the extra margin view collapses completely when
        // the flag is off.
        binding.extraTopMargin.isVisible = item.showExtraTopMargin
    }
}
