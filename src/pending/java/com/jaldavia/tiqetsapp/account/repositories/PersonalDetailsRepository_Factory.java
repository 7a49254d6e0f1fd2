/*
 * Produces a PersonalDetailsRepository backed by SharedPreferences. The preferences come from the
 * stored a_2 on each get() call and go straight into the repository constructor.
 */
package com.jaldavia.tiqetsapp.account.repositories;

import android.content.SharedPreferences;

import ic.b_2;

import ld.a_2;

public final class PersonalDetailsRepository_Factory implements b_2<PersonalDetailsRepository> {
  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public PersonalDetailsRepository_Factory(
      a_2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static PersonalDetailsRepository_Factory create(
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new PersonalDetailsRepository_Factory(sharedPreferencesProvider);
  }

  /**
   * This lets code that already holds SharedPreferences build the repository without the a_2
   * holder.
   */
  public static PersonalDetailsRepository newInstance(SharedPreferences sharedPreferences) {
    return new PersonalDetailsRepository(sharedPreferences);
  }

  @Override
  public PersonalDetailsRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }
}
