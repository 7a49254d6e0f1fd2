/*
 * Builds an OnboardingNavigation around the OnboardingActivity taken from the stored a_2 field. A
 * new navigation object is made each time get() or newInstance is called.
 */
package com.jaldavia.tiqetsapp.onboarding.view;

import ic.b_2;

import ld.a_2;

public final class OnboardingNavigation_Factory implements b_2<OnboardingNavigation> {
  private final a_2<OnboardingActivity> activityProvider;

  public OnboardingNavigation_Factory(a_2<OnboardingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OnboardingNavigation get() {
    // The activity is fetched again on every get().
    return newInstance(activityProvider.get());
  }

  public static OnboardingNavigation_Factory create(
      a_2<OnboardingActivity> activityProvider) {
    return new OnboardingNavigation_Factory(activityProvider);
  }

  public static OnboardingNavigation newInstance(OnboardingActivity activity) {
    return new OnboardingNavigation(activity);
  }
}
