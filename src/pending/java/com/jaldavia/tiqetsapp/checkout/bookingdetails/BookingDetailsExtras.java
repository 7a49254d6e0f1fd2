/*
 * Typed accessors that pull Parcelable values out of an Intent's extras or a Bundle. Each one uses
 * a fixed key and the class-taking overload, which returns null when the key is missing or the
 * stored value is not of the requested class. Results come back as Object, so callers must cast.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.content.Intent;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFormRepository;
import com.jaldavia.tiqetsapp.discovery.home.HomeTab;
import com.jaldavia.tiqetsapp.productcompare.ProductCompareActivity;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleOrderRepository;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeActivity;

public final class BookingDetailsExtras {
  public static Object getHomeTab(Intent intent) {
    return intent.getParcelableExtra("EXTRA_TAB", HomeTab.class);
  }

  public static Object getUserSelectionState(Bundle bundle) {
    return bundle.getParcelable("PackageChildUserSelectionRepository.STATE",
        PackageChildUserSelectionRepository.State.class);
  }

  /**
   * This uses the same "EXTRA_INPUT" key as getBarcodeInput. The requested class is what separates
   * the two, so a barcode input read here comes back as null.
   */
  public static Object getCompareInput(Intent intent) {
    return intent.getParcelableExtra("EXTRA_INPUT", ProductCompareActivity.Input.class);
  }

  public static Object getPersonalDetailsFormState(Bundle bundle) {
    return bundle.getParcelable("PersonalDetailsFormRepository.STATE", PersonalDetailsFormRepository.State.class);
  }

  public static Object getBarcodeInput(Intent intent) {
    return intent.getParcelableExtra("EXTRA_INPUT", FullscreenBarcodeActivity.Input.class);
  }

  public static Object getRescheduleResult(Bundle bundle) {
    return bundle.getParcelable("ORDER_RESCHEDULING_RESULT", RescheduleOrderRepository.Result.class);
  }
}
