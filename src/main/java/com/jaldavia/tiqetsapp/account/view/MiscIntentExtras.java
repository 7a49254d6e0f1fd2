/*
 * Static readers for typed Parcelable extras used by the terms, time slot picker and web view
 * screens. Each uses the API 33 class-taking getParcelableExtra, returns null when the key is
 * missing, and returns Object, so callers must cast.
 */
package com.jaldavia.tiqetsapp.account.view;

import android.content.Intent;

import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleOrderRepository;
import com.jaldavia.tiqetsapp.uimodules.DescriptionBox;
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition;

public final class MiscIntentExtras {
  public static Object TermsActivity_getRescheduleResult(
      Intent intent) {
    return intent.getParcelableExtra("RESCHEDULE_RESULT", RescheduleOrderRepository.Result.class);
  }

  /**
   * Unlike the other readers, this one takes the key as a parameter, so the caller decides which
   * extra holds the screen position.
   */
  public static Object TimeSlotPickerActivity_getScreenPosition(Intent intent,
      String extraScreenPosition) {
    return intent.getParcelableExtra(extraScreenPosition, ScreenPosition.class);
  }

  public static Object WebViewActivity_getDescriptionBox(Intent intent) {
    return intent.getParcelableExtra("EXTRA_DESCRIPTION", DescriptionBox.class);
  }

  public MiscIntentExtras() {
  }
}
