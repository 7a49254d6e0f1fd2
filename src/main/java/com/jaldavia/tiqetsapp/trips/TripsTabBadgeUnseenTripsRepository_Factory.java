/*
 * Builds TripsTabBadgeUnseenTripsRepository objects from a TripsRepository, a SharedPreferences
 * store and a SystemTime clock. get() reads the three stored providers, and the static newInstance
 * takes ready values directly.
 */
package com.jaldavia.tiqetsapp.trips;

import android.content.SharedPreferences;

import com.jaldavia.tiqetsapp.util.SystemTime;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripsTabBadgeUnseenTripsRepository_Factory implements Factory<TripsTabBadgeUnseenTripsRepository> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  /**
   * Supplies the SharedPreferences store to the repository. Which store it is depends entirely on
   * the provider bound here.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SystemTime> systemTimeProvider;

  public TripsTabBadgeUnseenTripsRepository_Factory(
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public TripsTabBadgeUnseenTripsRepository get() {
    // Reads the trips repository, preferences and clock providers in that order and returns a new
    // instance on each call, with no caching in this factory.
    return newInstance(tripsRepositoryProvider.get(), sharedPreferencesProvider.get(), systemTimeProvider.get());
  }

  public static TripsTabBadgeUnseenTripsRepository_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemTime> systemTimeProvider) {
    // A static alternative to the constructor that takes the same three providers in the same
    // order.
    return new TripsTabBadgeUnseenTripsRepository_Factory(tripsRepositoryProvider, sharedPreferencesProvider, systemTimeProvider);
  }

  public static TripsTabBadgeUnseenTripsRepository newInstance(TripsRepository tripsRepository,
      SharedPreferences sharedPreferences, SystemTime systemTime) {
    // Arguments go to the constructor unchanged and by position, with no null checks.
    return new TripsTabBadgeUnseenTripsRepository(tripsRepository, sharedPreferences, systemTime);
  }
}
