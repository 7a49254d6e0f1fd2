/*
 * Creates CouponRepository objects for Dagger, each wrapping the SharedPreferences that the stored
 * provider returns at the moment get is called. The constructor and create only keep the provider.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CouponRepository_Factory implements Factory<CouponRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CouponRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CouponRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CouponRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CouponRepository_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds a repository without Dagger, from SharedPreferences the caller supplies directly.
   */
  public static CouponRepository newInstance(SharedPreferences sharedPreferences) {
    return new CouponRepository(sharedPreferences);
  }
}
