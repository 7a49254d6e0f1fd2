/*
 * Creates NotificationSettingsHelper objects from a Context provider and a SettingsRepository
 * provider. The providers are kept until get is called, which resolves both and builds a new
 * helper through newInstance.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class NotificationSettingsHelper_Factory implements Factory<NotificationSettingsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotificationSettingsHelper_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotificationSettingsHelper get() {
    // Whether helpers share one SettingsRepository depends on what its provider returns, because
    // this factory asks it again on every call.
    return newInstance(contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static NotificationSettingsHelper_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotificationSettingsHelper_Factory(contextProvider, settingsRepositoryProvider);
  }

  /**
   * Builds a helper from ready values and skips the providers.
   */
  public static NotificationSettingsHelper newInstance(Context context,
      SettingsRepository settingsRepository) {
    return new NotificationSettingsHelper(context, settingsRepository);
  }
}
