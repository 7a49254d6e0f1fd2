/*
 * Dagger factory for SmartAndroidScheduler: get asks the LooperUtil provider on every call and
 * passes the result to newInstance, which calls the constructor; create only wraps the provider.
 */
package com.jaldavia.tiqetsapp.base.rxjava;

import com.jaldavia.tiqetsapp.util.LooperUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SmartAndroidScheduler_Factory implements Factory<SmartAndroidScheduler> {
  private final Provider<LooperUtil> looperUtilProvider;

  public SmartAndroidScheduler_Factory(Provider<LooperUtil> looperUtilProvider) {
    this.looperUtilProvider = looperUtilProvider;
  }

  @Override
  public SmartAndroidScheduler get() {
    // Each call builds a new scheduler; nothing is cached here.
    return newInstance(looperUtilProvider.get());
  }

  public static SmartAndroidScheduler_Factory create(Provider<LooperUtil> looperUtilProvider) {
    return new SmartAndroidScheduler_Factory(looperUtilProvider);
  }

  public static SmartAndroidScheduler newInstance(LooperUtil looperUtil) {
    return new SmartAndroidScheduler(looperUtil);
  }
}
