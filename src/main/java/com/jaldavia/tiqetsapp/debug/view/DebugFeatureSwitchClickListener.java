/*
 * Click listener that captures an item binding, its DebugActivity, an AbTestSwitch and a flag,
 * then on each click hands all four with the clicked view to DebugActivity.showVariantMenu.
 */
package com.jaldavia.tiqetsapp.debug.view;

import android.view.View;

import com.jaldavia.tiqetsapp.databinding.DebugFeatureItemBinding;
import com.jaldavia.tiqetsapp.feature.AbTestSwitch;

public final class DebugFeatureSwitchClickListener implements View.OnClickListener {
  public final DebugActivity activity;

  public final DebugFeatureItemBinding binding;

  public final AbTestSwitch abTestSwitch;

  /**
   * Fixed when the listener is built, so a later change of state elsewhere is not seen by this
   * listener.
   */
  public final boolean enabled;

  public DebugFeatureSwitchClickListener(DebugFeatureItemBinding binding,
      DebugActivity activity, AbTestSwitch abTestSwitch, boolean enabled) {
    this.activity = activity;
    this.binding = binding;
    this.abTestSwitch = abTestSwitch;
    this.enabled = enabled;
  }

  @Override
  public final void onClick(View view) {
    AbTestSwitch abTestSwitch = this.abTestSwitch;
    boolean enabled = this.enabled;
    DebugActivity.showVariantMenu(this.activity, this.binding, abTestSwitch, enabled, view);
  }
}
