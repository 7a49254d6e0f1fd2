/*
 * Reads the booking details presenter's saved State from a Bundle under its fixed key.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.os.Bundle;

public final class BookingDetailsStateReader {
  public static Object getBookingDetailsState(Bundle bundle) {
    return bundle.getParcelable("BookingDetailsPresenter.STATE", BookingDetailsPresenter.State.class);
  }
}
