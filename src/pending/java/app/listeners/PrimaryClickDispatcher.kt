/*
 * Sends a click to one of several screen handlers, chosen by the integer type fixed at
 * construction. The stored target is cast to the class that handler expects. Type and target must
 * match when the listener is made, because a wrong target only fails with ClassCastException once
 * the click arrives. Type 0 builds its own alert dialog and hands the same fragment on to two
 * other listeners for its buttons.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.adyen.checkout.dropin.internal.ui.w_2
import com.dranebex.ui.ui.chat.mll.KusMLLBottomSheet
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonGroupView
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsFragment
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageDatePickerFragment
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFragment
import com.jaldavia.tiqetsapp.debug.view.DebugActivity
import com.jaldavia.tiqetsapp.lightbox.VideoControlsHelper
import com.jaldavia.tiqetsapp.productrating.ProductRatingExitFragment
import com.jaldavia.tiqetsapp.productrating.ProductRatingPickMediaFragment

// Forwards view clicks to the handler selected by [type].
class PrimaryClickDispatcher(
    val type: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any type outside 0 to 10, negatives included, reaches the else branch. There the target
        // is cast to ProductRatingPickMediaFragment.
        when (type) {
            0 -> {
                // The title, message and button labels are resource ids. The positive button goes
                // to PositiveButtonClickListener and the negative one to DialogClickDispatcher
                // with type 0, both with this fragment.
                val fragment = target as w_2
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(2132017414)
                    .setMessage(2132017456)
                    .setPositiveButton(2132017413, PositiveButtonClickListener(fragment))
                    .setNegativeButton(2132017412, DialogClickDispatcher(0, fragment))
                    .a()
            }
            // Type 1 calls u on the target and does not pass the clicked view.
            1 -> (target as bk.l_2).u()
            // Types 2 through 10 pass both the target and the clicked view to a static handler on
            // the target's class.
            2 -> KusMLLBottomSheet.q(target as KusMLLBottomSheet, view)
            3 -> VerifyEmailActivity.onSecondaryButtonClick(target as VerifyEmailActivity, view)
            4 -> AddonGroupView.`setMoreInformationButtonAction$lambda$1`(target as AddonGroupView, view)
            5 -> BookingDetailsFragment.`setUpBookingDetails$lambda$20$lambda$13$lambda$5`(target as BookingDetailsFragment, view)
            6 -> PackageDatePickerFragment.`setupLoginRetry$lambda$8$lambda$6`(target as PackageDatePickerFragment, view)
            7 -> PersonalDetailsFragment.`setUpGoogleLoginButton$lambda$12`(target as PersonalDetailsFragment, view)
            8 -> DebugActivity.`setupViews$lambda$7`(target as DebugActivity, view)
            9 -> VideoControlsHelper.`setupControls$lambda$0`(target as VideoControlsHelper, view)
            10 -> ProductRatingExitFragment.`setupExitCommand$lambda$7$lambda$3$lambda$1`(target as ProductRatingExitFragment, view)
            else -> ProductRatingPickMediaFragment.`onViewCreated$lambda$10$lambda$5`(target as ProductRatingPickMediaFragment, view)
        }
    }
}
