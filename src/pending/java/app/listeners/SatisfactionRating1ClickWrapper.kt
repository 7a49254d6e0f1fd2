/*
 * Routes a click to one of ten behaviors chosen by caseId. It casts the two untyped payloads to
 * the pair that branch expects and passes them, with the clicked view, to a class-level handler or
 * an extension function. Case 0 is different: it allows a null first payload and calls g on it
 * with a stored payment method model. Payload types are checked only when the click arrives, so
 * the code creating each wrapper must pair every id with exactly the types its branch casts to.
 */
package app.listeners

import android.view.View
import com.adyen.checkout.dropin.internal.ui.q_2
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.ui.chat.itemview.KusChatSatisfactionItemViewHolder
import com.dranebex.ui.ui.chat.itemview.KusSelfChatMessageItemViewHolder
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.databinding.ModuleBarcodeCarouselBinding
import com.jaldavia.tiqetsapp.debug.view.BaseUrlChooserActivity
import com.jaldavia.tiqetsapp.uimodules.PackageTicketOptionCard
import com.jaldavia.tiqetsapp.uimodules.SimpleImageButton
import com.jaldavia.tiqetsapp.uimodules.TripOrderCardSmallColumn
import com.jaldavia.tiqetsapp.uimodules.viewholders.BarcodeCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.PackageTicketOptionCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewMediaCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SimpleImageButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TripOrderCardSmallColumnViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.extension.handleWishListClick
import model.StoredPaymentMethodModel

class SatisfactionRating1ClickWrapper(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {

        when (caseId) {
            0 -> {
                // A null first skips the call. The second payload is still cast to a non-null
                // model beforehand, so a null second throws even then.
                val callback = first as q_2.d_2?
                val model = second as StoredPaymentMethodModel
                callback?.g(model)
            }
            1 -> KusChatSatisfactionItemViewHolder.c(
                first as SatisfactionRatingItemListener,
                second as KusUIChatSatisfaction,
                view
            )
            2 -> KusSelfChatMessageItemViewHolder.b(
                first as ChatMessageItemListener,
                second as KusUIChatMessage.SelfChatMessage, view
            )
            // The same two payload types also reach the production branch of
            // SatisfactionRating2ClickWrapper, at id 6 there.
            3 ->  BaseUrlChooserActivity.onAlternativeLocalhostClick(first as BaseUrlChooserActivity,second as String,view)
            4 ->  BarcodeCarouselViewHolderBinder.scrollToNextPosition(first as ModuleBarcodeCarouselBinding , second as androidx.recyclerview.widget.c0_2,view)
            5 ->  PackageTicketOptionCardViewHolderBinder.selectCardFromRoot (first as PackageTicketOptionCardViewHolderBinder,second as PackageTicketOptionCard,view)
            // Only the Function1 interface is checked at runtime, so this cast accepts any
            // one-argument function. A mismatched parameter type would surface only when the
            // handler invokes it.
            6 -> ReviewMediaCarouselViewHolderBinder.bindThumbnailClick(first as GalleryItem,second as (Any?) -> Unit ,view)
            7 ->  SimpleImageButtonViewHolderBinder.onImageButtonClick(first as SimpleImageButtonViewHolderBinder,second as SimpleImageButton,view)
            8 -> TripOrderCardSmallColumnViewHolderBinder.onAvailableAddonsClick(first as TripOrderCardSmallColumn,second as TripOrderCardSmallColumnViewHolderBinder ,view)


            else -> {
                // Reached for every id outside 0 to 8, negative ones included.
                handleWishListClick(first as WishListButton, second as UiModuleWishListButtonListener, view)
            }
        }


    }


}
