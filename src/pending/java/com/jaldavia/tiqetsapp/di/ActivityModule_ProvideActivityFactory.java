package com.jaldavia.tiqetsapp.di;

import android.app.Activity;

import h.c_2;

import lq.a_2;

import on.b_2;

import st.i0_2;

/**
 * Turns the injected c_2 into a plain Activity through ActivityModule.
 */
public final class ActivityModule_ProvideActivityFactory implements b_2<Activity> {
  private final a_2<c_2> activityProvider;

  public ActivityModule_ProvideActivityFactory(a_2<c_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(activityProvider.get());
  }

  public static ActivityModule_ProvideActivityFactory create(
      a_2<c_2> activityProvider) {
    return new ActivityModule_ProvideActivityFactory(activityProvider);
  }

  public static Activity provideActivity(c_2 activity) {
    Activity providedActivity = ActivityModule.INSTANCE.provideActivity(activity);
    // Passes the module result to i0_2.m before returning it, so every value produced passes
    // through this check.
    i0_2.m(providedActivity);
    return providedActivity;
  }
}
