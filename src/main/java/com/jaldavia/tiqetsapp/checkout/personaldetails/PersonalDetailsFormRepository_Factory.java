/*
 * Builds PersonalDetailsFormRepository objects for Dagger from five javax.inject providers, one
 * for each constructor dependency. create() wraps the providers in a factory without resolving any
 * of them. Each get() resolves all five providers in constructor order and passes the values to
 * newInstance(). newInstance() calls the constructor directly, so code that already holds the
 * objects can skip the providers. The factory's only state is its final provider fields, which are
 * set once in the constructor.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalDetailsFormRepository_Factory implements Factory<PersonalDetailsFormRepository> {
  private final Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

  private final Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  /**
   * The saved-state Bundle is injected like the repositories. The form repository receives
   * whatever state this binding supplies, passed through unchanged.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  public PersonalDetailsFormRepository_Factory(
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.checkoutDetailsRepositoryProvider = checkoutDetailsRepositoryProvider;
    this.storedPersonalDetailsRepositoryProvider = storedPersonalDetailsRepositoryProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public PersonalDetailsFormRepository get() {
    // Each call resolves every provider again and builds a new repository. Whether two
    // repositories share a dependency therefore depends on how each provider is bound, not on this
    // factory. The argument order must match the constructor's parameter order.
    return newInstance(checkoutDetailsRepositoryProvider.get(), storedPersonalDetailsRepositoryProvider.get(), bookingStateRepositoryProvider.get(), phoneNumberRepositoryProvider.get(), savedInstanceStateProvider.get());
  }

  public static PersonalDetailsFormRepository_Factory create(
      Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    // No provider is called here. Nothing is resolved until get() runs.
    return new PersonalDetailsFormRepository_Factory(checkoutDetailsRepositoryProvider, storedPersonalDetailsRepositoryProvider, bookingStateRepositoryProvider, phoneNumberRepositoryProvider, savedInstanceStateProvider);
  }

  /**
   * Builds the repository from values that have already been resolved. get() relies on this
   * method, so changes to the constructor signature must be reflected here.
   */
  public static PersonalDetailsFormRepository newInstance(
      CheckoutDetailsRepository checkoutDetailsRepository,
      StoredPersonalDetailsRepository storedPersonalDetailsRepository,
      BookingStateRepository bookingStateRepository, PhoneNumberRepository phoneNumberRepository,
      Bundle savedInstanceState) {
    return new PersonalDetailsFormRepository(checkoutDetailsRepository, storedPersonalDetailsRepository, bookingStateRepository, phoneNumberRepository, savedInstanceState);
  }
}
