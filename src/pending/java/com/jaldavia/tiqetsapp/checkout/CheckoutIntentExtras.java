/*
 * Reads typed Parcelable extras from Intents by fixed keys, and registers a back-navigation
 * callback on an OnBackInvokedDispatcher. Each getter returns Object, so callers must cast the
 * result.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.content.Intent;
import android.window.OnBackInvokedDispatcher;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderActivity;

import h.k_2;

public final class CheckoutIntentExtras {
    public static Object getResultTarget(Intent intent) {
        return intent.getParcelableExtra("EXTRA_RESULT_TARGET", CheckoutResultTarget.class);
    }

    /**
     * Registering at overlay priority lets this callback receive back events before callbacks
     * registered at default priority on the same dispatcher.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, k_2 onBackInvokedCallback) {
        // 1000000 is the overlay priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
    }

    public static Object getBookedOrderData(Intent intent) {
        return intent.getParcelableExtra("EXTRA_BOOKED_ORDER_DATA", BookedOrderData.class);
    }

    public static Object getImportInput(Intent intent) {
        return intent.getParcelableExtra("EXTRA_INPUT", ImportOrderActivity.Input.class);
    }

    /**
     * Returns null when the intent carries no EXTRA_SOURCE extra.
     */
    public static Object getLocationRequestSource(Intent intent) {
        return intent.getParcelableExtra("EXTRA_SOURCE", Analytics.LocationRequestSource.class);
    }
}
