/*
 * Serves the Activity binding by taking the AppCompatActivity from its provider and passing it to
 * ActivityModule.INSTANCE.provideActivity, so code that only needs an Activity is fed from the
 * AppCompatActivity binding.
 */
package com.jaldavia.tiqetsapp.di;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Activity;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideActivityFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(activityProvider.get());
  }

  public static ActivityModule_ProvideActivityFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideActivityFactory(activityProvider);
  }

  public static Activity provideActivity(AppCompatActivity activity) {
    Activity providedActivity = ActivityModule.INSTANCE.provideActivity(activity);
    // Throws a NullPointerException if the module returns null, so dependents never receive a null
    // Activity.
    Preconditions.checkNotNullFromProvides(providedActivity);
    return providedActivity;
  }
}
