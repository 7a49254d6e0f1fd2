/*
 * Reads the addon timeslot picker presenter's saved State from a Bundle under its fixed string
 * key.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.os.Bundle;

public final class AddonTimeslotPickerStateReader {
  public static Object getTimeslotPickerState(Bundle bundle) {
    return bundle.getParcelable("AddonProductTimeslotPickerPresenter.STATE",
        AddonProductTimeslotPickerPresenter.State.class);
  }
}
