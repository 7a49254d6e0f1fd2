/*
 * Reads the app's version code from PackageInfo through MainModule, resolving PackageInfo from its
 * provider on each get().
 */
package com.jaldavia.tiqetsapp.di;

import android.content.pm.PackageInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvideVersionCodeFactory implements Factory<Long> {
  private final Provider<PackageInfo> packageInfoProvider;

  public MainModule_ProvideVersionCodeFactory(Provider<PackageInfo> packageInfoProvider) {
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public Long get() {
    // The primitive long from provideVersionCode is autoboxed into a Long to fit Factory<Long>.
    return provideVersionCode(packageInfoProvider.get());
  }

  public static MainModule_ProvideVersionCodeFactory create(
      Provider<PackageInfo> packageInfoProvider) {
    return new MainModule_ProvideVersionCodeFactory(packageInfoProvider);
  }

  /**
   * No null check is needed, because a primitive long cannot be null.
   */
  public static long provideVersionCode(PackageInfo packageInfo) {
    return MainModule.INSTANCE.provideVersionCode(packageInfo);
  }
}
