/*
 * Builds CombiDealsDatePickerPresenter instances for Dagger from seven providers: repositories for
 * combi-deal checkout details, general checkout details, booking state and currency, plus the
 * system clock, locale helper and saved-state Bundle. The constructor and create only store the
 * providers, so nothing is resolved until get runs. get asks every provider once and hands the
 * results to newInstance, which passes them to the presenter constructor in the same order.
 * newInstance can also be called directly with ready objects, skipping the providers.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.SystemTime;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CombiDealsDatePickerPresenter_Factory implements Factory<CombiDealsDatePickerPresenter> {
  private final Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;

  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  /**
   * Keeps the providers without calling them, so building the factory never creates a repository
   * or reads the Bundle; a dependency that cannot be supplied only fails later, when get is
   * called.
   */
  public CombiDealsDatePickerPresenter_Factory(
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<SystemTime> systemTimeProvider, Provider<LocaleHelper> localeHelperProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.combiDealsCheckoutDetailsRepositoryProvider = combiDealsCheckoutDetailsRepositoryProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public CombiDealsDatePickerPresenter get() {
    // Each call resolves all seven providers and builds a new presenter, with arguments evaluated
    // left to right; if any provider throws, the presenter constructor is never reached. The
    // values are passed by position, so this order must match newInstance and the presenter
    // constructor.
    return newInstance(combiDealsCheckoutDetailsRepositoryProvider.get(), checkoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), currencyRepositoryProvider.get(), systemTimeProvider.get(), localeHelperProvider.get(), savedInstanceStateProvider.get());
  }

  /**
   * Static equivalent of the constructor; it does no lookup or checking of the providers.
   */
  public static CombiDealsDatePickerPresenter_Factory create(
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<SystemTime> systemTimeProvider, Provider<LocaleHelper> localeHelperProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new CombiDealsDatePickerPresenter_Factory(combiDealsCheckoutDetailsRepositoryProvider, checkoutDetailsRepositoryProvider, bookingStateRepositoryProvider, currencyRepositoryProvider, systemTimeProvider, localeHelperProvider, savedInstanceStateProvider);
  }

  /**
   * Forwards its arguments unchanged and in order to the presenter constructor, so whatever
   * savedInstanceState the caller passes reaches the presenter as is.
   */
  public static CombiDealsDatePickerPresenter newInstance(
      CombiDealsCheckoutDetailsRepository combiDealsCheckoutDetailsRepository,
      CheckoutDetailsRepository checkoutDetailsRepository,
      BookingStateRepository bookingStateRepository, CurrencyRepository currencyRepository,
      SystemTime systemTime, LocaleHelper localeHelper, Bundle savedInstanceState) {
    return new CombiDealsDatePickerPresenter(combiDealsCheckoutDetailsRepository, checkoutDetailsRepository, bookingStateRepository, currencyRepository, systemTime, localeHelper, savedInstanceState);
  }
}
