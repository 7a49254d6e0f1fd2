/*
 * Reads a TripsPresenter.State parcelable from a Bundle under a fixed key, yielding null when that
 * key is absent or holds another type.
 */
package com.jaldavia.tiqetsapp.trips.trips;

import android.os.Bundle;

public final class TripsPresenterStateReader {
    public static Object getSavedState(Bundle bundle) {
        return bundle.getParcelable("TripsPresenter.KEY_STATE", TripsPresenter.State.class);
    }
}
