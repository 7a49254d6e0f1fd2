/*
 * Sends a click to one of several handlers, chosen by the integer type fixed at construction,
 * after casting the stored target to the class that handler expects. Type 0 reads the current
 * component state from the fragment's view model. Depending on two checks on that state, it either
 * sends an event or replaces the view state. Type 1 passes a new CancellationException to the
 * target. The other types forward the target and the view to static handlers on screen classes.
 */
package app.listeners

import android.view.View
import com.adyen.checkout.core.exception.CancellationException
import com.adyen.checkout.dropin.internal.ui.f_2
import com.adyen.checkout.dropin.internal.ui.v_2
import com.adyen.checkout.dropin.internal.ui.w_2
import com.adyen.checkout.dropin.internal.ui.z_2
import com.jaldavia.tiqetsapp.account.view.AccountActivity
import com.jaldavia.tiqetsapp.base.view.DatePickerAdapter
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonGroupView
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsFragment
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFragment
import com.jaldavia.tiqetsapp.debug.view.DebugActivity
import com.jaldavia.tiqetsapp.gallery.GalleryActivity
import com.jaldavia.tiqetsapp.productrating.ProductRatingWriteReviewFragment
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeActivity

// Forwards view clicks to the handler selected by [type].
class SecondaryClickDispatcher(
    val type: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every type other than 0, 1 and 3 through 10 reaches the else branch and the
        // FullscreenBarcodeActivity handler.
        when (type) {
            0 -> {
                val fragment = target as w_2
                // e.value must hold a z_2, so a null or other value fails at this cast.
                val viewModel = fragment.e.value as z_2
                val componentState = viewModel.f
                // A null f makes the click do nothing.
                if (componentState != null) {
                    val isValid = componentState.c()
                    val events = viewModel.d
                    // The checks run in order. If c() is false, v_2.c_2.a is sent. If c() is true
                    // but b() is false, the view state is replaced. Only when both are true is
                    // v_2.a_2 built from the component state and sent.
                    if (!isValid) {
                        events.h(v_2.c_2.a)
                    } else if (!componentState.b()) {
                        val viewState = viewModel.b
                        // The current value is cast to DropInViewState before copying, so the
                        // holder must already contain one. The copy carrying f_2.b_2.a is written
                        // back to the same holder.
                        viewState.value = DropInViewState.copyWith(viewState.value as DropInViewState, f_2.b_2.a)
                    } else {
                        events.h(v_2.a_2(componentState))
                    }
                }
            }
            1 -> {
                // The target is cast to t8.b_2 and then to t8.a_2. Each click passes P a new
                // exception with the same message.
                val delegate = target as t8.b_2
                (delegate as t8.a_2).P(CancellationException("Payment in progress was cancelled"))
            }
            // Types 3 through 10 pass the target and the clicked view to a static handler on the
            // target's class.
            3 -> AccountActivity.`onCreate$lambda$5$lambda$1`(target as AccountActivity, view)
            4 -> DatePickerAdapter.`setUpMoreDatesButton$lambda$7`(target as DatePickerAdapter, view)
            5 -> AddonGroupView.`setViewAllBenefitsClickAction$lambda$4`(target as AddonGroupView, view)
            6 -> BookingDetailsFragment.`setUpBookingDetails$lambda$20$lambda$13$lambda$7`(target as BookingDetailsFragment, view)
            7 -> PersonalDetailsFragment.`setupPhoneNumberRegionButton$lambda$23`(target as PersonalDetailsFragment, view)
            8 -> DebugActivity.`setupViews$lambda$9`(target as DebugActivity, view)
            9 -> GalleryActivity.`setupFilterChips$lambda$5`(target as GalleryActivity, view)
            10 -> ProductRatingWriteReviewFragment.`setupShareAnonymouslyOption$lambda$8$lambda$3`(target as ProductRatingWriteReviewFragment, view)
            else -> FullscreenBarcodeActivity.`setupGallery$lambda$2`(target as FullscreenBarcodeActivity, view)
        }
    }
}
