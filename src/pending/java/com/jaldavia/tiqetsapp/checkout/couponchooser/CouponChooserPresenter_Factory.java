/*
 * Builds CouponChooserPresenter instances for Dagger from thirteen providers. They cover the
 * product id, context, chosen date, presenter view, coupon and booking-state repositories, URL
 * tracker, checkout API, navigation, analytics, Riskified helper, crash logger and saved-state
 * Bundle. The constructor and create only keep the providers. get resolves every one of them once
 * per call and forwards the values by position through newInstance to the presenter constructor.
 * newInstance also allows building a presenter without any providers.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;

import kotlinx.datetime.LocalDate;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CouponChooserPresenter_Factory implements Factory<CouponChooserPresenter> {
  /**
   * Typed only as String, so nothing in this factory tells it apart from other String values; its
   * value goes in as the first constructor argument.
   */
  private final Provider<String> productIdProvider;

  private final Provider<Context> contextProvider;

  /**
   * A kotlinx.datetime LocalDate, resolved only when get runs and passed as the third constructor
   * argument.
   */
  private final Provider<LocalDate> chosenDateProvider;

  /**
   * Parameterised with CouponChooserPresentationModel, so the presenter receives a view typed to
   * exactly that model.
   */
  private final Provider<PresenterView<CouponChooserPresentationModel>> viewProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  private final Provider<OpenedUrlsTracker> openedUrlsTrackerProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<CouponChooserNavigation> navigationProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The field is named riskifiedProvider, while the matching newInstance parameter is
   * riskifiedHelper; both carry the same RiskifiedHelper value.
   */
  private final Provider<RiskifiedHelper> riskifiedProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  /**
   * Only stores the thirteen providers and creates no dependency here, so a failing provider shows
   * up only when get is called.
   */
  public CouponChooserPresenter_Factory(Provider<String> productIdProvider,
      Provider<Context> contextProvider, Provider<LocalDate> chosenDateProvider,
      Provider<PresenterView<CouponChooserPresentationModel>> viewProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<OpenedUrlsTracker> openedUrlsTrackerProvider,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<CouponChooserNavigation> navigationProvider,
      Provider<Analytics> analyticsProvider, Provider<RiskifiedHelper> riskifiedProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.productIdProvider = productIdProvider;
    this.contextProvider = contextProvider;
    this.chosenDateProvider = chosenDateProvider;
    this.viewProvider = viewProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.openedUrlsTrackerProvider = openedUrlsTrackerProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.riskifiedProvider = riskifiedProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public CouponChooserPresenter get() {
    // Resolves all thirteen providers on each call, left to right in newInstance's parameter
    // order, and returns a new presenter every time. A provider that throws stops construction
    // before the presenter constructor runs.
    return newInstance(productIdProvider.get(), contextProvider.get(), chosenDateProvider.get(), viewProvider.get(), couponRepositoryProvider.get(), bookingStateRepositoryProvider.get(), openedUrlsTrackerProvider.get(), checkoutApiProvider.get(), navigationProvider.get(), analyticsProvider.get(), riskifiedProvider.get(), crashlyticsLoggerProvider.get(), savedInstanceStateProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static CouponChooserPresenter_Factory create(Provider<String> productIdProvider,
      Provider<Context> contextProvider, Provider<LocalDate> chosenDateProvider,
      Provider<PresenterView<CouponChooserPresentationModel>> viewProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<OpenedUrlsTracker> openedUrlsTrackerProvider,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<CouponChooserNavigation> navigationProvider,
      Provider<Analytics> analyticsProvider, Provider<RiskifiedHelper> riskifiedProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new CouponChooserPresenter_Factory(productIdProvider, contextProvider, chosenDateProvider, viewProvider, couponRepositoryProvider, bookingStateRepositoryProvider, openedUrlsTrackerProvider, checkoutApiProvider, navigationProvider, analyticsProvider, riskifiedProvider, crashlyticsLoggerProvider, savedInstanceStateProvider);
  }

  /**
   * Passes its arguments unchanged and in order to the presenter constructor. Two adjacent
   * parameters of the same type would be silently swapped if reordered, so the order must follow
   * the constructor.
   */
  public static CouponChooserPresenter newInstance(String productId, Context context,
      LocalDate chosenDate, PresenterView<CouponChooserPresentationModel> view,
      CouponRepository couponRepository, BookingStateRepository bookingStateRepository,
      OpenedUrlsTracker openedUrlsTracker, CheckoutApi checkoutApi,
      CouponChooserNavigation navigation, Analytics analytics, RiskifiedHelper riskifiedHelper,
      CrashlyticsLogger crashlyticsLogger, Bundle savedInstanceState) {
    return new CouponChooserPresenter(productId, context, chosenDate, view, couponRepository, bookingStateRepository, openedUrlsTracker, checkoutApi, navigation, analytics, riskifiedHelper, crashlyticsLogger, savedInstanceState);
  }
}
