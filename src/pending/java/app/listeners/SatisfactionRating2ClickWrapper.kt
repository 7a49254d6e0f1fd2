/*
 * Routes a click to one of eleven behaviors chosen by caseId, using the same two-payload scheme as
 * SatisfactionRating1ClickWrapper but its own numbering. Several ids in the two classes take
 * identical payload types yet reach different handlers: chat satisfaction (1 there, 3 here), base
 * URL choice (3 there, 6 here) and package ticket cards (5 there, 10 here). An id therefore has
 * meaning only together with the wrapper class it was built for. Case 0 calls k instead of g and
 * expects a PaymentMethodModel.
 */
package app.listeners

import android.view.View
import com.adyen.checkout.dropin.internal.ui.q_2
import com.braze.models.cards.BannerImageCard
import com.braze.ui.widget.BannerImageCardView
import com.dranebex.ui.databinding.KusBottomsheetCsatResponseBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.ui.chat.csat.KusCsatResponseBottomSheet
import com.dranebex.ui.ui.chat.itemview.KusChatSatisfactionItemViewHolder
import com.dranebex.ui.ui.chat.itemview.KusOtherChatMessageItemViewHolder
import com.jaldavia.tiqetsapp.checkout.bookingdetails.VariantStepperView
import com.jaldavia.tiqetsapp.checkout.bookingdetails.VariantViewModel
import com.jaldavia.tiqetsapp.common.uimodules.mappers.RatePastOrders
import com.jaldavia.tiqetsapp.common.uimodules.remote.ContentGuideOffer
import com.jaldavia.tiqetsapp.debug.view.BaseUrlChooserActivity
import com.jaldavia.tiqetsapp.uimodules.LargeIconButton
import com.jaldavia.tiqetsapp.uimodules.PackageTicketOptionCard
import com.jaldavia.tiqetsapp.uimodules.TripOrderCard
import com.jaldavia.tiqetsapp.uimodules.adapters.RatePastOrdersCardsAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.ContentGuideOfferViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.LargeIconButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.PackageTicketOptionCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TripOrderCardViewHolderBinder
import model.PaymentMethodModel

class SatisfactionRating2ClickWrapper(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) :
    View.OnClickListener {
    /**
     * The clicked view arrives as it and is passed last to every branch except case 0, which
     * ignores it.
     */
    override fun onClick(it: View) {

        when (caseId) {
            0 -> {
                // As in the other wrapper's case 0, a null callback only skips the call. A null or
                // mismatched second payload still throws on the next line.
                val callback = first as q_2.d_2?
                val model = second as PaymentMethodModel
                callback?.k(model)
            }
            1 -> BannerImageCardView.c(first as BannerImageCardView, second as BannerImageCard,it)
            2 ->  KusCsatResponseBottomSheet.p(first as KusCsatResponseBottomSheet,second as KusBottomsheetCsatResponseBinding,it)
            3 -> KusChatSatisfactionItemViewHolder.e(first as SatisfactionRatingItemListener,second as KusUIChatSatisfaction,it)
            4 -> KusOtherChatMessageItemViewHolder.c(first as ChatMessageItemListener,second as KusUIChatMessage.OtherChatMessage,it)
            5 -> VariantStepperView.onMinusClick(first as VariantStepperView,second as VariantViewModel,it)
            6 -> BaseUrlChooserActivity.onAlternativeProductionClick(first as BaseUrlChooserActivity,second as String,it)
            7 -> RatePastOrdersCardsAdapter.onCompleteReviewClick(first as RatePastOrdersCardsAdapter,second as RatePastOrders.Card,it)
            8 -> ContentGuideOfferViewHolderBinder.onOfferClicked (first as ContentGuideOfferViewHolderBinder,second as ContentGuideOffer,it)
            9 -> LargeIconButtonViewHolderBinder.forwardClick(first as LargeIconButtonViewHolderBinder,second as LargeIconButton,it)
            // Takes the same payload types as the selectCardFromRoot call in the other wrapper,
            // but calls a different handler.
            10 -> PackageTicketOptionCardViewHolderBinder.selectCardFromRadio (first as PackageTicketOptionCardViewHolderBinder,second as PackageTicketOptionCard,it)

            else -> TripOrderCardViewHolderBinder.onOrderClick(first as TripOrderCardViewHolderBinder,second as TripOrderCard,it)





        }

    }




}
