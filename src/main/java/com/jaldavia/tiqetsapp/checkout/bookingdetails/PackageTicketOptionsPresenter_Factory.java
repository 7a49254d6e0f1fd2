/*
 * Dagger factory that builds a PackageTicketOptionsPresenter from ten providers. The constructor
 * or create only stores the providers. get resolves every provider and hands the values to
 * newInstance, which calls the presenter constructor. newInstance can also be called directly when
 * the dependencies are already resolved, so the path is providers, then get, then newInstance,
 * then the constructor. Each get call yields a new presenter.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import android.content.Context;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat;
import com.jaldavia.tiqetsapp.util.SystemTime;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PackageTicketOptionsPresenter_Factory implements Factory<PackageTicketOptionsPresenter> {
  private final Provider<CheckoutId> checkoutIdProvider;

  /**
   * A String has no distinguishing type, so this provider is told apart from other strings only by
   * its position: it is the second constructor argument and becomes childProductId.
   */
  private final Provider<String> childProductIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BookingStateRepository> bookingStateRepositoryProvider;

  private final Provider<PackageAlternativesAvailabilityRepository> availabilityRepositoryProvider;

  private final Provider<PackageAlternativeOptionsRepository> ticketOptionsRepositoryProvider;

  private final Provider<PackageChildUserSelectionRepository> userSelectionRepositoryProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<MoneyFormat> moneyFormatProvider;

  private final Provider<Analytics> analyticsProvider;

  public PackageTicketOptionsPresenter_Factory(Provider<CheckoutId> checkoutIdProvider,
      Provider<String> childProductIdProvider, Provider<Context> contextProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<PackageAlternativesAvailabilityRepository> availabilityRepositoryProvider,
      Provider<PackageAlternativeOptionsRepository> ticketOptionsRepositoryProvider,
      Provider<PackageChildUserSelectionRepository> userSelectionRepositoryProvider,
      Provider<SystemTime> systemTimeProvider, Provider<MoneyFormat> moneyFormatProvider,
      Provider<Analytics> analyticsProvider) {
    // Storing the providers without calling them defers every dependency lookup until get, so
    // building the factory creates no repositories, context or analytics objects.
    this.checkoutIdProvider = checkoutIdProvider;
    this.childProductIdProvider = childProductIdProvider;
    this.contextProvider = contextProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.ticketOptionsRepositoryProvider = ticketOptionsRepositoryProvider;
    this.userSelectionRepositoryProvider = userSelectionRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.moneyFormatProvider = moneyFormatProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it wraps the same ten providers in the same
   * order and resolves none of them.
   */
  public static PackageTicketOptionsPresenter_Factory create(
      Provider<CheckoutId> checkoutIdProvider, Provider<String> childProductIdProvider,
      Provider<Context> contextProvider,
      Provider<BookingStateRepository> bookingStateRepositoryProvider,
      Provider<PackageAlternativesAvailabilityRepository> availabilityRepositoryProvider,
      Provider<PackageAlternativeOptionsRepository> ticketOptionsRepositoryProvider,
      Provider<PackageChildUserSelectionRepository> userSelectionRepositoryProvider,
      Provider<SystemTime> systemTimeProvider, Provider<MoneyFormat> moneyFormatProvider,
      Provider<Analytics> analyticsProvider) {
    return new PackageTicketOptionsPresenter_Factory(checkoutIdProvider, childProductIdProvider, contextProvider, bookingStateRepositoryProvider, availabilityRepositoryProvider, ticketOptionsRepositoryProvider, userSelectionRepositoryProvider, systemTimeProvider, moneyFormatProvider, analyticsProvider);
  }

  /**
   * The argument order must match the PackageTicketOptionsPresenter constructor exactly, because
   * several parameters could be swapped without a compile error if their types matched. The
   * context and childProductId arguments are one such pair only if the types lined up, so keep the
   * sequence identical when either signature changes.
   */
  public static PackageTicketOptionsPresenter newInstance(CheckoutId checkoutId,
      String childProductId, Context context, BookingStateRepository bookingStateRepository,
      PackageAlternativesAvailabilityRepository availabilityRepository,
      PackageAlternativeOptionsRepository ticketOptionsRepository,
      PackageChildUserSelectionRepository userSelectionRepository, SystemTime systemTime,
      MoneyFormat moneyFormat, Analytics analytics) {
    return new PackageTicketOptionsPresenter(checkoutId, childProductId, context, bookingStateRepository, availabilityRepository, ticketOptionsRepository, userSelectionRepository, systemTime, moneyFormat, analytics);
  }

  /**
   * Calls each provider once, in constructor order, then constructs a new presenter via
   * newInstance. For example, two get calls give two distinct presenters, each holding whatever
   * the providers returned at that moment.
   */
  @Override
  public PackageTicketOptionsPresenter get() {
    return newInstance(checkoutIdProvider.get(), childProductIdProvider.get(), contextProvider.get(), bookingStateRepositoryProvider.get(), availabilityRepositoryProvider.get(), ticketOptionsRepositoryProvider.get(), userSelectionRepositoryProvider.get(), systemTimeProvider.get(), moneyFormatProvider.get(), analyticsProvider.get());
  }
}
