/*
 * Click listener that forwards every click, with the clicked view, to
 * DebugActivity.triggerTestCrash.
 */
package com.jaldavia.tiqetsapp.debug.view;

import android.view.View;

public final class DebugActivityViewClickListener implements View.OnClickListener {
  public DebugActivityViewClickListener() {
  }

  @Override
  public final void onClick(View view) {
    DebugActivity.triggerTestCrash(view);
  }
}
