/*
 * Builds a WalletOrderNavigation from a WalletOrderActivity, a BookingFeeInfoNavigation and a
 * CrashlyticsLogger. It can do this lazily through three stored providers via get(), or directly
 * from values via newInstance. get() pulls one value from each provider at call time and hands
 * them to newInstance, which is the only place here that calls the navigation constructor.
 */
package com.jaldavia.tiqetsapp.walletorder.navigation;

import com.jaldavia.tiqetsapp.base.navigation.BookingFeeInfoNavigation;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.walletorder.view.WalletOrderActivity;

import ic.Factory;

import ld.Provider;

/**
 * Providers are held instead of their values, so nothing is resolved until get() runs, and each
 * get() call asks every provider again.
 */
public final class WalletOrderNavigation_Factory implements Factory<WalletOrderNavigation> {
  private final Provider<WalletOrderActivity> activityProvider;

  private final Provider<BookingFeeInfoNavigation> bookingFeeInfoNavigationProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public WalletOrderNavigation_Factory(Provider<WalletOrderActivity> activityProvider,
      Provider<BookingFeeInfoNavigation> bookingFeeInfoNavigationProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.activityProvider = activityProvider;
    this.bookingFeeInfoNavigationProvider = bookingFeeInfoNavigationProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public WalletOrderNavigation get() {
    // Arguments are evaluated left to right, so if the logger provider throws, the activity and
    // fee-info values were already fetched but no navigation is built.
    return newInstance(activityProvider.get(), bookingFeeInfoNavigationProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static WalletOrderNavigation_Factory create(
      Provider<WalletOrderActivity> activityProvider,
      Provider<BookingFeeInfoNavigation> bookingFeeInfoNavigationProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new WalletOrderNavigation_Factory(activityProvider, bookingFeeInfoNavigationProvider, crashlyticsLoggerProvider);
  }

  public static WalletOrderNavigation newInstance(WalletOrderActivity activity,
      BookingFeeInfoNavigation bookingFeeInfoNavigation, CrashlyticsLogger crashlyticsLogger) {
    return new WalletOrderNavigation(activity, bookingFeeInfoNavigation, crashlyticsLogger);
  }
}
