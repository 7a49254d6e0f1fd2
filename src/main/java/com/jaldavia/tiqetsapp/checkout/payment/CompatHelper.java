/*
 * Static helpers that call the class-typed forms of platform getters for Intents and Bundles,
 * build empty package-info flags and cast an object to a back callback; most return Object, so
 * callers must cast.
 */
package com.jaldavia.tiqetsapp.checkout.payment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.jaldavia.tiqetsapp.checkout.util.CheckoutDetailsState;
import com.jaldavia.tiqetsapp.upgradewall.UpgradeState;

// Wrappers around the typed platform APIs (package info flags, typed parcelable getters).
public final class CompatHelper {
    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        // Zero requests no optional PackageInfo fields.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object stub) {
        // Unchecked cast: it throws ClassCastException when stub is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) stub;
    }

    public static Object getUpgradeStateExtra(Intent intent) {
        // Returns null when the Intent has no extra under this key; the key must match the one the
        // sender used.
        return intent.getParcelableExtra("EXTRA_UPGRADE_STATE", UpgradeState.NeedsUpgrade.class);
    }

    public static Object getPaymentMethodsState(Bundle bundle) {
        return bundle.getParcelable("PaymentMethodsRepository.STATE", PaymentMethodsRepository.State.class);
    }

    public static Object getCheckoutDetailsState(Bundle bundle, String key) {
        // The caller chooses the key, so one Bundle can hold several CheckoutDetailsState entries.
        return bundle.getParcelable(key, CheckoutDetailsState.class);
    }

    public static Object getContentCardsHandlerState(Bundle savedInstanceState) {
        return savedInstanceState.getParcelable(
                "UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY",
                IContentCardsUpdateHandler.class
        );
    }
}
