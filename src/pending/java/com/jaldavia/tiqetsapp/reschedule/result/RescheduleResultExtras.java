/*
 * Reads values back out of an Intent and a Bundle under fixed keys, returning them typed as
 * Object.
 */
package com.jaldavia.tiqetsapp.reschedule.result;

import android.content.Intent;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleOrderRepository;
import com.jaldavia.tiqetsapp.sortableitems.SelectedFilterOptions;

public final class RescheduleResultExtras {
  private static final String EXTRA_SUCCESS_RESULT = "EXTRA_SUCCESS_RESULT";
  private static final String STATE_SELECTED_OPTIONS = "STATE_SELECTED_OPTIONS";

  public static Object getSuccessResult(Intent intent) {
    // Uses the overload that takes a class, which returns null when nothing is stored under the
    // key or the stored value is not a Result.Success.
    return intent.getParcelableExtra(EXTRA_SUCCESS_RESULT, RescheduleOrderRepository.Result.Success.class);
  }

  public static Object getSelectedOptions(Bundle bundle) {
    // Same class-checked lookup for the selected filter options in a Bundle. Passing a null bundle
    // throws here.
    return bundle.getParcelable(STATE_SELECTED_OPTIONS, SelectedFilterOptions.class);
  }
}
