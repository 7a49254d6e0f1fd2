/*
 * Constructs AdyenHelper objects from four providers: booking data, an Activity, a locale helper
 * and a money format. create stores the providers, and get() resolves them in constructor order on
 * every call. newInstance performs the construction, so callers that hold concrete values can skip
 * the providers.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.app.Activity;

import com.jaldavia.tiqetsapp.checkout.data.BookingData;
import com.jaldavia.tiqetsapp.checkout.data.MoneyFormat;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdyenHelper_Factory implements Factory<AdyenHelper> {
  /**
   * Only the provider is kept here; the booking data itself is read when get() runs.
   */
  private final Provider<BookingData> bookingDataProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<MoneyFormat> moneyFormatProvider;

  public AdyenHelper_Factory(
      Provider<BookingData> bookingDataProvider,
      Provider<Activity> activityProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<MoneyFormat> moneyFormatProvider) {
    this.bookingDataProvider = bookingDataProvider;
    this.activityProvider = activityProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.moneyFormatProvider = moneyFormatProvider;
  }

  @Override
  public AdyenHelper get() {
    // Java evaluates the arguments left to right, so the providers run in the listed order, and a
    // new AdyenHelper is built on each call.
    return newInstance(
        bookingDataProvider.get(),
        activityProvider.get(),
        localeHelperProvider.get(),
        moneyFormatProvider.get());
  }

  public static AdyenHelper_Factory create(
      Provider<BookingData> bookingDataProvider,
      Provider<Activity> activityProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<MoneyFormat> moneyFormatProvider) {
    // No checks are made here; a null provider only fails, with a NullPointerException, when get()
    // calls it.
    return new AdyenHelper_Factory(
        bookingDataProvider, activityProvider, localeHelperProvider, moneyFormatProvider);
  }

  /** Proxies {@link AdyenHelper#AdyenHelper(BookingData, Activity, LocaleHelper, MoneyFormat)}. */
  public static AdyenHelper newInstance(
      BookingData bookingData,
      Activity activity,
      LocaleHelper localeHelper,
      MoneyFormat moneyFormat) {
    return new AdyenHelper(bookingData, activity, localeHelper, moneyFormat);
  }
}
