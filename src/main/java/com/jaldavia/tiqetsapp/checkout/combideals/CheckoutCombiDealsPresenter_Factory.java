/*
 * Builds a CheckoutCombiDealsPresenter from eleven dependencies, each held behind its own
 * Provider. create and the constructor only store the providers, and nothing is fetched until get.
 * get calls every provider once, in parameter order, and passes the results to newInstance, which
 * always constructs a new presenter. Whether the repositories and other inputs are shared between
 * presenters is decided by how each provider is bound, not by this class.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import android.content.Context;

import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator;
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutCombiDealsPresenter_Factory implements Factory<CheckoutCombiDealsPresenter> {
  private final Provider<CheckoutId> checkoutIdProvider;

  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  /**
   * Combi-deal details repository, separate from checkoutDetailsRepositoryProvider above; the
   * presenter receives both, the general one second and this one third.
   */
  private final Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  private final Provider<CheckoutCombiDealsRepository> combiDealsRepositoryProvider;

  private final Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider;

  private final Provider<PercentageFormat> percentageFormatProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * Same listener type that CheckoutCombiDealsModule_ProvidePresenterListenerFactory produces from
   * a CheckoutPresenter.
   */
  private final Provider<CheckoutCombiDealsPresenterListener> listenerProvider;

  private final Provider<RiskifiedHelper> riskifiedProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the factory creates no
   * dependency.
   */
  public CheckoutCombiDealsPresenter_Factory(Provider<CheckoutId> checkoutIdProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<CheckoutCombiDealsRepository> combiDealsRepositoryProvider,
      Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider,
      Provider<PercentageFormat> percentageFormatProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<Context> contextProvider,
      Provider<CheckoutCombiDealsPresenterListener> listenerProvider,
      Provider<RiskifiedHelper> riskifiedProvider) {
    this.checkoutIdProvider = checkoutIdProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.combiDealsCheckoutDetailsRepositoryProvider = combiDealsCheckoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.combiDealsRepositoryProvider = combiDealsRepositoryProvider;
    this.orderSummaryViewModelCreatorProvider = orderSummaryViewModelCreatorProvider;
    this.percentageFormatProvider = percentageFormatProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.riskifiedProvider = riskifiedProvider;
  }

  /**
   * Static alias for the constructor with the same argument order. Every parameter has a distinct
   * type, so a provider passed in the wrong position fails to compile rather than wiring the wrong
   * object.
   */
  public static CheckoutCombiDealsPresenter_Factory create(
      Provider<CheckoutId> checkoutIdProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<CheckoutCombiDealsRepository> combiDealsRepositoryProvider,
      Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider,
      Provider<PercentageFormat> percentageFormatProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<Context> contextProvider,
      Provider<CheckoutCombiDealsPresenterListener> listenerProvider,
      Provider<RiskifiedHelper> riskifiedProvider) {
    return new CheckoutCombiDealsPresenter_Factory(checkoutIdProvider, checkoutDetailsRepositoryProvider, combiDealsCheckoutDetailsRepositoryProvider, bookingStateRepositoryProvider, combiDealsRepositoryProvider, orderSummaryViewModelCreatorProvider, percentageFormatProvider, localeHelperProvider, contextProvider, listenerProvider, riskifiedProvider);
  }

  /**
   * Static so other wiring code can build the presenter without provider indirection.
   */
  public static CheckoutCombiDealsPresenter newInstance(CheckoutId checkoutId,
      CheckoutDetailsRepository checkoutDetailsRepository,
      CombiDealsCheckoutDetailsRepository combiCheckoutDetailsRepository,
      BookingStateRepository bookingStateRepository,
      CheckoutCombiDealsRepository combiDealsRepository,
      OrderSummaryViewModelCreator orderSummaryViewModelCreator,
      PercentageFormat percentageFormat, LocaleHelper localeHelper, Context context,
      CheckoutCombiDealsPresenterListener listener, RiskifiedHelper riskifiedHelper) {
    // Argument order must match the presenter constructor. riskifiedHelper is the value the
    // instance method draws from riskifiedProvider.
    return new CheckoutCombiDealsPresenter(checkoutId, checkoutDetailsRepository, combiCheckoutDetailsRepository, bookingStateRepository, combiDealsRepository, orderSummaryViewModelCreator, percentageFormat, localeHelper, context, listener, riskifiedHelper);
  }

  @Override
  public CheckoutCombiDealsPresenter get() {
    // Calls each of the eleven providers exactly once, left to right as Java evaluates arguments.
    // A provider that creates objects therefore gives this presenter a fresh one. If any provider
    // throws, no presenter is built and the values already fetched are dropped.
    return newInstance(checkoutIdProvider.get(), checkoutDetailsRepositoryProvider.get(), combiDealsCheckoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), combiDealsRepositoryProvider.get(), orderSummaryViewModelCreatorProvider.get(), percentageFormatProvider.get(), localeHelperProvider.get(), contextProvider.get(), listenerProvider.get(), riskifiedProvider.get());
  }
}
