/*
 * Shows upcoming orders as clickable cards in a RecyclerView and gives every card one shared
 * width: the RecyclerView's inner width, minus the large margin when there is more than one order.
 * Assigning orders diffs the old list against the new one, dispatches the changes, then recomputes
 * the width. Attaching the adapter to a RecyclerView also recomputes it. The first width is
 * applied at once and later ones animate through TicketWidthProperty, which resizes the visible
 * children, while onBindViewBinding gives each newly bound card the current width.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import android.animation.ObjectAnimator
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.WalletSmallOrderCardBinding
import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.uimodules.mappers.UpcomingOrder
import com.jaldavia.tiqetsapp.util.extension.resources
import com.jaldavia.tiqetsapp.util.network.OfflineImageProvider
import com.jaldavia.tiqetsapp.util.widget.SimpleDiffCallback

class UpcomingOrdersAdapter(
    private val onOrderClick: (UpcomingOrder) -> Unit,
    private val offlineImageProvider: OfflineImageProvider
) : SimpleRecyclerViewAdapter<WalletSmallOrderCardBinding>() {

    var orders: List<UpcomingOrder> = listOf()
        set(value) {
            // The diff must run before field is reassigned, since it compares the old list with
            // the new one; move detection is off.
            val diffCallback = SimpleDiffCallback(field, value)
            val diffResults = DiffUtil.calculateDiff(diffCallback, false)
            field = value
            diffResults.dispatchUpdatesTo(this)
            // The width depends on orders.size, so going from one order to two narrows every card
            // by the large margin.
            updateTicketWidth()
        }

    private var recyclerView: RecyclerView? = null

    // -1 until the first width has been measured; later changes are animated.
    private var ticketWidth = -1

    /**
     * Lets ObjectAnimator read ticketWidth and write each animation frame through setTicketWidth.
     */
    object TicketWidthProperty : Property<UpcomingOrdersAdapter, Int>(Int::class.java, "TicketWidth") {
        override fun get(obj: UpcomingOrdersAdapter): Int = obj.ticketWidth

        override fun set(obj: UpcomingOrdersAdapter, value: Int) {
            obj.setTicketWidth(value)
        }
    }

    private fun setTicketWidth(width: Int) {
        // Equal values are skipped, so frames that do not change the width trigger no relayout.
        if (ticketWidth != width) {
            ticketWidth = width
            val recyclerView = recyclerView
            if (recyclerView != null) {
                val childCount = recyclerView.childCount
                if (childCount > 0) {
                    // Only children currently attached are resized; cards bound later pick up
                    // ticketWidth in onBindViewBinding.
                    for (i in 0 until childCount) {
                        val view = recyclerView.getChildAt(i)
                        val layoutParams = view.layoutParams
                        layoutParams.width = ticketWidth
                        view.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    private fun updateTicketWidth() {
        val recyclerView = recyclerView ?: return
        // The width is read only when layout is complete; otherwise the work waits for the next
        // layout change.
        if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
            // Example: a width of 1080 with padding of 48 on each side gives 984 for a single
            // order, and 984 minus margin_large for two or more.
            val available = recyclerView.width -
                recyclerView.paddingStart -
                recyclerView.paddingEnd -
                if (orders.size > 1) recyclerView.context.resources.getDimensionPixelOffset(R.dimen.margin_large) else 0
            if (ticketWidth == -1) {
                setTicketWidth(available)
            } else {
                ObjectAnimator.ofInt(this, TicketWidthProperty, available).apply {
                    // Auto-cancel stops a running width animation on this adapter before the new
                    // one starts, so quick list updates do not compete.
                    setAutoCancel(true)
                    start()
                }
            }
        } else {
            recyclerView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so it runs for only one layout pass.
                        v.removeOnLayoutChangeListener(this)
                        val available = v.width -
                            v.paddingStart -
                            v.paddingEnd -
                            if (orders.size > 1) v.context.resources.getDimensionPixelOffset(R.dimen.margin_large) else 0
                        if (ticketWidth == -1) {
                            setTicketWidth(available)
                        } else {
                            ObjectAnimator.ofInt(this@UpcomingOrdersAdapter, TicketWidthProperty, available).apply {
                                setAutoCancel(true)
                                start()
                            }
                        }
                    }
                }
            )
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        updateTicketWidth()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // With the reference cleared, later list updates return early from updateTicketWidth.
        this.recyclerView = null
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): WalletSmallOrderCardBinding {
        return WalletSmallOrderCardBinding.inflate(layoutInflater, parent, false).apply {
            // Small margins are set on both sides of the card inside its root.
            card.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = resources.getDimensionPixelOffset(R.dimen.margin_small)
                marginEnd = resources.getDimensionPixelOffset(R.dimen.margin_small)
            }
            imageView.setOfflineImageProvider(offlineImageProvider)
        }
    }

    override fun onBindViewBinding(binding: WalletSmallOrderCardBinding, position: Int) {
        val order = orders[position]
        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            // Until a width has been measured, ticketWidth is -1, the value of MATCH_PARENT, so
            // the card fills the parent.
            width = ticketWidth
        }

        val imageUrl = order.walletOrder?.imageUrl
        binding.imageView.apply {
            setImageUrl(imageUrl)
            // The image is hidden when there is no wallet order or it has no URL.
            visibility = if (imageUrl != null) View.VISIBLE else View.GONE
        }
        binding.titleView.text = order.title
        binding.dateLabel.text = order.date
        // The plural form is chosen by numTickets, and the same number fills the format.
        binding.ticketLabel.text = binding.resources.getQuantityString(
            R.plurals.num_tickets, order.numTickets, order.numTickets
        )
        binding.card.setOnClickListener {
            onOrderClick(order)
        }
    }
}
