/*
 * Adapts an ActivityTracker to the ApplicationCallback type through
 * MainModule.provideActivityTracker, taking the tracker from its provider on each get().
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.util.app.ActivityTracker;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

public final class MainModule_ProvideActivityTrackerFactory implements Factory<ApplicationCallback> {
  private final Provider<ActivityTracker> activityTrackerProvider;

  public MainModule_ProvideActivityTrackerFactory(
      Provider<ActivityTracker> activityTrackerProvider) {
    this.activityTrackerProvider = activityTrackerProvider;
  }

  public static MainModule_ProvideActivityTrackerFactory create(
      Provider<ActivityTracker> activityTrackerProvider) {
    return new MainModule_ProvideActivityTrackerFactory(activityTrackerProvider);
  }

  /**
   * Static variant for a caller that already has the tracker; the only work besides delegating is
   * the null check, which throws NullPointerException on a null return.
   */
  public static ApplicationCallback provideActivityTracker(ActivityTracker activityTracker) {
    ApplicationCallback callback = MainModule.INSTANCE.provideActivityTracker(activityTracker);
    Preconditions.checkNotNull(callback);
    return callback;
  }

  @Override
  public ApplicationCallback get() {
    // Provider lookup and the module call happen on every request; this class holds no result.
    return provideActivityTracker(activityTrackerProvider.get());
  }
}
