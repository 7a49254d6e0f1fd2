package com.jaldavia.tiqetsapp.util.location;

import android.os.Bundle;

/**
 * Reads the saved {@link LocationRequestPresenter} state from a bundle.
 */
public final class LocationRequestStateReader {
    /**
     * The state must have been stored under this exact key; a missing entry yields null.
     */
    public static Object getPresenterState(Bundle state) {
        return state.getParcelable("LocationRequestPresenter.STATE", LocationRequestPresenter.State.class);
    }
}
