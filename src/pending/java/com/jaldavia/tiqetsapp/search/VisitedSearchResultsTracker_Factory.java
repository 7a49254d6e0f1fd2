/*
 * Creates VisitedSearchResultsTracker objects from a single SharedPreferences input. The
 * constructor stores the a_2 reference. Every get() reads a SharedPreferences from it and passes
 * it to the tracker constructor through newInstance. Nothing is cached, so each get() yields a new
 * tracker, though several trackers may share one preferences object.
 */
package com.jaldavia.tiqetsapp.search;

import android.content.SharedPreferences;

import ld.a_2;

public final class VisitedSearchResultsTracker_Factory implements ic.b_2<VisitedSearchResultsTracker> {
  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public VisitedSearchResultsTracker_Factory(a_2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static VisitedSearchResultsTracker_Factory create(
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new VisitedSearchResultsTracker_Factory(sharedPreferencesProvider);
  }

  public static VisitedSearchResultsTracker newInstance(
      SharedPreferences sharedPreferences) {
    return new VisitedSearchResultsTracker(sharedPreferences);
  }

  @Override
  public VisitedSearchResultsTracker get() {
    return newInstance(sharedPreferencesProvider.get());
  }
}
