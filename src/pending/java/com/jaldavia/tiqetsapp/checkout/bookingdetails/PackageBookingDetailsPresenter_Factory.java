package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat;
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import on.b_2;

/**
 * Builds a PackageBookingDetailsPresenter from fourteen providers. Each get() resolves all
 * fourteen again and builds a new presenter, so this factory does no caching of its own.
 */
public final class PackageBookingDetailsPresenter_Factory implements b_2<PackageBookingDetailsPresenter> {
  private final lq.a_2<Context> contextProvider;

  private final lq.a_2<PackageBookingDetailsPresenterListener> listenerProvider;

  private final lq.a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final lq.a_2<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;

  private final lq.a_2<BookingStateRepository> bookingStateRepositoryProvider;

  private final lq.a_2<PackageAvailabilityRepository> availabilityRepositoryProvider;

  private final lq.a_2<LocaleHelper> localeHelperProvider;

  private final lq.a_2<BookingCalculator> bookingCalculatorProvider;

  private final lq.a_2<MoneyFormat> moneyFormatProvider;

  private final lq.a_2<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider;

  private final lq.a_2<CheckoutId> checkoutIdProvider;

  /**
   * The saved Bundle comes through a provider like every other dependency. The presenter receives
   * whatever that provider gives, which on a first launch may be nothing.
   */
  private final lq.a_2<Bundle> savedInstanceStateProvider;

  private final lq.a_2<Analytics> analyticsProvider;

  private final lq.a_2<RiskifiedHelper> riskifiedProvider;

  /**
   * The parameter order must match the order newInstance and the presenter constructor expect.
   * Several of these have the same type, so a swap may still compile.
   */
  public PackageBookingDetailsPresenter_Factory(lq.a_2<Context> contextProvider,
      lq.a_2<PackageBookingDetailsPresenterListener> listenerProvider,
      lq.a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      lq.a_2<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      lq.a_2<BookingStateRepository> bookingStateRepositoryProvider,
      lq.a_2<PackageAvailabilityRepository> availabilityRepositoryProvider,
      lq.a_2<LocaleHelper> localeHelperProvider,
      lq.a_2<BookingCalculator> bookingCalculatorProvider,
      lq.a_2<MoneyFormat> moneyFormatProvider,
      lq.a_2<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider,
      lq.a_2<CheckoutId> checkoutIdProvider, lq.a_2<Bundle> savedInstanceStateProvider,
      lq.a_2<Analytics> analyticsProvider, lq.a_2<RiskifiedHelper> riskifiedProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.combiDealsCheckoutDetailsRepositoryProvider = combiDealsCheckoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.bookingCalculatorProvider = bookingCalculatorProvider;
    this.moneyFormatProvider = moneyFormatProvider;
    this.orderSummaryViewModelCreatorProvider = orderSummaryViewModelCreatorProvider;
    this.checkoutIdProvider = checkoutIdProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.riskifiedProvider = riskifiedProvider;
  }

  public static PackageBookingDetailsPresenter_Factory create(lq.a_2<Context> contextProvider,
      lq.a_2<PackageBookingDetailsPresenterListener> listenerProvider,
      lq.a_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      lq.a_2<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      lq.a_2<BookingStateRepository> bookingStateRepositoryProvider,
      lq.a_2<PackageAvailabilityRepository> availabilityRepositoryProvider,
      lq.a_2<LocaleHelper> localeHelperProvider,
      lq.a_2<BookingCalculator> bookingCalculatorProvider,
      lq.a_2<MoneyFormat> moneyFormatProvider,
      lq.a_2<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider,
      lq.a_2<CheckoutId> checkoutIdProvider, lq.a_2<Bundle> savedInstanceStateProvider,
      lq.a_2<Analytics> analyticsProvider, lq.a_2<RiskifiedHelper> riskifiedProvider) {
    // Arguments are passed in the same order as the constructor parameters. The two
    // Bundle/CheckoutId neighbours and the two repository types are easy to swap here by mistake.
    return new PackageBookingDetailsPresenter_Factory(contextProvider, listenerProvider, checkoutDetailsRepositoryProvider, combiDealsCheckoutDetailsRepositoryProvider, bookingStateRepositoryProvider, availabilityRepositoryProvider, localeHelperProvider, bookingCalculatorProvider, moneyFormatProvider, orderSummaryViewModelCreatorProvider, checkoutIdProvider, savedInstanceStateProvider, analyticsProvider, riskifiedProvider);
  }

  /**
   * Builds the presenter from values that are already resolved. It takes both a
   * CheckoutDetailsRepository and a CombiDealsCheckoutDetailsRepository, so one presenter has
   * access to both kinds of checkout details.
   */
  public static PackageBookingDetailsPresenter newInstance(Context context,
      PackageBookingDetailsPresenterListener listener,
      CheckoutDetailsRepository checkoutDetailsRepository,
      CombiDealsCheckoutDetailsRepository combiDealsCheckoutDetailsRepository,
      BookingStateRepository bookingStateRepository,
      PackageAvailabilityRepository availabilityRepository, LocaleHelper localeHelper,
      BookingCalculator bookingCalculator, MoneyFormat moneyFormat,
      OrderSummaryViewModelCreator orderSummaryViewModelCreator, CheckoutId checkoutId,
      Bundle savedInstanceState, Analytics analytics, RiskifiedHelper riskifiedHelper) {
    return new PackageBookingDetailsPresenter(context, listener, checkoutDetailsRepository, combiDealsCheckoutDetailsRepository, bookingStateRepository, availabilityRepository, localeHelper, bookingCalculator, moneyFormat, orderSummaryViewModelCreator, checkoutId, savedInstanceState, analytics, riskifiedHelper);
  }

  @Override
  public PackageBookingDetailsPresenter get() {
    // Every dependency is resolved on each call, in constructor order. If a provider fails, no
    // presenter is built, and providers earlier in the list may already have been called.
    return newInstance(contextProvider.get(), listenerProvider.get(), checkoutDetailsRepositoryProvider.get(), combiDealsCheckoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), availabilityRepositoryProvider.get(), localeHelperProvider.get(), bookingCalculatorProvider.get(), moneyFormatProvider.get(), orderSummaryViewModelCreatorProvider.get(), checkoutIdProvider.get(), savedInstanceStateProvider.get(), analyticsProvider.get(), riskifiedProvider.get());
  }
}
