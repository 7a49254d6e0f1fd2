/*
 * Builds RunOnceHelper objects for Dagger from a SmartAndroidScheduler provider and a provider of
 * the process Lifecycle. create() wraps the two providers in a new factory, and get() reads both
 * on each call and hands them to newInstance(), which passes them to the RunOnceHelper constructor
 * in that order.
 */
package com.jaldavia.tiqetsapp.util.app;

import androidx.lifecycle.Lifecycle;

import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RunOnceHelper_Factory implements Factory<RunOnceHelper> {
  private final Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider;

  private final Provider<Lifecycle> processLifecycleProvider;

  public RunOnceHelper_Factory(Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider,
      Provider<Lifecycle> processLifecycleProvider) {
    this.smartAndroidSchedulerProvider = smartAndroidSchedulerProvider;
    this.processLifecycleProvider = processLifecycleProvider;
  }

  @Override
  public RunOnceHelper get() {
    // A new RunOnceHelper is constructed on every get() call, and whether its scheduler or
    // lifecycle is shared depends on what the providers return.
    return newInstance(smartAndroidSchedulerProvider.get(), processLifecycleProvider.get());
  }

  public static RunOnceHelper_Factory create(
      Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider,
      Provider<Lifecycle> processLifecycleProvider) {
    return new RunOnceHelper_Factory(smartAndroidSchedulerProvider, processLifecycleProvider);
  }

  public static RunOnceHelper newInstance(SmartAndroidScheduler smartAndroidScheduler,
      Lifecycle processLifecycle) {
    return new RunOnceHelper(smartAndroidScheduler, processLifecycle);
  }
}
