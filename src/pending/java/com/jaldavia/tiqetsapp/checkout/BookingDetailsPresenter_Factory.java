/*
 * Builds BookingDetailsPresenter objects from sixteen providers covering the Android context, the
 * view, a saved state Bundle, the checkout API, navigation, the product id, a preselected date, a
 * listener, currency data, money and percentage formats, a booking calculator and formatter,
 * analytics, a Leanplum tracker and a module action listener. create only stores the providers.
 * Each get() resolves all sixteen in the order of the constructor's parameters and passes them to
 * newInstance, which calls the constructor. Because the providers are read on each call, every
 * presenter sees the values bound at the moment it is built.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.data.MoneyFormat;
import com.jaldavia.tiqetsapp.checkout.data.PercentageFormat;
import com.jaldavia.tiqetsapp.checkout.repositories.CheckoutApi;
import com.jaldavia.tiqetsapp.leanplum.LeanplumTracker;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import org.joda.time.LocalDate;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingDetailsPresenter_Factory implements Factory<BookingDetailsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BookingDetailsView> viewProvider;

  /**
   * The saved state comes through a provider like every other dependency, so what the presenter
   * restores depends on what that binding returns when get() runs, not when the factory was
   * created.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  private final Provider<CheckoutApi> apiProvider;

  private final Provider<BookingDetailsNavigation> navigationProvider;

  /**
   * productId and preselectedDate are plain String and LocalDate providers, so their meaning comes
   * from the binding that supplies them; nothing here validates the id or the date.
   */
  private final Provider<String> productIdProvider;

  private final Provider<LocalDate> preselectedDateProvider;

  private final Provider<BookingDetailsPresenterListener> listenerProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<MoneyFormat> moneyFormatProvider;

  private final Provider<PercentageFormat> percentageFormatProvider;

  private final Provider<BookingCalculator> bookingCalculatorProvider;

  private final Provider<BookingFormatter> bookingFormatterProvider;

  /**
   * Analytics and the Leanplum tracker arrive as two separate providers, so each is resolved on
   * its own on every get(), and the presenter receives both.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LeanplumTracker> leanplumTrackerProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  /**
   * Each parameter is stored in the field of the same name; this pairing matters because get()
   * reads the fields in a fixed order that must line up with the constructor.
   */
  public BookingDetailsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BookingDetailsView> viewProvider,
      Provider<Bundle> savedInstanceStateProvider,
      Provider<CheckoutApi> apiProvider,
      Provider<BookingDetailsNavigation> navigationProvider,
      Provider<String> productIdProvider,
      Provider<LocalDate> preselectedDateProvider,
      Provider<BookingDetailsPresenterListener> listenerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<MoneyFormat> moneyFormatProvider,
      Provider<PercentageFormat> percentageFormatProvider,
      Provider<BookingCalculator> bookingCalculatorProvider,
      Provider<BookingFormatter> bookingFormatterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LeanplumTracker> leanplumTrackerProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.apiProvider = apiProvider;
    this.navigationProvider = navigationProvider;
    this.productIdProvider = productIdProvider;
    this.preselectedDateProvider = preselectedDateProvider;
    this.listenerProvider = listenerProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.moneyFormatProvider = moneyFormatProvider;
    this.percentageFormatProvider = percentageFormatProvider;
    this.bookingCalculatorProvider = bookingCalculatorProvider;
    this.bookingFormatterProvider = bookingFormatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.leanplumTrackerProvider = leanplumTrackerProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  @Override
  public BookingDetailsPresenter get() {
    // Arguments are evaluated left to right, so the context provider is called first and the
    // module action listener provider last; if any provider throws, the ones after it are never
    // called and no presenter is built.
    return newInstance(
        contextProvider.get(),
        viewProvider.get(),
        savedInstanceStateProvider.get(),
        apiProvider.get(),
        navigationProvider.get(),
        productIdProvider.get(),
        preselectedDateProvider.get(),
        listenerProvider.get(),
        currencyRepositoryProvider.get(),
        moneyFormatProvider.get(),
        percentageFormatProvider.get(),
        bookingCalculatorProvider.get(),
        bookingFormatterProvider.get(),
        analyticsProvider.get(),
        leanplumTrackerProvider.get(),
        moduleActionListenerProvider.get());
  }

  /**
   * Returns a new factory on each call and resolves none of the providers, so nothing is built
   * until get() is called.
   */
  public static BookingDetailsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<BookingDetailsView> viewProvider,
      Provider<Bundle> savedInstanceStateProvider,
      Provider<CheckoutApi> apiProvider,
      Provider<BookingDetailsNavigation> navigationProvider,
      Provider<String> productIdProvider,
      Provider<LocalDate> preselectedDateProvider,
      Provider<BookingDetailsPresenterListener> listenerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<MoneyFormat> moneyFormatProvider,
      Provider<PercentageFormat> percentageFormatProvider,
      Provider<BookingCalculator> bookingCalculatorProvider,
      Provider<BookingFormatter> bookingFormatterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LeanplumTracker> leanplumTrackerProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new BookingDetailsPresenter_Factory(
        contextProvider,
        viewProvider,
        savedInstanceStateProvider,
        apiProvider,
        navigationProvider,
        productIdProvider,
        preselectedDateProvider,
        listenerProvider,
        currencyRepositoryProvider,
        moneyFormatProvider,
        percentageFormatProvider,
        bookingCalculatorProvider,
        bookingFormatterProvider,
        analyticsProvider,
        leanplumTrackerProvider,
        moduleActionListenerProvider);
  }

  /** Proxies {@link BookingDetailsPresenter#BookingDetailsPresenter(Context, BookingDetailsView, Bundle, CheckoutApi, BookingDetailsNavigation, String, LocalDate, BookingDetailsPresenterListener, CurrencyRepository, MoneyFormat, PercentageFormat, BookingCalculator, BookingFormatter, Analytics, LeanplumTracker, PresenterModuleActionListener)}. */
  public static BookingDetailsPresenter newInstance(
      Context context,
      BookingDetailsView view,
      Bundle savedInstanceState,
      CheckoutApi api,
      BookingDetailsNavigation navigation,
      String productId,
      LocalDate preselectedDate,
      BookingDetailsPresenterListener listener,
      CurrencyRepository currencyRepository,
      MoneyFormat moneyFormat,
      PercentageFormat percentageFormat,
      BookingCalculator bookingCalculator,
      BookingFormatter bookingFormatter,
      Analytics analytics,
      LeanplumTracker leanplumTracker,
      PresenterModuleActionListener moduleActionListener) {
    // Lets a caller with concrete values build a presenter without providers; the sixteen
    // arguments go to the constructor unchanged and in the order they arrive.
    return new BookingDetailsPresenter(
        context,
        view,
        savedInstanceState,
        api,
        navigation,
        productId,
        preselectedDate,
        listener,
        currencyRepository,
        moneyFormat,
        percentageFormat,
        bookingCalculator,
        bookingFormatter,
        analytics,
        leanplumTracker,
        moduleActionListener);
  }
}
