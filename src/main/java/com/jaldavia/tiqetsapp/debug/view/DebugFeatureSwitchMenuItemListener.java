/*
 * Menu item listener holding the same four values as the click listener and, when an item is
 * chosen, passing them with that item to DebugActivity.clearManualVariant and returning its
 * result.
 */
package com.jaldavia.tiqetsapp.debug.view;

import android.view.MenuItem;

import com.jaldavia.tiqetsapp.databinding.DebugFeatureItemBinding;
import com.jaldavia.tiqetsapp.feature.AbTestSwitch;

public final class DebugFeatureSwitchMenuItemListener implements MenuItem.OnMenuItemClickListener {
  public final AbTestSwitch abTestSwitch;

  public final DebugActivity activity;

  public final DebugFeatureItemBinding binding;

  public final boolean enabled;

  public DebugFeatureSwitchMenuItemListener(DebugFeatureItemBinding binding,
      DebugActivity activity, AbTestSwitch abTestSwitch, boolean enabled) {
    this.abTestSwitch = abTestSwitch;
    this.activity = activity;
    this.binding = binding;
    this.enabled = enabled;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    DebugFeatureItemBinding binding = this.binding;
    boolean enabled = this.enabled;
    // The boolean goes back to the menu, where true means the click was handled.
    return DebugActivity.clearManualVariant(this.abTestSwitch, this.activity, binding, enabled, item);
  }
}
