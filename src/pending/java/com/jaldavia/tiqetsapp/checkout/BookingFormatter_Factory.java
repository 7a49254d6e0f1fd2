/*
 * Builds BookingFormatter objects from an Android Context, a money format and a percentage format.
 * get() resolves the three providers in that order on every call and passes the values to
 * newInstance, which calls the constructor, so each request yields a new formatter.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.content.Context;

import com.jaldavia.tiqetsapp.checkout.data.MoneyFormat;
import com.jaldavia.tiqetsapp.checkout.data.PercentageFormat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingFormatter_Factory implements Factory<BookingFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<MoneyFormat> moneyFormatProvider;

  private final Provider<PercentageFormat> percentageFormatProvider;

  public BookingFormatter_Factory(
      Provider<Context> contextProvider,
      Provider<MoneyFormat> moneyFormatProvider,
      Provider<PercentageFormat> percentageFormatProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatProvider = moneyFormatProvider;
    this.percentageFormatProvider = percentageFormatProvider;
  }

  @Override
  public BookingFormatter get() {
    // A provider that throws stops construction before the formatter exists, and the providers
    // after it in the list are not called.
    return newInstance(
        contextProvider.get(), moneyFormatProvider.get(), percentageFormatProvider.get());
  }

  public static BookingFormatter_Factory create(
      Provider<Context> contextProvider,
      Provider<MoneyFormat> moneyFormatProvider,
      Provider<PercentageFormat> percentageFormatProvider) {
    // Only stores the providers; no Context or format is resolved here.
    return new BookingFormatter_Factory(
        contextProvider, moneyFormatProvider, percentageFormatProvider);
  }

  /**
   * Proxies {@link BookingFormatter#BookingFormatter(Context, MoneyFormat, PercentageFormat)}.
   */
  public static BookingFormatter newInstance(
      Context context, MoneyFormat moneyFormat, PercentageFormat percentageFormat) {
    return new BookingFormatter(context, moneyFormat, percentageFormat);
  }
}
