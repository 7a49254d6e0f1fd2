/*
 * Reads the app's version name from PackageInfo through MainModule. PackageInfo is taken from its
 * provider each time get() is called.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import android.content.pm.PackageInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvideVersionNameFactory implements Factory<String> {
  private final Provider<PackageInfo> packageInfoProvider;

  public MainModule_ProvideVersionNameFactory(Provider<PackageInfo> packageInfoProvider) {
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public String get() {
    return provideVersionName(packageInfoProvider.get());
  }

  public static MainModule_ProvideVersionNameFactory create(
      Provider<PackageInfo> packageInfoProvider) {
    return new MainModule_ProvideVersionNameFactory(packageInfoProvider);
  }

  public static String provideVersionName(PackageInfo packageInfo) {
    String versionName = MainModule.INSTANCE.provideVersionName(packageInfo);
    // Throws a NullPointerException if MainModule returns a null name, so the String handed out is
    // never null.
    Preconditions.checkNotNullFromProvides(versionName);
    return versionName;
  }
}
