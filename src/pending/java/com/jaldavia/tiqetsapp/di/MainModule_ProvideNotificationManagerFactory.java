/*
 * Delegates NotificationManager creation to MainModule's shared INSTANCE; the instance get() path
 * and the static path both end in the same null check.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;
import android.app.NotificationManager;

/**
 * Gets NotificationManager from the Application supplied on each get().
 */
public final class MainModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Application> appProvider;

  public MainModule_ProvideNotificationManagerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  /**
   * Builds the same object as the constructor.
   */
  public static MainModule_ProvideNotificationManagerFactory create(
      Provider<Application> appProvider) {
    return new MainModule_ProvideNotificationManagerFactory(appProvider);
  }

  /**
   * Static, so callers that already hold an Application can get the manager without a factory.
   */
  public static NotificationManager provideNotificationManager(Application app) {
    NotificationManager manager = MainModule.INSTANCE.provideNotificationManager(app);
    // A null manager from the module throws here.
    Preconditions.checkNotNull(manager);
    return manager;
  }

  @Override
  public NotificationManager get() {
    // Nothing is cached, so each get() repeats the module call.
    return provideNotificationManager(appProvider.get());
  }
}
