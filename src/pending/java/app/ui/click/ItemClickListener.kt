/*
 * Dispatches a view click to one of many handlers, chosen by the integer route id given at
 * construction together with the target object that handler acts on. onClick casts target to the
 * type its route expects, so a listener built with a mismatched id and target fails with
 * ClassCastException only when the view is clicked. Most routes pass the target and the clicked
 * view to a handler elsewhere, while routes 0x0, 0x1 and 0x4 run their own logic here. Negative
 * ids and ids 0x12 and above all reach the else branch.
 */
package app.ui.click

import android.view.View
import app.ui.listeners.AddressLookupView
import app.ui.search.SearchFieldHolder
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.dranebex.ui.ui.chat.KusChatFragment
import com.dranebex.ui.ui.chat.itemview.KusChatDeletedItemViewHolder
import com.dranebex.ui.ui.chat.itemview.KusOpenNewConversationClickListener
import com.dranebex.ui.ui.kb.rootcategory.KusKbRootCategoryFragment
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageChildCalendarFragment
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsFragment
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultActivity
import com.jaldavia.tiqetsapp.debug.view.DebugActivity
import com.jaldavia.tiqetsapp.debug.view.TemporaryMediaUploadActivity
import com.jaldavia.tiqetsapp.orderimport.BasketImportedActivity
import com.jaldavia.tiqetsapp.search.SearchBarView
import com.jaldavia.tiqetsapp.settings.SettingsItem
import com.jaldavia.tiqetsapp.settings.view.SettingsAdapter
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment
import com.jaldavia.tiqetsapp.uimodules.viewholders.SignInReminderViewHolderBinder
import com.jaldavia.tiqetsapp.util.extension.onTabButtonClick
import app.ui.checkout.CheckoutCardHost

/**
 * Both fields are fixed at construction and read on every click, so one class can serve many click
 * sites by pairing a route id with its target.
 */
class ItemClickListener(val routeId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (routeId) {
            0x0 -> {
                val holder = target as androidx.media3.ui.c_2.f_2
                val adapterPosition = holder.adapterPosition
                val controlView = holder.`this$0`
                val settingsButton = controlView.z
                // Position 0 and position 1 pass different members of the control view along with
                // the settings button, and any other position, including -1, dismisses k instead.
                // The !! throws NullPointerException if z is null on positions 0 or 1.
                if (adapterPosition == 0) {
                    controlView.f(controlView.g, settingsButton!!)
                } else if (adapterPosition == 1) {
                    controlView.f(controlView.i, settingsButton!!)
                } else {
                    controlView.k.dismiss()
                }
            }
            0x1 -> {
                // The n_2 target is held as h_2, so n_2 must be a subtype of h_2; the boolean from
                // p().x() picks whether l() or q() runs on q().
                val fragment: com.adyen.checkout.dropin.internal.ui.h_2 =
                    target as com.adyen.checkout.dropin.internal.ui.n_2
                if (fragment.p().x()) {
                    fragment.q().l()
                } else {
                    fragment.q().q()
                }
            }
            0x2 -> return (target as AddressLookupView).addressLookupDelegate.onSecondaryActionClicked()
            0x3 -> return InAppMessageModalView.d(target as InAppMessageModalView, view)
            0x4 -> {
                val holder = target as SearchFieldHolder
                val editText = holder.editText
                // A holder whose editText is null ignores the click. Once the text is cleared,
                // updateIconState runs so the icon matches the now empty field.
                if (editText != null) {
                    editText.text?.clear()
                    holder.updateIconState()
                }
            }
            0x5 -> return KusChatFragment.E(target as KusChatFragment, view)
            0x6 -> return KusChatDeletedItemViewHolder.a(target as KusOpenNewConversationClickListener, view)
            0x7 -> return KusKbRootCategoryFragment.p(target as KusKbRootCategoryFragment, view)
            0x8 -> return PackageChildCalendarFragment.onClick(target as PackageChildCalendarFragment, view)
            0x9 -> return CheckoutCombiDealsFragment.onClickListener(target as CheckoutCombiDealsFragment, view)
            0xA -> return PaymentResultActivity.onRetryClicked(target as PaymentResultActivity, view)
            0xB -> return DebugActivity.uploadReportsClickListener(target as DebugActivity, view)
            0xC -> return TemporaryMediaUploadActivity.addToOutboxClickListener(target as TemporaryMediaUploadActivity, view)
            0xD -> return BasketImportedActivity.tripsButtonClickListener(target as BasketImportedActivity, view)
            0xE -> return SearchBarView.databindingOnClickListener(target as SearchBarView, view)
            // The target for this route must be a SettingsItem rather than the adapter.
            0xF -> return SettingsAdapter.onItemClick(target as SettingsItem, view)
            0x10 -> return SortableItemsOptionsFragment.resetClickListener(target as SortableItemsOptionsFragment, view)
            0x11 -> return SignInReminderViewHolderBinder.signInButtonClicked(target as SignInReminderViewHolderBinder, view)
            else -> return onTabButtonClick(target as CheckoutCardHost, view)
        }
    }
}
