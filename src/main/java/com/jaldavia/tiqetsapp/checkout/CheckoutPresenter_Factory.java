/*
 * Builds CheckoutPresenter objects for Dagger from nineteen providers, one per presenter
 * constructor argument. The constructor and create only store the providers; nothing is resolved
 * until get runs. get calls every provider once in constructor order and hands the results to
 * newInstance, the single place that invokes the presenter constructor. Because the saved-instance
 * Bundle and the preselected date also come through providers, their values are whatever those
 * providers return at the moment get is called.
 */
package com.jaldavia.tiqetsapp.checkout;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.braze.BrazeHelper;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAvailabilityRepository;
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsRepository;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealStateChecker;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFormRepository;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsValidator;
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator;
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.datetime.LocalDate;

/**
 * Each get yields a new presenter, and the factory keeps no reference to the instances it builds,
 * so presenter lifetime is up to the caller.
 */
public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CheckoutId> checkoutIdProvider;

  /**
   * This and the repository providers that follow are each resolved separately on every get call.
   * Whether two presenters share a repository instance depends only on the scope of that
   * repository's binding.
   */
  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  private final Provider<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider;

  private final Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider;

  private final Provider<PackageAvailabilityRepository> packageAvailabilityRepositoryProvider;

  private final Provider<CheckoutCombiDealsRepository> checkoutCombiDealsRepositoryProvider;

  private final Provider<BookingCalculator> bookingCalculatorProvider;

  /**
   * BookingDetailsStateChecker's own factory also pulls Context, CheckoutDetailsRepository,
   * BookingStateRepository and PackageAvailabilityRepository. If those bindings are scoped, the
   * checker and this presenter see the same repository instances.
   */
  private final Provider<BookingDetailsStateChecker> bookingDetailsStateCheckerProvider;

  private final Provider<CombiDealStateChecker> combiDealStateCheckerProvider;

  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<PercentageFormat> percentageFormatProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  /**
   * Supplies the kotlinx LocalDate forwarded as the presenter's preselected date. This factory
   * never inspects it, so whether it may be null depends only on its binding.
   */
  private final Provider<LocalDate> preselectedDateProvider;

  /**
   * Supplies the Bundle forwarded as savedInstanceState. No null check happens here, so a provider
   * that returns null passes null straight through to the presenter.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers and performs no lookups, so building the factory cannot trigger
   * creation of any dependency or of the presenter.
   */
  public CheckoutPresenter_Factory(Provider<Context> contextProvider,
      Provider<CheckoutId> checkoutIdProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<PackageAvailabilityRepository> packageAvailabilityRepositoryProvider,
      Provider<CheckoutCombiDealsRepository> checkoutCombiDealsRepositoryProvider,
      Provider<BookingCalculator> bookingCalculatorProvider,
      Provider<BookingDetailsStateChecker> bookingDetailsStateCheckerProvider,
      Provider<CombiDealStateChecker> combiDealStateCheckerProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<PercentageFormat> percentageFormatProvider,
      Provider<BrazeHelper> brazeHelperProvider, Provider<LocalDate> preselectedDateProvider,
      Provider<Bundle> savedInstanceStateProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.checkoutIdProvider = checkoutIdProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.combiDealsCheckoutDetailsRepositoryProvider = combiDealsCheckoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.personalDetailsFormRepositoryProvider = personalDetailsFormRepositoryProvider;
    this.storedPersonalDetailsRepositoryProvider = storedPersonalDetailsRepositoryProvider;
    this.packageAvailabilityRepositoryProvider = packageAvailabilityRepositoryProvider;
    this.checkoutCombiDealsRepositoryProvider = checkoutCombiDealsRepositoryProvider;
    this.bookingCalculatorProvider = bookingCalculatorProvider;
    this.bookingDetailsStateCheckerProvider = bookingDetailsStateCheckerProvider;
    this.combiDealStateCheckerProvider = combiDealStateCheckerProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.percentageFormatProvider = percentageFormatProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.preselectedDateProvider = preselectedDateProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point equivalent to the constructor: it takes the same nineteen providers in the
   * same order and stores them unchanged.
   */
  public static CheckoutPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CheckoutId> checkoutIdProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<PackageAvailabilityRepository> packageAvailabilityRepositoryProvider,
      Provider<CheckoutCombiDealsRepository> checkoutCombiDealsRepositoryProvider,
      Provider<BookingCalculator> bookingCalculatorProvider,
      Provider<BookingDetailsStateChecker> bookingDetailsStateCheckerProvider,
      Provider<CombiDealStateChecker> combiDealStateCheckerProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<PercentageFormat> percentageFormatProvider,
      Provider<BrazeHelper> brazeHelperProvider, Provider<LocalDate> preselectedDateProvider,
      Provider<Bundle> savedInstanceStateProvider, Provider<Analytics> analyticsProvider) {
    return new CheckoutPresenter_Factory(contextProvider, checkoutIdProvider, checkoutDetailsRepositoryProvider, combiDealsCheckoutDetailsRepositoryProvider, bookingStateRepositoryProvider, personalDetailsFormRepositoryProvider, storedPersonalDetailsRepositoryProvider, packageAvailabilityRepositoryProvider, checkoutCombiDealsRepositoryProvider, bookingCalculatorProvider, bookingDetailsStateCheckerProvider, combiDealStateCheckerProvider, personalDetailsValidatorProvider, currencyRepositoryProvider, percentageFormatProvider, brazeHelperProvider, preselectedDateProvider, savedInstanceStateProvider, analyticsProvider);
  }

  /**
   * Builds a presenter from already resolved values, bypassing the providers entirely. Argument
   * order must match the CheckoutPresenter constructor exactly, because newInstance forwards every
   * parameter positionally without any conversion.
   */
  public static CheckoutPresenter newInstance(Context context, CheckoutId checkoutId,
      CheckoutDetailsRepository checkoutDetailsRepository,
      CombiDealsCheckoutDetailsRepository combiDealsCheckoutDetailsRepository,
      BookingStateRepository bookingStateRepository,
      PersonalDetailsFormRepository personalDetailsFormRepository,
      StoredPersonalDetailsRepository storedPersonalDetailsRepository,
      PackageAvailabilityRepository packageAvailabilityRepository,
      CheckoutCombiDealsRepository checkoutCombiDealsRepository,
      BookingCalculator bookingCalculator,
      BookingDetailsStateChecker bookingDetailsStateChecker,
      CombiDealStateChecker combiDealStateChecker,
      PersonalDetailsValidator personalDetailsValidator, CurrencyRepository currencyRepository,
      PercentageFormat percentageFormat, BrazeHelper brazeHelper, LocalDate preselectedDate,
      Bundle savedInstanceState, Analytics analytics) {
    return new CheckoutPresenter(context, checkoutId, checkoutDetailsRepository, combiDealsCheckoutDetailsRepository, bookingStateRepository, personalDetailsFormRepository, storedPersonalDetailsRepository, packageAvailabilityRepository, checkoutCombiDealsRepository, bookingCalculator, bookingDetailsStateChecker, combiDealStateChecker, personalDetailsValidator, currencyRepository, percentageFormat, brazeHelper, preselectedDate, savedInstanceState, analytics);
  }

  @Override
  public CheckoutPresenter get() {
    // Calls each provider exactly once per get, from context first to analytics last. If any
    // provider throws, no presenter is created, and the values already obtained from earlier
    // providers are simply dropped.
    return newInstance(contextProvider.get(), checkoutIdProvider.get(), checkoutDetailsRepositoryProvider.get(), combiDealsCheckoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), personalDetailsFormRepositoryProvider.get(), storedPersonalDetailsRepositoryProvider.get(), packageAvailabilityRepositoryProvider.get(), checkoutCombiDealsRepositoryProvider.get(), bookingCalculatorProvider.get(), bookingDetailsStateCheckerProvider.get(), combiDealStateCheckerProvider.get(), personalDetailsValidatorProvider.get(), currencyRepositoryProvider.get(), percentageFormatProvider.get(), brazeHelperProvider.get(), preselectedDateProvider.get(), savedInstanceStateProvider.get(), analyticsProvider.get());
  }
}
