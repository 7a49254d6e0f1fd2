/*
 * Groups static lookups that read typed Parcelable values out of Intents and Bundles under fixed
 * string keys, plus a PackageManager activity check. Each getter returns Object, so callers must
 * cast, and gets null when the key is absent.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import com.jaldavia.tiqetsapp.checkout.payment.PerformBookingRepository;
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterState;
import com.jaldavia.tiqetsapp.orderimport.ImportBasketResponse;

// Wrappers around the typed (API 33+) PackageManager and Parcelable lookups.
public final class CheckoutParcelables {
    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        // A flags value of zero requests no extra resolve options.
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static Object getCheckoutId(Intent intent) {
        return intent.getParcelableExtra("EXTRA_CHECKOUT_ID", CheckoutId.class);
    }

    public static Object getVariantsPickerState(Bundle bundle) {
        return bundle.getParcelable("CombiDealVariantsPresenter.STATE", VariantsPickerPresenterState.class);
    }

    /**
     * Returns nothing. Its only useful effect is throwing NameNotFoundException when the component
     * is not an installed activity, so callers treat a normal return as the component existing.
     */
    public static void checkActivityExists(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    public static Object getImportOrder(Intent intent) {
        return intent.getParcelableExtra("EXTRA_ORDER", ImportBasketResponse.Order.class);
    }

    public static Object getPerformBookingState(Bundle bundle) {
        return bundle.getParcelable("PerformBookingRepository.STATE", PerformBookingRepository.State.class);
    }

    public static Object getLocation(Bundle bundle) {
        return bundle.getParcelable("location", Location.class);
    }

    public static Object getLayoutManagerState(Bundle bundle) {
        // Reads the value as plain Parcelable, so any saved layout-manager state class is
        // accepted, but callers must know the concrete type themselves.
        return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
    }
}
