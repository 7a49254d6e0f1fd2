/*
 * Implements booking fee navigation by showing a simple dialog on the given activity.
 */
package com.jaldavia.tiqetsapp.base.navigation

import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.SimpleDialogFragment

class BookingFeeInfoNavigationImpl(
    private val activity: AppCompatActivity
) : BookingFeeInfoNavigation {

    override fun showBookingFeeInfo() {
        // Each call adds a new untagged dialog whose title and message come from string resources.
        SimpleDialogFragment.newInstance(
            title = activity.getString(R.string.checkout_booking_fee),
            message = activity.getString(R.string.booking_fee_explanation)
        ).show(activity.supportFragmentManager, null)
    }
}
