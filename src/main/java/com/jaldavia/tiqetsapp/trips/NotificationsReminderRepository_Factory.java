/*
 * Builds NotificationsReminderRepository objects from a TripsRepository, a SharedPreferences store
 * and a SystemTime clock. Instances come either through get(), which reads the three stored
 * providers, or through newInstance with values already in hand.
 */
package com.jaldavia.tiqetsapp.trips;

import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.util.SystemTime;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationsReminderRepository_Factory implements Factory<NotificationsReminderRepository> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The clock source is injected, not read directly, so a controlled SystemTime can be supplied
   * through this provider.
   */
  private final Provider<SystemTime> systemTimeProvider;

  public NotificationsReminderRepository_Factory(
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public NotificationsReminderRepository get() {
    // Reads the trips repository, then preferences, then the clock, and returns a new instance on
    // every call. Whether the repositories are shared depends on the providers.
    return newInstance(tripsRepositoryProvider.get(), sharedPreferencesProvider.get(), systemTimeProvider.get());
  }

  public static NotificationsReminderRepository_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new NotificationsReminderRepository_Factory(tripsRepositoryProvider, sharedPreferencesProvider, systemTimeProvider);
  }

  public static NotificationsReminderRepository newInstance(TripsRepository tripsRepository,
      SharedPreferences sharedPreferences, SystemTime systemTime) {
    // Passes all three arguments to the constructor unchanged, with no null checks.
    return new NotificationsReminderRepository(tripsRepository, sharedPreferences, systemTime);
  }
}
