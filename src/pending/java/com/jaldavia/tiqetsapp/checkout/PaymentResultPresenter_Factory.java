/*
 * Assembles PaymentResultPresenter objects from twenty-two injected dependencies: APIs and
 * repositories, navigation and the view, the order's identity and price values, an Adyen result
 * code, saved state, logging, an Espresso idling resource and two helpers. The constructor and
 * create() only capture the javax.inject.Provider handles. Every get() reads each provider once,
 * in declaration order, and forwards the values through newInstance() to the presenter
 * constructor, so each call yields a new presenter.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.checkout.repositories.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.repositories.RecommendationsApi;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository;

import dagger.internal.Factory;

import java.math.BigDecimal;

import javax.inject.Provider;

public final class PaymentResultPresenter_Factory implements Factory<PaymentResultPresenter> {
  private final Provider<CheckoutApi> apiProvider;

  private final Provider<RecommendationsApi> recommendationsApiProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  /**
   * PaymentResultNavigation_Factory.get() constructs a new navigation object on every call.
   * Whether presenters share one navigation object therefore depends on how this provider is
   * bound.
   */
  private final Provider<PaymentResultNavigation> navigationProvider;

  private final Provider<PresenterView<PaymentResultPresentationModel>> viewProvider;

  /**
   * Eight of the providers are Provider<String>: product id, title, city id, order UUID, order
   * path, payment method type, currency code and the Adyen result code. Only their positions keep
   * them apart. Reordering any two still compiles but gives the presenter the wrong strings; for
   * example, swapping cityId and orderUuid would pass the order UUID as the city id.
   */
  private final Provider<String> productIdProvider;

  private final Provider<String> productTitleProvider;

  private final Provider<String> cityIdProvider;

  private final Provider<String> orderUuidProvider;

  private final Provider<String> orderPathProvider;

  private final Provider<String> paymentMethodTypeProvider;

  private final Provider<String> currencyCodeProvider;

  /**
   * The BigDecimal total is forwarded without conversion to double. Whatever value and scale it
   * carries, such as 12.50 with scale 2, reaches the presenter unchanged.
   */
  private final Provider<BigDecimal> totalPriceProvider;

  /**
   * The field is Provider<Boolean> but newInstance() takes a primitive boolean, so get()
   * auto-unboxes the result. A provider that returned null would throw NullPointerException inside
   * get() before any presenter exists. The same holds for addonIncludedProvider.
   */
  private final Provider<Boolean> flexibleTicketIncludedProvider;

  private final Provider<Boolean> addonIncludedProvider;

  /**
   * This is a String like the ids above, so it carries the same ordering risk even though it comes
   * after the two Boolean providers.
   */
  private final Provider<String> adyenPaymentResultCodeProvider;

  /**
   * Android's saved-state Bundle is passed through exactly as the provider returns it, null
   * included. This factory never inspects it.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<PaymentProcessingIdlingResource> paymentProcessingIdlingResourceProvider;

  private final Provider<PresenterWishListHelper> wishListHelperProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  public PaymentResultPresenter_Factory(Provider<CheckoutApi> apiProvider,
      Provider<RecommendationsApi> recommendationsApiProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PaymentResultNavigation> navigationProvider,
      Provider<PresenterView<PaymentResultPresentationModel>> viewProvider,
      Provider<String> productIdProvider, Provider<String> productTitleProvider,
      Provider<String> cityIdProvider, Provider<String> orderUuidProvider,
      Provider<String> orderPathProvider, Provider<String> paymentMethodTypeProvider,
      Provider<String> currencyCodeProvider, Provider<BigDecimal> totalPriceProvider,
      Provider<Boolean> flexibleTicketIncludedProvider, Provider<Boolean> addonIncludedProvider,
      Provider<String> adyenPaymentResultCodeProvider, Provider<Bundle> savedInstanceStateProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<PaymentProcessingIdlingResource> paymentProcessingIdlingResourceProvider,
      Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.apiProvider = apiProvider;
    this.recommendationsApiProvider = recommendationsApiProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.navigationProvider = navigationProvider;
    this.viewProvider = viewProvider;
    this.productIdProvider = productIdProvider;
    this.productTitleProvider = productTitleProvider;
    this.cityIdProvider = cityIdProvider;
    this.orderUuidProvider = orderUuidProvider;
    this.orderPathProvider = orderPathProvider;
    this.paymentMethodTypeProvider = paymentMethodTypeProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.totalPriceProvider = totalPriceProvider;
    this.flexibleTicketIncludedProvider = flexibleTicketIncludedProvider;
    this.addonIncludedProvider = addonIncludedProvider;
    this.adyenPaymentResultCodeProvider = adyenPaymentResultCodeProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.paymentProcessingIdlingResourceProvider = paymentProcessingIdlingResourceProvider;
    this.wishListHelperProvider = wishListHelperProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the twenty-two providers in field order, which
   * must stay the same as the order used by newInstance() and get().
   */
  public static PaymentResultPresenter_Factory create(Provider<CheckoutApi> apiProvider,
      Provider<RecommendationsApi> recommendationsApiProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PaymentResultNavigation> navigationProvider,
      Provider<PresenterView<PaymentResultPresentationModel>> viewProvider,
      Provider<String> productIdProvider, Provider<String> productTitleProvider,
      Provider<String> cityIdProvider, Provider<String> orderUuidProvider,
      Provider<String> orderPathProvider, Provider<String> paymentMethodTypeProvider,
      Provider<String> currencyCodeProvider, Provider<BigDecimal> totalPriceProvider,
      Provider<Boolean> flexibleTicketIncludedProvider, Provider<Boolean> addonIncludedProvider,
      Provider<String> adyenPaymentResultCodeProvider, Provider<Bundle> savedInstanceStateProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<PaymentProcessingIdlingResource> paymentProcessingIdlingResourceProvider,
      Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new PaymentResultPresenter_Factory(apiProvider, recommendationsApiProvider, walletRepositoryProvider, navigationProvider, viewProvider, productIdProvider, productTitleProvider, cityIdProvider, orderUuidProvider, orderPathProvider, paymentMethodTypeProvider, currencyCodeProvider, totalPriceProvider, flexibleTicketIncludedProvider, addonIncludedProvider, adyenPaymentResultCodeProvider, savedInstanceStateProvider, analyticsProvider, crashlyticsLoggerProvider, paymentProcessingIdlingResourceProvider, wishListHelperProvider, moduleActionListenerProvider);
  }

  /**
   * Accepts the two flags as primitives, so any unboxing happens at the call site in get(). All
   * twenty-two values go to the PaymentResultPresenter constructor in the same positional order,
   * with no checks.
   */
  public static PaymentResultPresenter newInstance(CheckoutApi api,
      RecommendationsApi recommendationsApi, WalletRepository walletRepository,
      PaymentResultNavigation navigation, PresenterView<PaymentResultPresentationModel> view,
      String productId, String productTitle, String cityId, String orderUuid, String orderPath,
      String paymentMethodType, String currencyCode, BigDecimal totalPrice,
      boolean flexibleTicketIncluded, boolean addonIncluded, String adyenPaymentResultCode,
      Bundle savedInstanceState, Analytics analytics, CrashlyticsLogger crashlyticsLogger,
      PaymentProcessingIdlingResource paymentProcessingIdlingResource,
      PresenterWishListHelper wishListHelper,
      PresenterModuleActionListener moduleActionListener) {
    return new PaymentResultPresenter(api, recommendationsApi, walletRepository, navigation, view, productId, productTitle, cityId, orderUuid, orderPath, paymentMethodType, currencyCode, totalPrice, flexibleTicketIncluded, addonIncluded, adyenPaymentResultCode, savedInstanceState, analytics, crashlyticsLogger, paymentProcessingIdlingResource, wishListHelper, moduleActionListener);
  }

  @Override
  public PaymentResultPresenter get() {
    // Java evaluates these twenty-two get() calls left to right. If one provider fails, the later
    // ones are never queried and no presenter is returned.
    return newInstance(apiProvider.get(), recommendationsApiProvider.get(), walletRepositoryProvider.get(), navigationProvider.get(), viewProvider.get(), productIdProvider.get(), productTitleProvider.get(), cityIdProvider.get(), orderUuidProvider.get(), orderPathProvider.get(), paymentMethodTypeProvider.get(), currencyCodeProvider.get(), totalPriceProvider.get(), flexibleTicketIncludedProvider.get(), addonIncludedProvider.get(), adyenPaymentResultCodeProvider.get(), savedInstanceStateProvider.get(), analyticsProvider.get(), crashlyticsLoggerProvider.get(), paymentProcessingIdlingResourceProvider.get(), wishListHelperProvider.get(), moduleActionListenerProvider.get());
  }
}
