/*
 * Builds an AutoLoginNavigation from an AutoLoginActivity Provider and a GlobalMessenger Provider.
 * It resolves both on every get() and returns a new object each time.
 */
package com.jaldavia.tiqetsapp.account;

import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AutoLoginNavigation_Factory implements Factory<AutoLoginNavigation> {
  private final Provider<AutoLoginActivity> activityProvider;

  private final Provider<GlobalMessenger> globalMessengerProvider;

  public AutoLoginNavigation_Factory(Provider<AutoLoginActivity> activityProvider,
      Provider<GlobalMessenger> globalMessengerProvider) {
    this.activityProvider = activityProvider;
    this.globalMessengerProvider = globalMessengerProvider;
  }

  /**
   * The activity is resolved before the messenger; if the activity Provider throws, the messenger
   * Provider is never called.
   */
  @Override
  public AutoLoginNavigation get() {
    return newInstance(activityProvider.get(), globalMessengerProvider.get());
  }

  public static AutoLoginNavigation_Factory create(Provider<AutoLoginActivity> activityProvider,
      Provider<GlobalMessenger> globalMessengerProvider) {
    return new AutoLoginNavigation_Factory(activityProvider, globalMessengerProvider);
  }

  /**
   * Builds the object from values already in hand, passing them to the constructor in the same
   * order.
   */
  public static AutoLoginNavigation newInstance(AutoLoginActivity activity,
      GlobalMessenger globalMessenger) {
    return new AutoLoginNavigation(activity, globalMessenger);
  }
}
