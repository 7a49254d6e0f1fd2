/*
 * Supplies ActivityTracker instances to Dagger: create() hands out one shared factory held in
 * InstanceHolder, and each get() call builds a new tracker through newInstance().
 */
package com.jaldavia.tiqetsapp.util.app;

import dagger.internal.Factory;

public final class ActivityTracker_Factory implements Factory<ActivityTracker> {
  @Override
  public ActivityTracker get() {
    return newInstance();
  }

  public static ActivityTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityTracker newInstance() {
    return new ActivityTracker();
  }

  public static final class InstanceHolder {
    private static final ActivityTracker_Factory INSTANCE = new ActivityTracker_Factory();
  }
}
