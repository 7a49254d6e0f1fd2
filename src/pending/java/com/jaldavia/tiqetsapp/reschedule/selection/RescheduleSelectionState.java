/*
 * Reads the presenter's saved state from a Bundle under a fixed key, returning null when no
 * matching RescheduleSelectionPresenter.State is stored there.
 */
package com.jaldavia.tiqetsapp.reschedule.selection;

import android.os.Bundle;

public final class RescheduleSelectionState {
    private static final String STATE_PRESENTER = "STATE_PRESENTER";

    public static Object getPresenterState(Bundle bundle) {
        return bundle.getParcelable(STATE_PRESENTER, RescheduleSelectionPresenter.State.class);
    }
}
