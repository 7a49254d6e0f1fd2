/*
 * Reads the CheckoutPresenter state saved in a Bundle under a fixed key, returning null when the
 * key is absent.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.os.Bundle;

public final class CheckoutStateExtras {
    public static Object getCheckoutPresenterState(Bundle bundle) {
        return bundle.getParcelable("CheckoutPresenter.STATE", CheckoutPresenter.State.class);
    }
}
