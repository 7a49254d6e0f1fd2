/*
 * Binds a large button item: its title becomes the button label, and a click is passed to the
 * presenter along with that item.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.WalletLargeButtonBinding
import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter
import com.jaldavia.tiqetsapp.wallet.presenter.WalletViewItem
import com.jaldavia.tiqetsapp.wallet.view.WalletViewHolderBinder

class WalletLargeButtonBinder(
    private val presenter: WalletPresenter,
) : WalletViewHolderBinder<WalletLargeButtonBinding, WalletViewItem.LargeButton>() {
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): WalletLargeButtonBinding =
        WalletLargeButtonBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewBinding(
        binding: WalletLargeButtonBinding,
        item: WalletViewItem.LargeButton,
    ) {
        binding.largeButton.text = item.title

        // The lambda captures the item from this bind, so a click always reports the item most
        // recently bound to this button.
        binding.largeButton.setOnClickListener {
            presenter.onLargeButtonClicked(item)
        }
    }
}
