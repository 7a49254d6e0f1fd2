/*
 * Builds BookingFeeInfoNavigationImpl objects for Dagger from a provided AppCompatActivity; get()
 * reads the activity from the provider at call time and hands it to newInstance, which is the one
 * place the constructor is called.
 */
package com.jaldavia.tiqetsapp.base.navigation;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingFeeInfoNavigationImpl_Factory implements Factory<BookingFeeInfoNavigationImpl> {
  private final Provider<AppCompatActivity> activityProvider;

  public BookingFeeInfoNavigationImpl_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BookingFeeInfoNavigationImpl get() {
    // Each call asks the provider again and constructs a new object, so any reuse depends on how
    // the activity provider is scoped.
    return newInstance(activityProvider.get());
  }

  public static BookingFeeInfoNavigationImpl_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new BookingFeeInfoNavigationImpl_Factory(activityProvider);
  }

  /** Proxies {@link BookingFeeInfoNavigationImpl#BookingFeeInfoNavigationImpl(AppCompatActivity)}. */
  public static BookingFeeInfoNavigationImpl newInstance(AppCompatActivity activity) {
    return new BookingFeeInfoNavigationImpl(activity);
  }
}
