/*
 * Routes a click to one of fourteen handlers, chosen by the kind fixed at construction, so one
 * listener class can serve many screens and views. Each branch casts target to the single type it
 * expects and calls that type's handler. Every branch from kind 2 on also passes the clicked view
 * along. Kinds 0 and 1 work on the target directly: 0 hands the click to the address lookup
 * delegate, and 1 resets a copy-code view. Kinds 0 through 12 have their own branch, and any other
 * value falls to the else branch.
 */
package app.ui.listeners

import android.view.View
import com.adyen.checkout.ui.core.internal.ui.view.AddressLookupView
import com.jaldavia.tiqetsapp.base.view.SnackbarHolder
import com.jaldavia.tiqetsapp.checkout.CheckoutActivity
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsFragment
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserActivity
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultActivity
import com.jaldavia.tiqetsapp.debug.view.TemporaryMediaUploadActivity
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity
import com.jaldavia.tiqetsapp.lightbox.LightboxItemAdapterVideoDelegate
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptFragment
import com.jaldavia.tiqetsapp.settings.view.AcknowledgementsActivity
import com.jaldavia.tiqetsapp.uimodules.viewholders.PackageBookingOverviewViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SeeAllReviewsViewHolderBinder
import copycode.CopyCodeLayoutChangeListener
import copycode.CopyCodeView

// Click listener that dispatches on [kind] to the action handler of its single target.
class ActionClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Each cast throws ClassCastException when target is not that branch's type, so the caller
     * must pair every kind with the matching target; nothing here checks the pairing.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val view = target as AddressLookupView
                // The clicked view is not used; the delegate alone decides what the button does.
                view.addressLookupDelegate.onButtonClicked()
            }
            1 -> {
                val view = target as CopyCodeView
                val button = view.binding.buttonCopyCode
                // GONE rather than INVISIBLE, so the button also gives up its space in the layout.
                button.visibility = View.GONE

                view.setCode(null)

                // The listener is built around this same view so that it can act on it once the
                // view's layout changes after the updates above.
                view.addOnLayoutChangeListener(CopyCodeLayoutChangeListener(view))
            }
            2 -> {
                val holder = target as SnackbarHolder
                SnackbarHolder.onActionClicked(holder, v)
            }
            3 -> {
                val activity = target as CheckoutActivity
                CheckoutActivity.onNextButtonClick(activity, v)
            }
            4 -> {
                val fragment = target as CheckoutCombiDealsFragment
                CheckoutCombiDealsFragment.onRetryButtonClick(fragment, v)
            }
            5 -> {
                val activity = target as CouponChooserActivity
                CouponChooserActivity.onApplyButtonClicked(activity, v)
            }
            6 -> {
                val activity = target as PaymentResultActivity
                PaymentResultActivity.handleRetryPaymentClick(activity, v)
            }
            7 -> {
                val activity = target as TemporaryMediaUploadActivity
                TemporaryMediaUploadActivity.onPickMediaClick(activity, v)
            }
            8 -> {
                val activity = target as NearbyProductsActivity
                NearbyProductsActivity.chooseDestinationClick(activity, v)
            }
            9 -> {
                val delegate = target as LightboxItemAdapterVideoDelegate
                LightboxItemAdapterVideoDelegate.onVideoClick(delegate, v)
            }
            10 -> {
                val fragment = target as NotificationPromptFragment
                NotificationPromptFragment.onNegativeClick(fragment, v)
            }
            11 -> {
                val activity = target as AcknowledgementsActivity
                AcknowledgementsActivity.onCloseClick(activity, v)
            }
            12 -> {
                val binder = target as PackageBookingOverviewViewHolderBinder
                PackageBookingOverviewViewHolderBinder.onMoreInformationClick(binder, v)
            }
            else -> {
                // Reached for every kind outside 0 to 12, negatives included: kind 13 and kind 99
                // both land here and cast target to SeeAllReviewsViewHolderBinder.
                val binder = target as SeeAllReviewsViewHolderBinder
                SeeAllReviewsViewHolderBinder.onSeeAllButtonClick(binder, v)
            }
        }
    }
}
