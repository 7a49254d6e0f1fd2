/*
 * Renders the wallet's sign-in reminder row. The presenter-wired button is attached once, when the
 * binding is inflated. Each bind only swaps the explanation and button text to match the
 * reminder's type.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.WalletSignInReminderBinding
import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter
import com.jaldavia.tiqetsapp.wallet.presenter.WalletViewItem
import com.jaldavia.tiqetsapp.wallet.view.WalletViewHolderBinder

class WalletSignInReminderBinder(
    private val presenter: WalletPresenter,
) : WalletViewHolderBinder<WalletSignInReminderBinding, WalletViewItem.SignInReminder>() {

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): WalletSignInReminderBinding {
        val binding = WalletSignInReminderBinding.inflate(layoutInflater, parent, false)
        // The listener is set at inflation, not on each bind, so a reused binding keeps a single
        // listener that calls the same presenter.
        binding.signInButton.setOnClickListener { presenter.onSignInClicked() }
        return binding
    }

    override fun onBindViewBinding(
        binding: WalletSignInReminderBinding,
        item: WalletViewItem.SignInReminder,
    ) {
        // Both branches set both texts, so a reused binding never shows text left over from the
        // other type.
        when (item.type) {
            WalletViewItem.SignInReminder.Type.NORMAL -> {
                binding.signInText.setText(R.string.sign_in_wallet_explanation)
                binding.signInButton.setText(R.string.account_sign_in)
            }
            WalletViewItem.SignInReminder.Type.EMAIL_AUTO_FILLED -> {
                binding.signInText.setText(R.string.verify_email_wallet_explanation)
                binding.signInButton.setText(R.string.verify_email_wallet_button)
            }
        }
    }
}
