package app.ui.click

import android.view.View
import app.ui.listeners.AddressLookupView
import app.ui.shipping.ShippingCardView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.dranebex.ui.ui.chat.KusChatFragment
import com.dranebex.ui.ui.chat.end.KusEndChatBottomSheet
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment
import com.jaldavia.tiqetsapp.base.calendar.CalendarViewHelper
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptFragment
import com.jaldavia.tiqetsapp.onboarding.view.OnboardingActivity
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationActivity
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionActivity
import com.jaldavia.tiqetsapp.search.SearchActivity
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment
import com.jaldavia.tiqetsapp.trips.order.TripOrderActivity
import com.jaldavia.tiqetsapp.uimodules.viewholders.CheckoutCombiDealsNoThanksViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SearchSectionHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragmentView

class ActionClickListener(val routeId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (routeId) {
            0x0 -> {
                val controlView = (target as androidx.media3.ui.c_2.a_2).`this$0$`
                val player = controlView.q0
                if (player != null && player.J(29)) {
                    val parameters = controlView.q0.V()
                    controlView.q0.L(parameters.b().b(1).g(1).a())
                    val subText = controlView.resources.getString(2132017638)
                    controlView.f.b[1] = subText
                    controlView.k.dismiss()
                }
            }
            0x1 -> return (target as AddressLookupView).addressLookupDelegate.onPrimaryActionClicked()
            0x2 -> {
                val cardView = target as ShippingCardView
                val context = cardView.context
                cardView.delegate.handleClick(context)
            }
            0x3 -> return DefaultInAppMessageViewWrapper.c(target as DefaultInAppMessageViewWrapper, view)
            0x4 -> {
                val picker = target as com.google.android.material.datepicker.r_2
                picker.A.isEnabled = picker.p().C()
                picker.y.toggle()
                picker.n = if (picker.n == 1) 0 else 1
                picker.t(picker.y)
                picker.s()
            }
            0x5 -> return KusChatFragment.v(target as KusChatFragment, view)
            0x6 -> return KusEndChatBottomSheet.p(target as KusEndChatBottomSheet, view)
            0x7 -> return KusChatHistoryFragment.t(target as KusChatHistoryFragment, view)
            0x8 -> return CalendarViewHelper.onPreviousMonthClick(target as CalendarViewHelper, view)
            0x9 -> return NearbyProductsActivity.messagingDetailsClickListener(target as NearbyProductsActivity, view)
            0xA -> return NotificationPromptFragment.onPositiveButtonClick(target as NotificationPromptFragment, view)
            0xB -> return OnboardingActivity.onClickListener(target as OnboardingActivity, view)
            0xC -> return RescheduleConfirmationActivity.databindingClickListener(target as RescheduleConfirmationActivity, view)
            0xD -> return RescheduleSelectionActivity.databindingClickListener(target as RescheduleSelectionActivity, view)
            0xE -> return SearchActivity.clearButtonOnClickListener(target as SearchActivity, view)
            0xF -> return SortableItemsOptionsFragment.onDatabindingClick(target as SortableItemsOptionsFragment, view)
            0x10 -> return TripOrderActivity.clickListener(target as TripOrderActivity, view)
            0x11 -> return CheckoutCombiDealsNoThanksViewHolderBinder.radioClicked(target as CheckoutCombiDealsNoThanksViewHolderBinder, view)
            0x12 -> return SearchSectionHeaderViewHolderBinder.clearSearchClicked(target as SearchSectionHeaderViewHolderBinder, view)
            else -> return WishListFragmentView.addButtonClickListener(target as WishListFragmentView, view)
        }
    }
}
