/*
 * Reads a TripOrderPresenter.State parcelable from a saved Bundle under the key PRESENTER_STATE
 * and returns it as an Object.
 */
package com.jaldavia.tiqetsapp.trips.order;

import android.os.Bundle;

public final class TripOrderStateHelper {
    public static Object getPresenterState(Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("PRESENTER_STATE",
                TripOrderPresenter.State.class);
    }
}
