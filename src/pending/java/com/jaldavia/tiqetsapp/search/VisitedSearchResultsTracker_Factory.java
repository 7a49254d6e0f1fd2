package com.jaldavia.tiqetsapp.search;

import android.content.SharedPreferences;

import javax.inject.Provider;
/**
 * Builds a VisitedSearchResultsTracker backed by the SharedPreferences from the provider. A new
 * tracker is made on every get().
 */
public final class VisitedSearchResultsTracker_Factory implements dagger.internal.Factory<VisitedSearchResultsTracker> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VisitedSearchResultsTracker_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static VisitedSearchResultsTracker_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VisitedSearchResultsTracker_Factory(sharedPreferencesProvider);
  }

  public static VisitedSearchResultsTracker newInstance(
      SharedPreferences sharedPreferences) {
    return new VisitedSearchResultsTracker(sharedPreferences);
  }

  @Override
  public VisitedSearchResultsTracker get() {
    // The preferences are fetched at construction time, not held lazily by this factory.
    return newInstance(sharedPreferencesProvider.get());
  }
}
