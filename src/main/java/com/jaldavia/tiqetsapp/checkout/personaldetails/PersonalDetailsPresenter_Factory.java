/*
 * Builds PersonalDetailsPresenter objects for Dagger from thirteen providers: an Android Context,
 * several checkout repositories, a validator, analytics, a RiskifiedHelper, error navigation and
 * the saved-state Bundle. create() only stores the providers. get() resolves all thirteen in the
 * presenter's constructor order and passes them to newInstance(), which calls the constructor
 * directly. The form repository is itself built by PersonalDetailsFormRepository_Factory from some
 * of the same dependency types, so the presenter and its form repository share those objects only
 * if the bindings are scoped.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalDetailsPresenter_Factory implements Factory<PersonalDetailsPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * When resolved, this provider runs the form repository's own factory. That factory pulls
   * checkout, stored-details, booking-state and phone-number dependencies separately from the
   * providers below.
   */
  private final Provider<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider;

  /**
   * This is the same dependency type the form repository receives. Whether it is the same instance
   * depends on the binding's scope.
   */
  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

  private final Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RiskifiedHelper> riskifiedProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  /**
   * This Bundle is also supplied to the form repository. Each consumer reads it through its own
   * provider.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  public PersonalDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider,
      Provider<Analytics> analyticsProvider, Provider<RiskifiedHelper> riskifiedProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.contextProvider = contextProvider;
    this.personalDetailsFormRepositoryProvider = personalDetailsFormRepositoryProvider;
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.combiDealsCheckoutDetailsRepositoryProvider = combiDealsCheckoutDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
    this.storedPersonalDetailsRepositoryProvider = storedPersonalDetailsRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.orderSummaryViewModelCreatorProvider = orderSummaryViewModelCreatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.riskifiedProvider = riskifiedProvider;
    this.errorNavigationProvider = errorNavigationProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public PersonalDetailsPresenter get() {
    // Every call resolves all thirteen providers and builds a new presenter. The argument order
    // must match the constructor exactly; for example, checkout details comes third and
    // combi-deals details fourth.
    return newInstance(contextProvider.get(), personalDetailsFormRepositoryProvider.get(), checkoutDetailsRepositoryProvider.get(), combiDealsCheckoutDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), personalDetailsValidatorProvider.get(), storedPersonalDetailsRepositoryProvider.get(), phoneNumberRepositoryProvider.get(), orderSummaryViewModelCreatorProvider.get(), analyticsProvider.get(), riskifiedProvider.get(), errorNavigationProvider.get(), savedInstanceStateProvider.get());
  }

  public static PersonalDetailsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider,
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<PersonalDetailsValidator> personalDetailsValidatorProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider,
      Provider<Analytics> analyticsProvider, Provider<RiskifiedHelper> riskifiedProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    // No provider is called here. Nothing is resolved until get() runs.
    return new PersonalDetailsPresenter_Factory(contextProvider, personalDetailsFormRepositoryProvider, checkoutDetailsRepositoryProvider, combiDealsCheckoutDetailsRepositoryProvider, bookingStateRepositoryProvider, personalDetailsValidatorProvider, storedPersonalDetailsRepositoryProvider, phoneNumberRepositoryProvider, orderSummaryViewModelCreatorProvider, analyticsProvider, riskifiedProvider, errorNavigationProvider, savedInstanceStateProvider);
  }

  /**
   * Builds the presenter from values that have already been resolved. get() relies on this method,
   * so a change to the constructor's parameters must be made here, in get() and in create()
   * together.
   */
  public static PersonalDetailsPresenter newInstance(Context context,
      PersonalDetailsFormRepository personalDetailsFormRepository,
      CheckoutDetailsRepository checkoutDetailsRepository,
      CombiDealsCheckoutDetailsRepository combiDealsCheckoutDetailsRepository,
      BookingStateRepository bookingStateRepository,
      PersonalDetailsValidator personalDetailsValidator,
      StoredPersonalDetailsRepository storedPersonalDetailsRepository,
      PhoneNumberRepository phoneNumberRepository,
      OrderSummaryViewModelCreator orderSummaryViewModelCreator, Analytics analytics,
      RiskifiedHelper riskified, ErrorNavigation errorNavigation, Bundle savedInstanceState) {
    return new PersonalDetailsPresenter(context, personalDetailsFormRepository, checkoutDetailsRepository, combiDealsCheckoutDetailsRepository, bookingStateRepository, personalDetailsValidator, storedPersonalDetailsRepository, phoneNumberRepository, orderSummaryViewModelCreator, analytics, riskified, errorNavigation, savedInstanceState);
  }
}
