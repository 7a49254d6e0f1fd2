/*
 * Reads the booking state repository's SavedStates from a Bundle under its fixed string key.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.os.Bundle;

public final class BookingStateSavedStatesReader {
  public static Object getSavedStates(Bundle bundle) {
    return bundle.getParcelable("BookingStateRepository.SAVED_STATES_KEY", BookingStateRepository.SavedStates.class);
  }
}
