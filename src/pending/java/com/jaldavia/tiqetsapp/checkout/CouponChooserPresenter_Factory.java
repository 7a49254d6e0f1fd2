/*
 * Builds CouponChooserPresenter objects for Dagger from eight javax.inject.Provider handles. The
 * constructor and create() only store the providers, so no dependency is looked up until get()
 * runs. Each get() reads every provider once and hands the values to newInstance(), which calls
 * the presenter constructor. Because that path always uses new, each get() returns a fresh
 * presenter, and whether two presenters share inputs depends only on what the providers return.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.checkout.repositories.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.repositories.CouponRepository;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponChooserPresenter_Factory implements Factory<CouponChooserPresenter> {
  /**
   * This is the only Provider<String> here, so the product id cannot be mixed up with another
   * argument of the same type. It is the first argument of the constructor, create() and
   * newInstance().
   */
  private final Provider<String> productIdProvider;

  private final Provider<PresenterView<CouponChooserPresentationModel>> viewProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<CouponChooserNavigation> navigationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  /**
   * The Bundle is read last in get(), after the other seven providers. It reaches the presenter
   * unchanged, null included, because this class never checks it.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  public CouponChooserPresenter_Factory(Provider<String> productIdProvider,
      Provider<PresenterView<CouponChooserPresentationModel>> viewProvider,
      Provider<CouponRepository> couponRepositoryProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<CouponChooserNavigation> navigationProvider, Provider<Analytics> analyticsProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.productIdProvider = productIdProvider;
    this.viewProvider = viewProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It takes the providers in field
   * order, so the wiring code can build the factory without calling new.
   */
  public static CouponChooserPresenter_Factory create(Provider<String> productIdProvider,
      Provider<PresenterView<CouponChooserPresentationModel>> viewProvider,
      Provider<CouponRepository> couponRepositoryProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<CouponChooserNavigation> navigationProvider, Provider<Analytics> analyticsProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new CouponChooserPresenter_Factory(productIdProvider, viewProvider, couponRepositoryProvider, checkoutApiProvider, navigationProvider, analyticsProvider, crashlyticsLoggerProvider, savedInstanceStateProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers that hold concrete objects can skip
   * the providers. get() also ends here, so the presenter constructor is called from this one
   * place only.
   */
  public static CouponChooserPresenter newInstance(String productId,
      PresenterView<CouponChooserPresentationModel> view, CouponRepository couponRepository,
      CheckoutApi checkoutApi, CouponChooserNavigation navigation, Analytics analytics,
      CrashlyticsLogger crashlyticsLogger, Bundle savedInstanceState) {
    return new CouponChooserPresenter(productId, view, couponRepository, checkoutApi, navigation, analytics, crashlyticsLogger, savedInstanceState);
  }

  @Override
  public CouponChooserPresenter get() {
    // Each provider is queried once per call, left to right. If one throws, the ones after it are
    // never read and no presenter is returned.
    return newInstance(productIdProvider.get(), viewProvider.get(), couponRepositoryProvider.get(), checkoutApiProvider.get(), navigationProvider.get(), analyticsProvider.get(), crashlyticsLoggerProvider.get(), savedInstanceStateProvider.get());
  }
}
