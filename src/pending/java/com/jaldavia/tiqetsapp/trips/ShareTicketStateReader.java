package com.jaldavia.tiqetsapp.trips;

import android.os.Bundle;

public final class ShareTicketStateReader {
    // Reads the saved share ticket state with the typed getParcelable overload.
    public static Object getState(Bundle bundle) {
        // The typed getParcelable overload only exists from Android API 33, and a missing key
        // returns null.
        return bundle.getParcelable("ShareTicketHelper.STATE", ShareTicketHelper.State.class);
    }
}
