/*
 * Forwards a view click, together with the stored callback, to one of three static handlers. The
 * handler is chosen by the action code given at construction.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.view.View;

import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerFragmentHelper;
import com.jaldavia.tiqetsapp.util.extension.ViewSelectionButtonBindingExtensionsKt;

public final class CheckoutSelectionClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int action;

    public final ar.a_2 callback;

    public CheckoutSelectionClickListener(int action, ar.a_2 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ar.a_2 callback = this.callback;
        // Action 0 handles the booking-fee info icon, and action 1 calls the variants picker's
        // alternate callback. Any other value, negatives included, reaches the selection-button
        // extension handler.
        switch (action) {
            case 0:
                OrderSummaryCardView.onBookingFeeInfoIconClick(callback, view);
                break;
            case 1:
                VariantsPickerFragmentHelper.invokeAlternateClickCallback(callback, view);
                break;
            default:
                ViewSelectionButtonBindingExtensionsKt.invokeClickCallback(callback, view);
                break;
        }
    }
}
