/*
 * Assembles a PaymentResultPresenter from twenty-three dependencies. The constructor or create
 * stores one provider per presenter constructor argument. get pulls a value from every provider,
 * and newInstance passes them unchanged to the presenter constructor. The values range from
 * services such as the recommendations API, the trips and order-status repositories, analytics and
 * crash logging, to facts about one order: product, venue and city ids, currency, total price,
 * add-on flags, the payment result code and saved state. The class holds no state beyond its
 * providers, and it builds a new presenter on every get.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.checkout.RecommendationsApi;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;

import java.math.BigDecimal;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentResultPresenter_Factory implements Factory<PaymentResultPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<RecommendationsApi> recommendationsApiProvider;
    private final Provider<TripsRepository> tripsRepositoryProvider;
    /**
     * If OrderStatusRepository_Factory backs this provider, each presenter gets a new repository,
     * whose BookedOrderData comes from that factory's own provider.
     */
    private final Provider<OrderStatusRepository> orderStatusRepositoryProvider;
    private final Provider<CheckoutId> checkoutIdProvider;
    /**
     * Six providers share the type String: here, the next three, currency code and payment result
     * code. The compiler cannot catch two of them being swapped, so only the argument order in get
     * and newInstance keeps each string in its slot.
     */
    private final Provider<String> productIdProvider;
    private final Provider<String> productTitleProvider;
    private final Provider<String> venueIdProvider;
    private final Provider<String> cityIdProvider;
    /**
     * OrderStatusRepository_Factory is given a provider of the same type. Whether the presenter
     * and its repository see one object or two depends on how BookedOrderData is bound.
     */
    private final Provider<BookedOrderData> bookedOrderDataProvider;
    private final Provider<String> currencyCodeProvider;
    /**
     * Because the total is a BigDecimal, the amount reaches the presenter without floating-point
     * rounding.
     */
    private final Provider<BigDecimal> totalPriceProvider;
    /**
     * This value is a boxed Boolean but is unboxed to boolean when get calls newInstance. A
     * provider that returns null therefore makes get throw NullPointerException, and the same
     * holds for addonIncludedProvider.
     */
    private final Provider<Boolean> flexibleTicketIncludedProvider;
    private final Provider<Boolean> addonIncludedProvider;
    private final Provider<String> adyenPaymentResultCodeProvider;
    /**
     * The saved-state Bundle is passed to the presenter as the provider returns it, with no null
     * check in this class.
     */
    private final Provider<Bundle> savedInstanceStateProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;
    private final Provider<PaymentProcessingIdlingResource> paymentProcessingIdlingResourceProvider;
    private final Provider<PresenterWishListHelper> wishListHelperProvider;
    private final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;
    private final Provider<RiskifiedHelper> riskifiedHelperProvider;
    private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

    /**
     * Only stores the providers and calls none of them, so every dependency lookup waits until
     * get.
     */
    public PaymentResultPresenter_Factory(Provider<Context> contextProvider, Provider<RecommendationsApi> recommendationsApiProvider, Provider<TripsRepository> tripsRepositoryProvider, Provider<OrderStatusRepository> orderStatusRepositoryProvider, Provider<CheckoutId> checkoutIdProvider, Provider<String> productIdProvider, Provider<String> productTitleProvider, Provider<String> venueIdProvider, Provider<String> cityIdProvider, Provider<BookedOrderData> bookedOrderDataProvider, Provider<String> currencyCodeProvider, Provider<BigDecimal> totalPriceProvider, Provider<Boolean> flexibleTicketIncludedProvider, Provider<Boolean> addonIncludedProvider, Provider<String> adyenPaymentResultCodeProvider, Provider<Bundle> savedInstanceStateProvider, Provider<Analytics> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<PaymentProcessingIdlingResource> paymentProcessingIdlingResourceProvider, Provider<PresenterWishListHelper> wishListHelperProvider, Provider<NotificationSettingsHelper> notificationSettingsHelperProvider, Provider<RiskifiedHelper> riskifiedHelperProvider, Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
        this.contextProvider = contextProvider;
        this.recommendationsApiProvider = recommendationsApiProvider;
        this.tripsRepositoryProvider = tripsRepositoryProvider;
        this.orderStatusRepositoryProvider = orderStatusRepositoryProvider;
        this.checkoutIdProvider = checkoutIdProvider;
        this.productIdProvider = productIdProvider;
        this.productTitleProvider = productTitleProvider;
        this.venueIdProvider = venueIdProvider;
        this.cityIdProvider = cityIdProvider;
        this.bookedOrderDataProvider = bookedOrderDataProvider;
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
        this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
        this.riskifiedHelperProvider = riskifiedHelperProvider;
        this.moduleActionListenerProvider = moduleActionListenerProvider;
    }

    @Override
    public PaymentResultPresenter get() {
        // Calls every provider exactly once, in the order of the presenter constructor's
        // parameters, and the two Boolean values unbox here. Nothing is cached, so two calls give
        // two presenters, which share dependencies only where the providers themselves return
        // shared objects.
        return newInstance(contextProvider.get(), recommendationsApiProvider.get(), tripsRepositoryProvider.get(), orderStatusRepositoryProvider.get(), checkoutIdProvider.get(), productIdProvider.get(), productTitleProvider.get(), venueIdProvider.get(), cityIdProvider.get(), bookedOrderDataProvider.get(), currencyCodeProvider.get(), totalPriceProvider.get(), flexibleTicketIncludedProvider.get(), addonIncludedProvider.get(), adyenPaymentResultCodeProvider.get(), savedInstanceStateProvider.get(), analyticsProvider.get(), crashlyticsLoggerProvider.get(), paymentProcessingIdlingResourceProvider.get(), wishListHelperProvider.get(), notificationSettingsHelperProvider.get(), riskifiedHelperProvider.get(), moduleActionListenerProvider.get());
    }

    /**
     * Static entry point that wraps the providers in a new factory, with the same argument order
     * as the constructor.
     */
    public static PaymentResultPresenter_Factory create(Provider<Context> contextProvider, Provider<RecommendationsApi> recommendationsApiProvider, Provider<TripsRepository> tripsRepositoryProvider, Provider<OrderStatusRepository> orderStatusRepositoryProvider, Provider<CheckoutId> checkoutIdProvider, Provider<String> productIdProvider, Provider<String> productTitleProvider, Provider<String> venueIdProvider, Provider<String> cityIdProvider, Provider<BookedOrderData> bookedOrderDataProvider, Provider<String> currencyCodeProvider, Provider<BigDecimal> totalPriceProvider, Provider<Boolean> flexibleTicketIncludedProvider, Provider<Boolean> addonIncludedProvider, Provider<String> adyenPaymentResultCodeProvider, Provider<Bundle> savedInstanceStateProvider, Provider<Analytics> analyticsProvider, Provider<CrashlyticsLogger> crashlyticsLoggerProvider, Provider<PaymentProcessingIdlingResource> paymentProcessingIdlingResourceProvider, Provider<PresenterWishListHelper> wishListHelperProvider, Provider<NotificationSettingsHelper> notificationSettingsHelperProvider, Provider<RiskifiedHelper> riskifiedHelperProvider, Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
        return new PaymentResultPresenter_Factory(contextProvider, recommendationsApiProvider, tripsRepositoryProvider, orderStatusRepositoryProvider, checkoutIdProvider, productIdProvider, productTitleProvider, venueIdProvider, cityIdProvider, bookedOrderDataProvider, currencyCodeProvider, totalPriceProvider, flexibleTicketIncludedProvider, addonIncludedProvider, adyenPaymentResultCodeProvider, savedInstanceStateProvider, analyticsProvider, crashlyticsLoggerProvider, paymentProcessingIdlingResourceProvider, wishListHelperProvider, notificationSettingsHelperProvider, riskifiedHelperProvider, moduleActionListenerProvider);
    }

    /**
     * Builds a presenter directly from ready values without any providers. The argument list is
     * positional and must stay in step with the presenter constructor, whose two flags are
     * primitive booleans here.
     */
    public static PaymentResultPresenter newInstance(Context context, RecommendationsApi recommendationsApi, TripsRepository tripsRepository, OrderStatusRepository orderStatusRepository, CheckoutId checkoutId, String productId, String productTitle, String venueId, String cityId, BookedOrderData bookedOrderData, String currencyCode, BigDecimal totalPrice, boolean flexibleTicketIncluded, boolean addonIncluded, String adyenPaymentResultCode, Bundle savedInstanceState, Analytics analytics, CrashlyticsLogger crashlyticsLogger, PaymentProcessingIdlingResource paymentProcessingIdlingResource, PresenterWishListHelper wishListHelper, NotificationSettingsHelper notificationSettingsHelper, RiskifiedHelper riskifiedHelper, PresenterModuleActionListener moduleActionListener) {
        return new PaymentResultPresenter(context, recommendationsApi, tripsRepository, orderStatusRepository, checkoutId, productId, productTitle, venueId, cityId, bookedOrderData, currencyCode, totalPrice, flexibleTicketIncluded, addonIncluded, adyenPaymentResultCode, savedInstanceState, analytics, crashlyticsLogger, paymentProcessingIdlingResource, wishListHelper, notificationSettingsHelper, riskifiedHelper, moduleActionListener);
    }
}
