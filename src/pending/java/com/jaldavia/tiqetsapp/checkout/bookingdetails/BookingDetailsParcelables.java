/*
 * Typed accessors for Parcelables kept in Intent extras or a Bundle, each under a fixed key. The
 * class-taking overload yields null if the key is absent or the value has another class, and each
 * result is returned as Object for the caller to cast.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.content.Intent;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.checkout.CheckoutDetails;
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterState;
import com.jaldavia.tiqetsapp.gallery.GalleryData;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneCountry;

public final class BookingDetailsParcelables {
  public static Object getAddonGroup(Intent intent) {
    return intent.getParcelableExtra("ARG_ADDON_GROUP", CheckoutDetails.AddonGroup.class);
  }

  /**
   * The variants presenter's state is read as the shared VariantsPickerPresenterState type rather
   * than a class nested in the presenter.
   */
  public static Object getVariantsPresenterState(Bundle bundle) {
    return bundle.getParcelable("PackageVariantsPresenter.STATE", VariantsPickerPresenterState.class);
  }

  public static Object getPhoneCountry(Intent intent) {
    return intent.getParcelableExtra("EXTRA_COUNTRY", PhoneCountry.class);
  }

  public static Object getGalleryData(Intent intent) {
    return intent.getParcelableExtra("EXTRA_DATA", GalleryData.class);
  }
}
