/*
 * Builds OrderSummaryViewModelCreator objects from five injected collaborators: a Context, a
 * BookingCalculator, a MoneyFormat, a PercentageFormat and a LocaleHelper. The constructor or
 * create() stores one provider per collaborator. Each get() pulls a value from every provider and
 * hands them to newInstance(), which calls the creator's constructor in the same fixed order.
 */
package com.jaldavia.tiqetsapp.checkout.util;

import android.content.Context;

import com.jaldavia.tiqetsapp.util.LocaleHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderSummaryViewModelCreator_Factory implements Factory<OrderSummaryViewModelCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<BookingCalculator> bookingCalculatorProvider;

  private final Provider<MoneyFormat> moneyFormatProvider;

  private final Provider<PercentageFormat> percentageFormatProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public OrderSummaryViewModelCreator_Factory(Provider<Context> contextProvider, Provider<BookingCalculator> bookingCalculatorProvider, Provider<MoneyFormat> moneyFormatProvider, Provider<PercentageFormat> percentageFormatProvider, Provider<LocaleHelper> localeHelperProvider) {
    this.contextProvider = contextProvider;
    this.bookingCalculatorProvider = bookingCalculatorProvider;
    this.moneyFormatProvider = moneyFormatProvider;
    this.percentageFormatProvider = percentageFormatProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  @Override
  public OrderSummaryViewModelCreator get() {
    // Providers are read on each call rather than when the factory is built, so a provider that
    // returns a new instance per request gives each creator its own collaborator.
    return newInstance(contextProvider.get(), bookingCalculatorProvider.get(), moneyFormatProvider.get(), percentageFormatProvider.get(), localeHelperProvider.get());
  }

  public static OrderSummaryViewModelCreator_Factory create(Provider<Context> contextProvider, Provider<BookingCalculator> bookingCalculatorProvider, Provider<MoneyFormat> moneyFormatProvider, Provider<PercentageFormat> percentageFormatProvider, Provider<LocaleHelper> localeHelperProvider) {
    return new OrderSummaryViewModelCreator_Factory(contextProvider, bookingCalculatorProvider, moneyFormatProvider, percentageFormatProvider, localeHelperProvider);
  }

  /**
   * Lets callers that already hold the collaborators build a creator directly. The argument order
   * must match the constructor's, and no value is checked for null here.
   */
  public static OrderSummaryViewModelCreator newInstance(Context context, BookingCalculator bookingCalculator, MoneyFormat moneyFormat, PercentageFormat percentageFormat, LocaleHelper localeHelper) {
    return new OrderSummaryViewModelCreator(context, bookingCalculator, moneyFormat, percentageFormat, localeHelper);
  }
}
