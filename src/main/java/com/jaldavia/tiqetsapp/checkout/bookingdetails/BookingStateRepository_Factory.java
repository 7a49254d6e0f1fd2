/*
 * Creates BookingStateRepository instances from a CurrencyRepository Provider and a SystemTime
 * Provider. get() resolves both, currency first, and passes them to newInstance, which calls the
 * repository constructor. create only stores the Providers.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.util.SystemTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingStateRepository_Factory implements Factory<BookingStateRepository> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  private final Provider<SystemTime> systemTimeProvider;

  public BookingStateRepository_Factory(Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public BookingStateRepository get() {
    // A new repository is built on each call. Whether the booking details presenter and the add-on
    // timeslot presenter share one BookingStateRepository depends on scoping outside this factory.
    return newInstance(currencyRepositoryProvider.get(), systemTimeProvider.get());
  }

  public static BookingStateRepository_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<SystemTime> systemTimeProvider) {
    return new BookingStateRepository_Factory(currencyRepositoryProvider, systemTimeProvider);
  }

  public static BookingStateRepository newInstance(CurrencyRepository currencyRepository,
      SystemTime systemTime) {
    return new BookingStateRepository(currencyRepository, systemTime);
  }
}
