/*
 * Creates PaymentPresenter objects on demand from eleven javax.inject.Provider handles. The
 * constructor and create() only capture those handles. get() fetches one value from each in field
 * order and forwards them through newInstance() to the PaymentPresenter constructor. Every get()
 * builds a new presenter, so code that needs one shared presenter must keep the instance it got
 * back.
 */
package com.jaldavia.tiqetsapp.checkout;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.data.BookingData;
import com.jaldavia.tiqetsapp.checkout.repositories.OngoingPaymentRepository;
import com.jaldavia.tiqetsapp.checkout.repositories.PaymentApi;
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository;
import com.jaldavia.tiqetsapp.checkout.repositories.SlowCheckoutApi;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  /**
   * Read first in get(). The BookingData it returns becomes the presenter's first constructor
   * argument.
   */
  private final Provider<BookingData> bookingDataProvider;

  /**
   * SlowCheckoutApi and PaymentApi are distinct types, so they come from separate bindings.
   * Putting them in the wrong order in newInstance() or the constructor call would fail to compile
   * rather than quietly mix them up.
   */
  private final Provider<SlowCheckoutApi> slowCheckoutApiProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  /**
   * Typed as CheckoutNavigation, which is a different type from the PaymentResultNavigation built
   * by another factory in this package.
   */
  private final Provider<CheckoutNavigation> navigationProvider;

  private final Provider<PaymentListener> listenerProvider;

  private final Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OpenedUrlsTracker> openedUrlsTrackerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  /**
   * Read last in get(). To add a dependency, change the fields, the constructor, create(),
   * newInstance() and get() together, and keep the same order in each, because every one of them
   * passes arguments by position.
   */
  private final Provider<AdyenHelper> adyenHelperProvider;

  public PaymentPresenter_Factory(Provider<BookingData> bookingDataProvider,
      Provider<SlowCheckoutApi> slowCheckoutApiProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<CheckoutNavigation> navigationProvider,
      Provider<PaymentListener> listenerProvider,
      Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OpenedUrlsTracker> openedUrlsTrackerProvider, Provider<Analytics> analyticsProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<AdyenHelper> adyenHelperProvider) {
    this.bookingDataProvider = bookingDataProvider;
    this.slowCheckoutApiProvider = slowCheckoutApiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.navigationProvider = navigationProvider;
    this.listenerProvider = listenerProvider;
    this.ongoingPaymentRepositoryProvider = ongoingPaymentRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.openedUrlsTrackerProvider = openedUrlsTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.adyenHelperProvider = adyenHelperProvider;
  }

  /**
   * Static equivalent of the constructor with the same eleven-provider order. It stores nothing
   * itself and only returns the new factory.
   */
  public static PaymentPresenter_Factory create(Provider<BookingData> bookingDataProvider,
      Provider<SlowCheckoutApi> slowCheckoutApiProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<CheckoutNavigation> navigationProvider,
      Provider<PaymentListener> listenerProvider,
      Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OpenedUrlsTracker> openedUrlsTrackerProvider, Provider<Analytics> analyticsProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<AdyenHelper> adyenHelperProvider) {
    return new PaymentPresenter_Factory(bookingDataProvider, slowCheckoutApiProvider, paymentApiProvider, navigationProvider, listenerProvider, ongoingPaymentRepositoryProvider, settingsRepositoryProvider, openedUrlsTrackerProvider, analyticsProvider, crashlyticsLoggerProvider, adyenHelperProvider);
  }

  /**
   * Passes its eleven arguments straight to the PaymentPresenter constructor in the same order. It
   * adds no null checks and no conversions, so whatever the providers give reaches the presenter
   * unchanged.
   */
  public static PaymentPresenter newInstance(BookingData bookingData,
      SlowCheckoutApi slowCheckoutApi, PaymentApi paymentApi, CheckoutNavigation navigation,
      PaymentListener listener, OngoingPaymentRepository ongoingPaymentRepository,
      SettingsRepository settingsRepository, OpenedUrlsTracker openedUrlsTracker,
      Analytics analytics, CrashlyticsLogger crashlyticsLogger, AdyenHelper adyenHelper) {
    return new PaymentPresenter(bookingData, slowCheckoutApi, paymentApi, navigation, listener, ongoingPaymentRepository, settingsRepository, openedUrlsTracker, analytics, crashlyticsLogger, adyenHelper);
  }

  @Override
  public PaymentPresenter get() {
    // Each provider is queried exactly once per call. If any provider throws, the exception leaves
    // get() and no presenter is built.
    return newInstance(bookingDataProvider.get(), slowCheckoutApiProvider.get(), paymentApiProvider.get(), navigationProvider.get(), listenerProvider.get(), ongoingPaymentRepositoryProvider.get(), settingsRepositoryProvider.get(), openedUrlsTrackerProvider.get(), analyticsProvider.get(), crashlyticsLoggerProvider.get(), adyenHelperProvider.get());
  }
}
