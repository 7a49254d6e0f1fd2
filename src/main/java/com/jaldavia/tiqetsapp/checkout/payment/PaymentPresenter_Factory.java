/*
 * Builds PaymentPresenter objects from fourteen providers. They cover saved state, a Context, the
 * listener, the checkout, combi-deal, booking-state and personal-details repositories, the booking
 * and payment-methods repositories, currency, BookingCalculator, Analytics, RiskifiedHelper and
 * AdyenHelper. create() only stores the providers. get() resolves all fourteen and passes them by
 * position to newInstance(), which calls the constructor. Several of the values have factories of
 * their own: the listener can come from PaymentModule_ProvidePresenterListenerFactory, and the
 * booking, payment-methods and Adyen objects from their own factories, which in turn ask for the
 * same Bundle and AdyenHelper types.
 */
package com.jaldavia.tiqetsapp.checkout.payment;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFormRepository;
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
    /**
     * PaymentMethodsRepository_Factory and PerformBookingRepository_Factory also request a Bundle.
     * Whether all three receive the same Bundle depends on that binding, not on this class.
     */
    private final Provider<Bundle> savedInstanceStateProvider;

    private final Provider<Context> contextProvider;

    /**
     * When supplied by PaymentModule_ProvidePresenterListenerFactory, a null from the module fails
     * there with a NullPointerException, so the presenter gets no null listener from that path.
     */
    private final Provider<PaymentPresenterListener> listenerProvider;

    private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

    private final Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;

    private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

    private final Provider<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider;

    /**
     * When built by PerformBookingRepository_Factory, it arrives with its own Bundle, booking API
     * and OngoingPaymentRepository already wired in.
     */
    private final Provider<PerformBookingRepository> performBookingRepositoryProvider;

    /**
     * When resolved through PaymentMethodsRepository_Factory, it is built with an AdyenHelper
     * obtained from its own provider.
     */
    private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    /**
     * AdyenHelper_Factory also takes a BookingCalculator, so the presenter and its AdyenHelper
     * share one only if that binding is scoped.
     */
    private final Provider<BookingCalculator> bookingCalculatorProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * PerformBookingRepository_Factory requests a RiskifiedHelper too; each side gets its own
     * unless the binding returns a single instance.
     */
    private final Provider<RiskifiedHelper> riskifiedProvider;

    /**
     * With an unscoped binding backed by AdyenHelper_Factory, one get() here creates at least two
     * AdyenHelpers: this one and the one inside the PaymentMethodsRepository.
     */
    private final Provider<AdyenHelper> adyenHelperProvider;

    /**
     * Only stores the fourteen providers and calls none of them, so building the factory creates
     * no presenter or repositories.
     */
    public PaymentPresenter_Factory(Provider<Bundle> savedInstanceStateProvider,
                                    Provider<Context> contextProvider,
                                    Provider<PaymentPresenterListener> listenerProvider,
                                    Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
                                    Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
                                    Provider<BookingStateRepository> bookingStateRepositoryProvider,
                                    Provider<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider,
                                    Provider<PerformBookingRepository> performBookingRepositoryProvider,
                                    Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
                                    Provider<CurrencyRepository> currencyRepositoryProvider,
                                    Provider<BookingCalculator> bookingCalculatorProvider,
                                    Provider<Analytics> analyticsProvider,
                                    Provider<RiskifiedHelper> riskifiedProvider,
                                    Provider<AdyenHelper> adyenHelperProvider) {
        this.savedInstanceStateProvider = savedInstanceStateProvider;
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
        this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
        this.combiDealsCheckoutDetailsRepositoryProvider = combiDealsCheckoutDetailsRepositoryProvider;
        this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
        this.personalDetailsFormRepositoryProvider = personalDetailsFormRepositoryProvider;
        this.performBookingRepositoryProvider = performBookingRepositoryProvider;
        this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.bookingCalculatorProvider = bookingCalculatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.riskifiedProvider = riskifiedProvider;
        this.adyenHelperProvider = adyenHelperProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with the same fourteen providers in the
     * same order.
     */
    public static PaymentPresenter_Factory create(Provider<Bundle> savedInstanceStateProvider,
                                                  Provider<Context> contextProvider,
                                                  Provider<PaymentPresenterListener> listenerProvider,
                                                  Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
                                                  Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
                                                  Provider<BookingStateRepository> bookingStateRepositoryProvider,
                                                  Provider<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider,
                                                  Provider<PerformBookingRepository> performBookingRepositoryProvider,
                                                  Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
                                                  Provider<CurrencyRepository> currencyRepositoryProvider,
                                                  Provider<BookingCalculator> bookingCalculatorProvider,
                                                  Provider<Analytics> analyticsProvider,
                                                  Provider<RiskifiedHelper> riskifiedProvider,
                                                  Provider<AdyenHelper> adyenHelperProvider) {
        return new PaymentPresenter_Factory(savedInstanceStateProvider, contextProvider, listenerProvider, checkoutDetailsRepositoryProvider, combiDealsCheckoutDetailsRepositoryProvider, bookingStateRepositoryProvider, personalDetailsFormRepositoryProvider, performBookingRepositoryProvider, paymentMethodsRepositoryProvider, currencyRepositoryProvider, bookingCalculatorProvider, analyticsProvider, riskifiedProvider, adyenHelperProvider);
    }

    /**
     * Takes already-resolved values in the constructor's order and builds a presenter without any
     * providers; each argument is passed through unchanged.
     */
    public static PaymentPresenter newInstance(Bundle savedInstanceState,
                                               Context context,
                                               PaymentPresenterListener listener,
                                               CheckoutDetailsRepository checkoutDetailsRepository,
                                               CombiDealsCheckoutDetailsRepository combiDealsCheckoutDetailsRepository,
                                               BookingStateRepository bookingStateRepository,
                                               PersonalDetailsFormRepository personalDetailsFormRepository,
                                               PerformBookingRepository performBookingRepository,
                                               PaymentMethodsRepository paymentMethodsRepository,
                                               CurrencyRepository currencyRepository,
                                               BookingCalculator bookingCalculator,
                                               Analytics analytics,
                                               RiskifiedHelper riskified,
                                               AdyenHelper adyenHelper) {
        return new PaymentPresenter(savedInstanceState, context, listener, checkoutDetailsRepository, combiDealsCheckoutDetailsRepository, bookingStateRepository, personalDetailsFormRepository, performBookingRepository, paymentMethodsRepository, currencyRepository, bookingCalculator, analytics, riskified, adyenHelper);
    }

    /**
     * The fourteen provider calls run left to right in field order, so the Bundle is resolved
     * first and the AdyenHelper last. A throw from any provider aborts the build and skips the
     * providers after it. Each successful call returns a new PaymentPresenter.
     */
    @Override
    public PaymentPresenter get() {
        return newInstance(savedInstanceStateProvider.get(), contextProvider.get(), listenerProvider.get(), checkoutDetailsRepositoryProvider.get(), combiDealsCheckoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), personalDetailsFormRepositoryProvider.get(), performBookingRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), currencyRepositoryProvider.get(), bookingCalculatorProvider.get(), analyticsProvider.get(), riskifiedProvider.get(), adyenHelperProvider.get());
    }
}
