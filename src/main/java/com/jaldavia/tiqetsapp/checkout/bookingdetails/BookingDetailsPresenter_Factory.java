/*
 * Builds BookingDetailsPresenter instances from fourteen Providers. They cover the Android
 * context, saved state, checkout id and listener, three repositories, and money and percentage
 * formatting. The rest supply locale, order summary building, analytics, a Riskified helper and a
 * view event tracker. get() resolves every Provider and hands the values to newInstance, which
 * calls the presenter constructor in the same order. create only stores the Providers, so none is
 * resolved until get() is called.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat;
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator;
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDetailsPresenter_Factory implements Factory<BookingDetailsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  private final Provider<CheckoutId> checkoutIdProvider;

  /**
   * One binding in this package for this type is
   * BookingDetailsModule_ProvidePresenterListenerFactory, which builds the listener from a
   * CheckoutPresenter.
   */
  private final Provider<BookingDetailsPresenterListener> listenerProvider;

  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  /**
   * A second checkout details repository for combi deals, held alongside the plain
   * CheckoutDetailsRepository; both reach the presenter.
   */
  private final Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  private final Provider<MoneyFormat> moneyFormatProvider;

  private final Provider<PercentageFormat> percentageFormatProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider;

  /**
   * BookingDetailsViewEventTracker_Factory also builds its tracker from an Analytics Provider, so
   * analytics can reach the presenter both directly and through the tracker.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Named riskifiedProvider here but feeds the riskifiedHelper parameter of newInstance.
   */
  private final Provider<RiskifiedHelper> riskifiedProvider;

  private final Provider<BookingDetailsViewEventTracker> viewEventTrackerProvider;

  public BookingDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<Bundle> savedInstanceStateProvider, Provider<CheckoutId> checkoutIdProvider,
      Provider<BookingDetailsPresenterListener> listenerProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<MoneyFormat> moneyFormatProvider,
      Provider<PercentageFormat> percentageFormatProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider,
      Provider<Analytics> analyticsProvider, Provider<RiskifiedHelper> riskifiedProvider,
      Provider<BookingDetailsViewEventTracker> viewEventTrackerProvider) {
    this.contextProvider = contextProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.checkoutIdProvider = checkoutIdProvider;
    this.listenerProvider = listenerProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.combiDealsCheckoutDetailsRepositoryProvider = combiDealsCheckoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.moneyFormatProvider = moneyFormatProvider;
    this.percentageFormatProvider = percentageFormatProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.orderSummaryViewModelCreatorProvider = orderSummaryViewModelCreatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.riskifiedProvider = riskifiedProvider;
    this.viewEventTrackerProvider = viewEventTrackerProvider;
  }

  @Override
  public BookingDetailsPresenter get() {
    // All fourteen Providers are resolved on each call, left to right as Java evaluates arguments;
    // if one throws, no presenter is built and the Providers after it are not asked.
    return newInstance(contextProvider.get(), savedInstanceStateProvider.get(), checkoutIdProvider.get(), listenerProvider.get(), checkoutDetailsRepositoryProvider.get(), combiDealsCheckoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), moneyFormatProvider.get(), percentageFormatProvider.get(), localeHelperProvider.get(), orderSummaryViewModelCreatorProvider.get(), analyticsProvider.get(), riskifiedProvider.get(), viewEventTrackerProvider.get());
  }

  public static BookingDetailsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Bundle> savedInstanceStateProvider, Provider<CheckoutId> checkoutIdProvider,
      Provider<BookingDetailsPresenterListener> listenerProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<MoneyFormat> moneyFormatProvider,
      Provider<PercentageFormat> percentageFormatProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider,
      Provider<Analytics> analyticsProvider, Provider<RiskifiedHelper> riskifiedProvider,
      Provider<BookingDetailsViewEventTracker> viewEventTrackerProvider) {
    return new BookingDetailsPresenter_Factory(contextProvider, savedInstanceStateProvider, checkoutIdProvider, listenerProvider, checkoutDetailsRepositoryProvider, combiDealsCheckoutDetailsRepositoryProvider, bookingStateRepositoryProvider, moneyFormatProvider, percentageFormatProvider, localeHelperProvider, orderSummaryViewModelCreatorProvider, analyticsProvider, riskifiedProvider, viewEventTrackerProvider);
  }

  public static BookingDetailsPresenter newInstance(Context context, Bundle savedInstanceState,
      CheckoutId checkoutId, BookingDetailsPresenterListener listener,
      CheckoutDetailsRepository checkoutDetailsRepository,
      CombiDealsCheckoutDetailsRepository combiDealsCheckoutDetailsRepository,
      BookingStateRepository bookingStateRepository, MoneyFormat moneyFormat,
      PercentageFormat percentageFormat, LocaleHelper localeHelper,
      OrderSummaryViewModelCreator orderSummaryViewModelCreator, Analytics analytics,
      RiskifiedHelper riskifiedHelper, BookingDetailsViewEventTracker viewEventTracker) {
    // Arguments go in the order Context, Bundle, CheckoutId, listener, then the repositories and
    // helpers as declared above. The three repositories and the two format helpers are distinct
    // types, so putting one in the wrong position fails to compile rather than silently swapping
    // values.
    return new BookingDetailsPresenter(context, savedInstanceState, checkoutId, listener, checkoutDetailsRepository, combiDealsCheckoutDetailsRepository, bookingStateRepository, moneyFormat, percentageFormat, localeHelper, orderSummaryViewModelCreator, analytics, riskifiedHelper, viewEventTracker);
  }
}
