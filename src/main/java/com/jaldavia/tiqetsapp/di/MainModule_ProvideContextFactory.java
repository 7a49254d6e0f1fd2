/*
 * Supplies the application-wide Context by passing the Application from its provider to
 * MainModule.provideContext, so Context injections resolve to whatever that method returns for the
 * Application.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

public final class MainModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> appProvider;

  public MainModule_ProvideContextFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static MainModule_ProvideContextFactory create(Provider<Application> appProvider) {
    return new MainModule_ProvideContextFactory(appProvider);
  }

  public static Context provideContext(Application app) {
    Context context = MainModule.INSTANCE.provideContext(app);
    // Throws NullPointerException if the module returns null, instead of yielding a null Context.
    Preconditions.checkNotNull(context);
    return context;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }
}
