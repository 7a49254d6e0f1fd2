/*
 * Builds VariantsPickerPresenterHelper objects from a CheckoutId, a Context, a BookingCalculator
 * and a MoneyFormat. The constructor or create() keeps one provider for each. get() reads all four
 * providers in that order and passes the values to newInstance(), which forwards them unchanged to
 * the helper's constructor.
 */
package com.jaldavia.tiqetsapp.checkout.util;

import android.content.Context;

import com.jaldavia.tiqetsapp.checkout.CheckoutId;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VariantsPickerPresenterHelper_Factory implements Factory<VariantsPickerPresenterHelper> {
  private final Provider<CheckoutId> checkoutIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BookingCalculator> bookingCalculatorProvider;

  private final Provider<MoneyFormat> moneyFormatProvider;

  public VariantsPickerPresenterHelper_Factory(Provider<CheckoutId> checkoutIdProvider, Provider<Context> contextProvider, Provider<BookingCalculator> bookingCalculatorProvider, Provider<MoneyFormat> moneyFormatProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.contextProvider = contextProvider;
    this.bookingCalculatorProvider = bookingCalculatorProvider;
    this.moneyFormatProvider = moneyFormatProvider;
  }

  @Override
  public VariantsPickerPresenterHelper get() {
    // Each get() reads every provider afresh, so a helper receives the CheckoutId the provider
    // returns at the time of the call, not one captured when the factory was built.
    return newInstance(checkoutIdProvider.get(), contextProvider.get(), bookingCalculatorProvider.get(), moneyFormatProvider.get());
  }

  public static VariantsPickerPresenterHelper_Factory create(Provider<CheckoutId> checkoutIdProvider, Provider<Context> contextProvider, Provider<BookingCalculator> bookingCalculatorProvider, Provider<MoneyFormat> moneyFormatProvider) {
    return new VariantsPickerPresenterHelper_Factory(checkoutIdProvider, contextProvider, bookingCalculatorProvider, moneyFormatProvider);
  }

  public static VariantsPickerPresenterHelper newInstance(CheckoutId checkoutId, Context context, BookingCalculator bookingCalculator, MoneyFormat moneyFormat) {
    return new VariantsPickerPresenterHelper(checkoutId, context, bookingCalculator, moneyFormat);
  }
}
