/*
 * Builds a PackageBookingDetailsPresenter from fourteen providers, one per constructor argument.
 * The constructor and create only store the providers. get() asks each provider for a value once
 * and passes the results, in fixed order, to newInstance, which calls the presenter constructor.
 * BookingStateRepository, CheckoutId, Context and Bundle also appear in the other factories here.
 * Whether presenters share those instances is therefore decided by the providers handed in, not by
 * this class. Nothing is cached, so every get() yields a new presenter.
 */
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

import dagger.internal.Factory;

public final class PackageBookingDetailsPresenter_Factory implements Factory<PackageBookingDetailsPresenter> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Listener the presenter reports to; its type matches what
   * PackageBookingDetailsModule_ProvidePresenterListenerFactory produces.
   */
  private final javax.inject.Provider<PackageBookingDetailsPresenterListener> listenerProvider;

  /**
   * Two detail repositories are taken, the plain checkout one and the combi-deals one, and both
   * are passed to the presenter side by side.
   */
  private final javax.inject.Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final javax.inject.Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;

  private final javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider;

  /**
   * Availability source; PackageAvailabilityRepository_Factory builds this type from a checkout
   * id, the checkout API and a booking state repository.
   */
  private final javax.inject.Provider<PackageAvailabilityRepository> availabilityRepositoryProvider;

  private final javax.inject.Provider<LocaleHelper> localeHelperProvider;

  /**
   * The calculator, money formatter and order-summary creator are only forwarded; this class never
   * calls them.
   */
  private final javax.inject.Provider<BookingCalculator> bookingCalculatorProvider;

  private final javax.inject.Provider<MoneyFormat> moneyFormatProvider;

  private final javax.inject.Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider;

  /**
   * Checkout id, the same type PackageAvailabilityRepository_Factory uses to build the
   * availability repository.
   */
  private final javax.inject.Provider<CheckoutId> checkoutIdProvider;

  /**
   * Nothing here checks the saved state Bundle for null; it reaches the presenter as given.
   */
  private final javax.inject.Provider<Bundle> savedInstanceStateProvider;

  /**
   * Analytics and the Riskified helper are the last two constructor arguments and are likewise
   * only forwarded.
   */
  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<RiskifiedHelper> riskifiedProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public PackageBookingDetailsPresenter_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PackageBookingDetailsPresenterListener> listenerProvider,
      javax.inject.Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      javax.inject.Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider,
      javax.inject.Provider<PackageAvailabilityRepository> availabilityRepositoryProvider,
      javax.inject.Provider<LocaleHelper> localeHelperProvider,
      javax.inject.Provider<BookingCalculator> bookingCalculatorProvider,
      javax.inject.Provider<MoneyFormat> moneyFormatProvider,
      javax.inject.Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider,
      javax.inject.Provider<CheckoutId> checkoutIdProvider, javax.inject.Provider<Bundle> savedInstanceStateProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<RiskifiedHelper> riskifiedProvider) {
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

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static PackageBookingDetailsPresenter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PackageBookingDetailsPresenterListener> listenerProvider,
      javax.inject.Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      javax.inject.Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider,
      javax.inject.Provider<PackageAvailabilityRepository> availabilityRepositoryProvider,
      javax.inject.Provider<LocaleHelper> localeHelperProvider,
      javax.inject.Provider<BookingCalculator> bookingCalculatorProvider,
      javax.inject.Provider<MoneyFormat> moneyFormatProvider,
      javax.inject.Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider,
      javax.inject.Provider<CheckoutId> checkoutIdProvider, javax.inject.Provider<Bundle> savedInstanceStateProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<RiskifiedHelper> riskifiedProvider) {
    return new PackageBookingDetailsPresenter_Factory(contextProvider, listenerProvider, checkoutDetailsRepositoryProvider, combiDealsCheckoutDetailsRepositoryProvider, bookingStateRepositoryProvider, availabilityRepositoryProvider, localeHelperProvider, bookingCalculatorProvider, moneyFormatProvider, orderSummaryViewModelCreatorProvider, checkoutIdProvider, savedInstanceStateProvider, analyticsProvider, riskifiedProvider);
  }

  /**
   * Static, so the presenter can be built from values already in hand, with no provider involved.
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
    // Calls the fourteen providers once each, left to right in constructor order. A provider that
    // throws stops construction before the presenter exists.
    return newInstance(contextProvider.get(), listenerProvider.get(), checkoutDetailsRepositoryProvider.get(), combiDealsCheckoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), availabilityRepositoryProvider.get(), localeHelperProvider.get(), bookingCalculatorProvider.get(), moneyFormatProvider.get(), orderSummaryViewModelCreatorProvider.get(), checkoutIdProvider.get(), savedInstanceStateProvider.get(), analyticsProvider.get(), riskifiedProvider.get());
  }
}
