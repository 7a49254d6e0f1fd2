/*
 * Routes a view click to one of two static handlers, chosen by the action code fixed at
 * construction. The stored callback and the clicked view are passed along unchanged.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.view.View;

import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerFragmentHelper;

public final class CheckoutClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int action;

    public final ar.a_2 callback;

    public CheckoutClickListener(int action, ar.a_2 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ar.a_2 callback = this.callback;
        // Action 0 goes to the booking-fee label handler. Every other value, including negative
        // ones, falls through to the variants-picker callback.
        switch (action) {
            case 0:
                OrderSummaryCardView.onBookingFeeLabelClick(callback, view);
                break;
            default:
                VariantsPickerFragmentHelper.invokeClickCallback(callback, view);
                break;
        }
    }
}
