/*
 * Reads the package booking details presenter's saved State from a Bundle under its fixed key.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.os.Bundle;

public final class PackageBookingDetailsStateReader {
  public static Object getPackageBookingDetailsState(
      Bundle bundle) {
    return bundle.getParcelable("PackageBookingDetailsPresenter.STATE", PackageBookingDetailsPresenter.State.class);
  }
}
