package com.jaldavia.tiqetsapp.account;

import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;

import lq.a_2;

import on.b_2;

/**
 * Supplies AutoLoginNavigation bound to a specific AutoLoginActivity, so the activity provider
 * must be scoped to the screen being shown.
 */
public final class AutoLoginNavigation_Factory implements b_2<AutoLoginNavigation> {
  private final a_2<AutoLoginActivity> activityProvider;

  private final a_2<GlobalMessenger> globalMessengerProvider;

  public AutoLoginNavigation_Factory(a_2<AutoLoginActivity> activityProvider,
      a_2<GlobalMessenger> globalMessengerProvider) {
    this.activityProvider = activityProvider;
    this.globalMessengerProvider = globalMessengerProvider;
  }

  @Override
  public AutoLoginNavigation get() {
    // Each call resolves the activity anew, so a navigation made later could refer to a different
    // activity instance.
    return newInstance(activityProvider.get(), globalMessengerProvider.get());
  }

  public static AutoLoginNavigation_Factory create(a_2<AutoLoginActivity> activityProvider,
      a_2<GlobalMessenger> globalMessengerProvider) {
    return new AutoLoginNavigation_Factory(activityProvider, globalMessengerProvider);
  }

  /**
   * Direct construction path for callers already holding both objects.
   */
  public static AutoLoginNavigation newInstance(AutoLoginActivity activity,
      GlobalMessenger globalMessenger) {
    return new AutoLoginNavigation(activity, globalMessenger);
  }
}
