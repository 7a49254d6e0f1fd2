/*
 * Forwards each result object, cast to ScreenPosition, to VenueActivity's static
 * onScreenPositionResult.
 */
package com.jaldavia.tiqetsapp.venue;

import com.jaldavia.tiqetsapp.util.ui.ScreenPosition;

import e.b_2;

public final class VenueScreenPositionReceiver implements b_2 {
    @Override
    public final void onActivityResult(Object obj) {
        VenueActivity.onScreenPositionResult((ScreenPosition) obj);
    }
}
