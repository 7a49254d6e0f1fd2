/*
 * Exposes a SystemTimeImpl as the SystemTime interface: get() takes an implementation from its
 * provider, passes it through DeviceModule.provideSystemTime and refuses a null result.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.util.SystemTime;
import com.jaldavia.tiqetsapp.util.SystemTimeImpl;

public final class DeviceModule_ProvideSystemTimeFactory implements Factory<SystemTime> {
  private final Provider<SystemTimeImpl> implProvider;

  public DeviceModule_ProvideSystemTimeFactory(Provider<SystemTimeImpl> implProvider) {
    this.implProvider = implProvider;
  }

  public static DeviceModule_ProvideSystemTimeFactory create(Provider<SystemTimeImpl> implProvider) {
    return new DeviceModule_ProvideSystemTimeFactory(implProvider);
  }

  /**
   * Static form of the same step, usable without a factory instance; checkNotNull throws
   * NullPointerException rather than return null.
   */
  public static SystemTime provideSystemTime(SystemTimeImpl impl) {
    SystemTime time = DeviceModule.INSTANCE.provideSystemTime(impl);
    Preconditions.checkNotNull(time);
    return time;
  }

  @Override
  public SystemTime get() {
    return provideSystemTime(implProvider.get());
  }
}
