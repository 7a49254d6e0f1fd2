package com.jaldavia.tiqetsapp.discovery.home;

import android.os.Bundle;

public final class DiscoverStateBundle {

    // Reads the saved DiscoverPresenter state using the typed getParcelable overload.
    public static Object readState(Bundle bundle) {
        // Bundle returns null when "STATE_KEY" is absent or holds no DiscoverPresenter.State, so
        // callers must handle a null result.
        return bundle.getParcelable("STATE_KEY", DiscoverPresenter.State.class);
    }
}
