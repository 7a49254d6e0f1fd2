package app.ui.click

import android.view.View
import app.ui.card.CardFormView
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.dranebex.ui.ui.chat.KusChatFragment
import com.dranebex.ui.ui.chat.csat.KusCsatConfirmationBottomSheet
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment
import com.dranebex.ui.ui.kb.rootcategory.KusKbRootCategoryFragment
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsFragment
import com.jaldavia.tiqetsapp.debug.view.BaseUrlChooserActivity
import com.jaldavia.tiqetsapp.debug.view.DebugActivity
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter
import com.jaldavia.tiqetsapp.orderimport.BasketImportedActivity
import com.jaldavia.tiqetsapp.productrating.ProductRatingPickMediaFragment
import com.jaldavia.tiqetsapp.settings.view.SettingsCurrencyActivity
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment
import com.jaldavia.tiqetsapp.uimodules.viewholders.SimpleErrorViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.VoucherPendingViewHolderBinder

class ButtonClickListener(val routeId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (routeId) {
            0x0 -> {
                val controlView = (target as androidx.media3.ui.c_2.i_2).`this$0$`
                val player = controlView.q0
                if (player != null && player.J(29)) {
                    val parameters = controlView.q0.V()
                    controlView.q0.L(parameters.b().b(3).e().a())
                    controlView.k.dismiss()
                }
            }
            0x1 -> return SelectionRow.onRowClick(target as SelectionRow, view)
            0x2 -> return (target as CardFormView).cardDelegate.onActionClicked()
            0x3 -> {
                val fragment: com.adyen.checkout.dropin.internal.ui.h_2 =
                    target as com.adyen.checkout.dropin.internal.ui.n_2
                fragment.q().n()
            }
            0x4 -> return DefaultInAppMessageModalViewFactory.a(target as DefaultInAppMessageModalViewFactory, view)
            0x5 -> return KusChatFragment.u(target as KusChatFragment, view)
            0x6 -> return KusCsatConfirmationBottomSheet.p(target as KusCsatConfirmationBottomSheet, view)
            0x7 -> return KusChatHistoryFragment.u(target as KusChatHistoryFragment, view)
            0x8 -> return KusKbRootCategoryFragment.r(target as KusKbRootCategoryFragment, view)
            0x9 -> return VerifyEmailActivity.onSubmitEmailClick(target as VerifyEmailActivity, view)
            0xA -> return BookingDetailsFragment.cancellationUpsellClickListener(target as BookingDetailsFragment, view)
            0xB -> return BaseUrlChooserActivity.onItemClick(target as BaseUrlChooserActivity, view)
            0xC -> return DebugActivity.clearNoUpgradeListener(target as DebugActivity, view)
            0xD -> return (target as DiscoverPresenter).onSearchRequested(view)
            0xE -> return BasketImportedActivity.databindingClickListener(target as BasketImportedActivity, view)
            0xF -> return ProductRatingPickMediaFragment.onAddMoreClick(target as ProductRatingPickMediaFragment, view)
            0x10 -> return SettingsCurrencyActivity.onCurrencyClick(target as SettingsCurrencyActivity, view)
            0x11 -> return SortableItemsOptionsFragment.applyClickListener(target as SortableItemsOptionsFragment, view)
            0x12 -> return SimpleErrorViewHolderBinder.onRetryClick(target as SimpleErrorViewHolderBinder, view)
            else -> return VoucherPendingViewHolderBinder.tripsButtonClickListener(target as VoucherPendingViewHolderBinder, view)
        }
    }
}
