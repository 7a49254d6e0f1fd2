/*
 * Routes a click to one of eleven handlers chosen by kind. Unlike the single-target routers, each
 * branch also casts a payload, such as a list item, card, cancellation reason or module, and hands
 * it to the handler along with the target. Most branches call a static handler that takes target,
 * payload and the clicked view in that order. Kind 0 reaches into the payload for its value
 * instead of passing it whole, and kind 2 runs a wrapped listener before it touches the snackbar.
 * Kinds 0 through 9 each have a branch, and every other value goes to the else branch.
 */
package app.ui.listeners

import android.view.View
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.widget.TextAnnouncementCardView
import com.google.android.material.snackbar.Snackbar
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.ui.chat.itemview.KusChatSatisfactionItemViewHolder
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationActivity
import com.jaldavia.tiqetsapp.cancellation.SelectableCancellationReason
import com.jaldavia.tiqetsapp.common.uimodules.local.CheckoutCombiDealsCard
import com.jaldavia.tiqetsapp.productrating.ProductRatingMediaAdapter
import com.jaldavia.tiqetsapp.uimodules.MapLocation
import com.jaldavia.tiqetsapp.uimodules.StarsText
import com.jaldavia.tiqetsapp.uimodules.mappers.DownloadPdfMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.WishListItemMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.CheckoutCombiDealsCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.DownloadPdfViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MapLocationViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.StarsTextViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.WishListItemViewHolderBinder

// Click listener that dispatches on [kind] to the handler for its target and payload.
class RoutedClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {

    /**
     * In every branch, both target and payload are cast before any handler is called. A mismatched
     * pair therefore throws ClassCastException without running any part of the branch.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val vh = target as OptionsHolder.OptionViewHolder
                val item = payload as LookupOption
                // Only the option's value reaches the view holder; the clicked view v is not
                // passed on.
                vh.onOptionClick(item.value)
            }
            1 -> {
                val view = target as TextAnnouncementCardView
                val textAnnouncementCard = payload as TextAnnouncementCard
                TextAnnouncementCardView.c(view, textAnnouncementCard, v)
            }
            2 -> {
                val snackbar = target as Snackbar
                val banner = payload as View.OnClickListener
                // The wrapped listener runs first, and b(1) on the snackbar is called only after
                // it returns, so an exception thrown by the listener skips that call.
                banner.onClick(v)
                snackbar.b(1)
            }
            3 -> {
                // The handler gets the listener, the satisfaction model and the clicked view
                // directly, with no local variables in between.
                KusChatSatisfactionItemViewHolder.d(
                    target as SatisfactionRatingItemListener,
                    payload as KusUIChatSatisfaction,
                    v,
                )
            }
            4 -> {
                val activity = target as OrderCancellationActivity
                OrderCancellationActivity.updateReasonClicked(activity, payload as SelectableCancellationReason, v)
            }
            5 -> {
                val vh = target as ProductRatingMediaAdapter
                ProductRatingMediaAdapter.onRemoveButtonClicked(vh, payload as ProductRatingMediaAdapter.Item.Thumbnail, v)
            }
            6 -> {
                val binder = target as CheckoutCombiDealsCardViewHolderBinder
                CheckoutCombiDealsCardViewHolderBinder.onProductThumbnailClick(binder, payload as CheckoutCombiDealsCard, v)
            }
            7 -> {
                val binder = target as DownloadPdfViewHolderBinder
                DownloadPdfViewHolderBinder.onDownloadPdfClick(binder, payload as DownloadPdfMapper.Module, v)
            }
            8 -> {
                val binder = target as MapLocation
                MapLocationViewHolderBinder.onLocationClick(binder, payload as MapLocationViewHolderBinder, v)
            }
            9 -> {
                val binder = target as StarsTextViewHolderBinder
                StarsTextViewHolderBinder.onStarsTextClick(binder, payload as StarsText, v)
            }
            else -> {
                // Reached for kind 10 and above and for negative kinds, all of which cast target
                // to WishListItemViewHolderBinder.
                val binder = target as WishListItemViewHolderBinder
                WishListItemViewHolderBinder.onWishListItemClick(binder, payload as WishListItemMapper.Module, v)
            }
        }
    }
}
