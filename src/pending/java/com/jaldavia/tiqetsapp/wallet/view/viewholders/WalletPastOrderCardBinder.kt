/*
 * Shows a past order on the small order card layout and dims it when the order is cancelled.
 * onBindViewBinding works out isCancelled once and reuses it for one text and icon color, the
 * image alpha and the cancelled label. It then builds a review listener only when the order has a
 * review URL. That listener drives the reviewed label and the review button. A tap anywhere on the
 * card opens the order through the presenter.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.WalletSmallOrderCardBinding
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute
import com.jaldavia.tiqetsapp.util.extension.setImageTintColor
import com.jaldavia.tiqetsapp.util.extension.smartSetOnClickListener
import com.jaldavia.tiqetsapp.wallet.model.WalletOfflineImageProvider
import com.jaldavia.tiqetsapp.wallet.model.WalletOrderReviewState
import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter
import com.jaldavia.tiqetsapp.wallet.presenter.WalletViewItem
import com.jaldavia.tiqetsapp.wallet.view.WalletViewHolderBinder

class WalletPastOrderCardBinder(
    private val presenter: WalletPresenter,
    private val walletOfflineImageProvider: WalletOfflineImageProvider,
) : WalletViewHolderBinder<WalletSmallOrderCardBinding, WalletViewItem.PastOrderCard>() {
    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): WalletSmallOrderCardBinding {
        val binding = WalletSmallOrderCardBinding.inflate(layoutInflater, parent, false)
        // The tinted background is fixed at inflation and is not changed again when items are
        // bound.
        binding.root.setBackgroundColorAttribute(R.attr.colorBackgroundTinted)
        binding.imageView.setOfflineImageProvider(walletOfflineImageProvider)
        return binding
    }

    override fun onBindViewBinding(
        binding: WalletSmallOrderCardBinding,
        item: WalletViewItem.PastOrderCard,
    ) {
        val listItem = item.walletOrder.list_item
        val isCancelled = item.walletOrder.is_cancelled()
        // A single color is resolved from a theme attribute and reused for the title, the date,
        // the ticket text and both icons. Cancelled orders get the lighter on-surface color.
        val colorResId = binding.context.resolveColor(
            if (isCancelled) R.attr.colorOnSurfaceLight else R.attr.colorOnSurface
        )
        binding.imageView.setImageUrl(listItem.image_url)
        // A cancelled order's image is drawn at half opacity; every other order is fully opaque.
        binding.imageView.alpha = if (isCancelled) 0.5f else 1f

        binding.cancelledLabel.isVisible = isCancelled
        binding.titleView.text = listItem.title
        binding.titleView.setTextColor(colorResId)
        // The date comes from list_hero_item, while the title, image and ticket count come from
        // list_item.
        binding.dateLabel.text = item.walletOrder.list_hero_item.date_time_label
        binding.dateLabel.setTextColor(colorResId)
        binding.dateIcon.setImageTintColor(colorResId)
        binding.ticketLabel.text = binding.resources.getQuantityString(
            R.plurals.num_tickets,
            listItem.num_tickets,
            listItem.num_tickets,
        )
        binding.ticketLabel.setTextColor(colorResId)
        binding.ticketsIcon.setImageTintColor(colorResId)

        // The listener is null unless a review exists and its url is non-null. When it exists, it
        // sends that url and the review's amplitude_event to the presenter.
        val showReviewClickListener =
            item.walletOrder.review?.takeIf { it.url != null }?.url?.let { url ->
                View.OnClickListener {
                    presenter.onReviewProductSelected(
                        url,
                        item.walletOrder.review!!.amplitude_event
                    )
                }
            }
        // The reviewed label depends only on the REVIEWED state, so it can appear even when there
        // is no URL and the listener is null.
        binding.reviewedLabel.isVisible =
            item.walletOrder.review?.state == WalletOrderReviewState.REVIEWED
        binding.reviewedLabel.smartSetOnClickListener(showReviewClickListener)
        // The button needs both a URL and the NOT_REVIEWED state. For example, a NOT_REVIEWED
        // review whose url is null leaves the button hidden.
        binding.reviewButton.isVisible = showReviewClickListener != null
                && item.walletOrder.review?.state == WalletOrderReviewState.NOT_REVIEWED
        binding.reviewButton.setOnClickListener(showReviewClickListener)

        // The card click is separate from the review actions and always opens the order itself.
        binding.card.setOnClickListener {
            presenter.onWalletOrderSelected(item.walletOrder)
        }
    }
}
