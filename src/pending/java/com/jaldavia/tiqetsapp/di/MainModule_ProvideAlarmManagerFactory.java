/*
 * Supplies an AlarmManager from the Application via MainModule.provideAlarmManager, taking the
 * Application from its provider on each get() and rejecting null with NullPointerException.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.AlarmManager;
import android.app.Application;

public final class MainModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final Provider<Application> appProvider;

  public MainModule_ProvideAlarmManagerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  public static MainModule_ProvideAlarmManagerFactory create(Provider<Application> appProvider) {
    return new MainModule_ProvideAlarmManagerFactory(appProvider);
  }

  /**
   * Static entry for a caller holding the Application; the only step beyond delegating is the null
   * check.
   */
  public static AlarmManager provideAlarmManager(Application app) {
    AlarmManager manager = MainModule.INSTANCE.provideAlarmManager(app);
    Preconditions.checkNotNull(manager);
    return manager;
  }

  @Override
  public AlarmManager get() {
    return provideAlarmManager(appProvider.get());
  }
}
