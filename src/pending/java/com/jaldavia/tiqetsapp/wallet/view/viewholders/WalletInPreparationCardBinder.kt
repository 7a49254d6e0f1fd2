/*
 * Shows one in-preparation order on the small order card layout, with its title, date text and
 * ticket count, and sends taps to the presenter. inflate sets the background and which views are
 * shown once. onBindViewBinding only writes the text and the click listener.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.WalletSmallOrderCardBinding
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute
import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter
import com.jaldavia.tiqetsapp.wallet.presenter.WalletViewItem
import com.jaldavia.tiqetsapp.wallet.view.WalletViewHolderBinder

class WalletInPreparationCardBinder(
    private val presenter: WalletPresenter,
) : WalletViewHolderBinder<WalletSmallOrderCardBinding, WalletViewItem.InPreparationCard>() {
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): WalletSmallOrderCardBinding {
        // onBindViewBinding never touches the background, the message view or the image view, so
        // the values set here stay for the life of this binding.
        val binding = WalletSmallOrderCardBinding.inflate(layoutInflater, parent, false)
        binding.root.setBackgroundColorAttribute(android.R.attr.colorBackground)
        binding.inPreparationMessage.visibility = View.VISIBLE
        binding.imageView.visibility = View.GONE
        return binding
    }

    override fun onBindViewBinding(
        binding: WalletSmallOrderCardBinding,
        item: WalletViewItem.InPreparationCard,
    ) {
        binding.titleView.text = item.inPreparationItem.title
        binding.dateLabel.text = item.inPreparationItem.date_text
        // num_tickets is passed twice: first to pick the plural form, then as the format argument
        // (a count of 1 selects the singular string and fills in 1).
        binding.ticketLabel.text = binding.resources.getQuantityString(
            R.plurals.num_tickets,
            item.inPreparationItem.num_tickets,
            item.inPreparationItem.num_tickets,
        )

        // The listener passes no item data, so every in-preparation card reports the same event.
        binding.card.setOnClickListener {
            presenter.onInPreparationItemSelected()
        }
    }
}
