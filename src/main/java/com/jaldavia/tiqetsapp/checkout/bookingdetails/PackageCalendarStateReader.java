/*
 * Reads the package child calendar presenter's saved State from a Bundle under its fixed key.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.os.Bundle;

public final class PackageCalendarStateReader {
  public static Object getPackageCalendarState(Bundle bundle) {
    return bundle.getParcelable("PackageChildCalendarPresenter.STATE", PackageChildCalendarPresenter.State.class);
  }
}
