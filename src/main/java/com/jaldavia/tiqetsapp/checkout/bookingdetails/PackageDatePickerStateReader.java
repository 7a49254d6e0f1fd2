/*
 * Reads the package date picker presenter's saved State from a Bundle under its fixed key.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.os.Bundle;

public final class PackageDatePickerStateReader {
  public static Object getDatePickerState(Bundle bundle) {
    return bundle.getParcelable("PackageDatePickerPresenter.STATE", PackageDatePickerPresenter.State.class);
  }
}
