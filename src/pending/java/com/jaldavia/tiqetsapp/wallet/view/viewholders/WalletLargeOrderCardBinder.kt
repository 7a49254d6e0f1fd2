/*
 * Fills a large order card from the order's list hero data: image, title, supplier code, a
 * rescheduled marker and a list of summary rows. inflate attaches the offline image provider once.
 * onBindViewBinding then sets the image URL and the text. The row list is made from the
 * container's child bindings, and each row gets an icon, text and top margin. Taps on the card and
 * on its view-tickets button go to the presenter with the order.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewBookingSummaryItemBinding
import com.jaldavia.tiqetsapp.databinding.WalletLargeOrderCardBinding
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.wallet.model.WalletOfflineImageProvider
import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter
import com.jaldavia.tiqetsapp.wallet.presenter.WalletViewItem
import com.jaldavia.tiqetsapp.wallet.view.WalletViewHolderBinder

class WalletLargeOrderCardBinder(
    private val presenter: WalletPresenter,
    private val walletOfflineImageProvider: WalletOfflineImageProvider,
) : WalletViewHolderBinder<WalletLargeOrderCardBinding, WalletViewItem.LargeOrderCard>() {
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): WalletLargeOrderCardBinding {
        val binding = WalletLargeOrderCardBinding.inflate(layoutInflater, parent, false)
        // The provider is attached here once; each bind only changes the URL.
        binding.imageView.setOfflineImageProvider(walletOfflineImageProvider)
        return binding
    }

    override fun onBindViewBinding(
        binding: WalletLargeOrderCardBinding,
        item: WalletViewItem.LargeOrderCard,
    ) {
        val listHero = item.walletOrder.list_hero_item
        binding.imageView.setImageUrl(listHero.image_url)
        binding.titleView.text = listHero.title
        binding.supplierCodeView.text = listHero.supplier_code
        // The rescheduled label is controlled only by the order's has_rescheduled_order flag.
        binding.rescheduledLabel.isVisible = item.walletOrder.has_rescheduled_order

        val summaryItems = listHero.summary_items
        // The first row shows the date, the rest show the summary items
        binding.summaryItemsContainer.ensureChildViewBindings(
            summaryItems.size + 1,
            inflate = { layoutInflater, viewGroup ->
                ViewBookingSummaryItemBinding.inflate(layoutInflater, viewGroup, false).apply {
                    // Each newly inflated row gets the sans-serif typeface once, at the time it is
                    // created.
                    textView.typeface = Typeface.SANS_SERIF
                }
            }
        ).forEachIndexed { index, itemBinding ->
            val (iconRes, text, topMargin) =
                if (index == 0) {
                    // The date row is first, so it gets no top margin.
                    Triple(R.drawable.ic_calendar_20, listHero.date_time_label, 0)
                } else {
                    // Row index is shifted by one into summaryItems: with two summary items, rows
                    // 1 and 2 read summaryItems[0] and summaryItems[1]. A summary item without an
                    // icon falls back to the ticket drawable.
                    Triple(
                        summaryItems[index - 1].icon ?: R.drawable.ic_ticket_20,
                        summaryItems[index - 1].text,
                        binding.resources.getDimensionPixelOffset(R.dimen.margin_small),
                    )
                }
            // The top margin is written for every row, including zero for the first, so each bind
            // replaces any margin a row already had.
            itemBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.topMargin = topMargin
            }
            itemBinding.imageView.setImageResource(iconRes)
            itemBinding.textView.text = text
        }

        // One listener is shared by the whole card and the button, so both report the same order.
        val clickListener = View.OnClickListener {
            presenter.onWalletOrderSelected(item.walletOrder)
        }
        binding.root.setOnClickListener(clickListener)
        binding.viewTicketsButton.setOnClickListener(clickListener)
    }
}
