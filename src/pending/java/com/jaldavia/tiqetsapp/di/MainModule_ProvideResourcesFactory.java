/*
 * Supplies the app's Resources by resolving the Application from its provider and delegating to
 * MainModule on each get(). The static provideResources takes an Application the caller already
 * holds.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Application> appProvider;

  public MainModule_ProvideResourcesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Resources get() {
    return provideResources(appProvider.get());
  }

  public static MainModule_ProvideResourcesFactory create(Provider<Application> appProvider) {
    return new MainModule_ProvideResourcesFactory(appProvider);
  }

  public static Resources provideResources(Application app) {
    Resources resources = MainModule.INSTANCE.provideResources(app);
    // Throws a NullPointerException if MainModule returns null Resources.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
