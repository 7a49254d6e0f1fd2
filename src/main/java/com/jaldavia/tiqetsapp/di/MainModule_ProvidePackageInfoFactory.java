/*
 * Supplies the app's PackageInfo by resolving the Application and delegating to MainModule on
 * every get(). PackageInfo is also the input taken by the version-code and version-name factories
 * in this package.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.pm.PackageInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvidePackageInfoFactory implements Factory<PackageInfo> {
  private final Provider<Application> appProvider;

  public MainModule_ProvidePackageInfoFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PackageInfo get() {
    return providePackageInfo(appProvider.get());
  }

  public static MainModule_ProvidePackageInfoFactory create(Provider<Application> appProvider) {
    return new MainModule_ProvidePackageInfoFactory(appProvider);
  }

  public static PackageInfo providePackageInfo(Application app) {
    PackageInfo info = MainModule.INSTANCE.providePackageInfo(app);
    // A null PackageInfo from the module raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(info);
    return info;
  }
}
