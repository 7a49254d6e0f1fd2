/*
 * Routes a click to one of seventeen handlers by kind. Each branch casts target to one type and
 * calls that type's handler with the clicked view. Kind 0 does the same as kind 0 of
 * ActionClickListener: it sends the click to the address lookup delegate without using v. Kinds 1
 * to 4 call handlers on the Kus chat classes, and kinds 5 to 15 call handlers on app activities,
 * helpers, views and view holder binders. Kinds 0 through 15 each have a branch, and all other
 * values take the else branch.
 */
package app.ui.listeners

import android.view.View
import com.adyen.checkout.ui.core.internal.ui.view.AddressLookupView
import com.dranebex.ui.ui.chat.KusChatFragment
import com.dranebex.ui.ui.chat.end.KusEndChatBottomSheet
import com.dranebex.ui.ui.chat.input.KusChatInputView
import com.dranebex.ui.ui.chathistory.KusChatHistoryFragment
import com.jaldavia.tiqetsapp.account.view.LoginActivity
import com.jaldavia.tiqetsapp.base.calendar.CalendarViewHelper
import com.jaldavia.tiqetsapp.checkout.OrderSummaryCardView
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTimeslotPickerFragment
import com.jaldavia.tiqetsapp.debug.view.BaseUrlChooserActivity
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity
import com.jaldavia.tiqetsapp.onboarding.view.OnboardingActivity
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionActivity
import com.jaldavia.tiqetsapp.uimodules.viewholders.CheckoutCombiDealsNoThanksViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NotificationsReminderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.RatePastOrdersViewHolderBinder
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity

// Click listener that dispatches on [kind] to the click handler of its single target.
class ScreenClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * A target of the wrong type for its kind throws ClassCastException at the cast, before any
     * handler runs. Pairing kind and target is left to whoever builds the listener.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val view = target as AddressLookupView
                // This is the same call as kind 0 in ActionClickListener, so either listener gives
                // the same result for an AddressLookupView.
                view.addressLookupDelegate.onButtonClicked()
            }
            1 -> {
                val fragment = target as KusChatFragment
                // Dranebex handlers are static methods that take the owner and the clicked view,
                // so the owner has to be the exact class named in the cast.
                KusChatFragment.F(fragment, v)
            }
            2 -> {
                val sheet = target as KusEndChatBottomSheet
                KusEndChatBottomSheet.s(sheet, v)
            }
            3 -> {
                val view = target as KusChatInputView
                KusChatInputView.h(view, v)
            }
            4 -> {
                val fragment = target as KusChatHistoryFragment
                KusChatHistoryFragment.w(fragment, v)
            }
            5 -> {
                val activity = target as LoginActivity
                LoginActivity.onEmailLoginClicked(activity, v)
            }
            6 -> {
                val helper = target as CalendarViewHelper
                CalendarViewHelper.onNextMonthClick(helper, v)
            }
            7 -> {
                val view = target as OrderSummaryCardView
                OrderSummaryCardView.onPackageDetailsButtonClick(view, v)
            }
            8 -> {
                val fragment = target as PackageTimeslotPickerFragment
                PackageTimeslotPickerFragment.onNavigationClicked(fragment, v)
            }
            9 -> {
                val activity = target as BaseUrlChooserActivity
                BaseUrlChooserActivity.onBaseUrlClick(activity, v)
            }
            10 -> {
                // NearbyProductsActivity is also the target of ActionClickListener kind 8, which
                // calls chooseDestinationClick instead. The listener class and the kind together
                // pick which handler runs.
                val activity = target as NearbyProductsActivity
                NearbyProductsActivity.grantPermissionClick(activity, v)
            }
            11 -> {
                val activity = target as OnboardingActivity
                OnboardingActivity.clickGoogleLogin(activity, v)
            }
            12 -> {
                val activity = target as RescheduleSelectionActivity
                RescheduleSelectionActivity.onExpandButtonClick(activity, v)
            }
            13 -> {
                val binder = target as CheckoutCombiDealsNoThanksViewHolderBinder
                // Kinds 13 to 15 target view holder binders, whose handlers take the binder first
                // and the clicked view second, like the activity handlers above.
                CheckoutCombiDealsNoThanksViewHolderBinder.onNoThanksCardClick(binder, v)
            }
            14 -> {
                val binder = target as NotificationsReminderViewHolderBinder
                NotificationsReminderViewHolderBinder.onOkClicked(binder, v)
            }
            15 -> {
                val binder = target as RatePastOrdersViewHolderBinder
                RatePastOrdersViewHolderBinder.onRatePastOrdersClick(binder, v)
            }
            else -> {
                // Reached for kind 16 and above and for negative kinds. Any such kind casts target
                // to UpgradeWallActivity and throws unless target is one.
                val activity = target as UpgradeWallActivity
                UpgradeWallActivity.onDismissClick(activity, v)
            }
        }
    }
}
