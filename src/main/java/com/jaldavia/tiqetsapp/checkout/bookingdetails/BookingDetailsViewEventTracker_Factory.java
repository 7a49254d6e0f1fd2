/*
 * Creates a BookingDetailsViewEventTracker from a single Analytics Provider, resolving it on every
 * get() and passing it to the tracker's constructor through the static newInstance.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import com.jaldavia.tiqetsapp.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDetailsViewEventTracker_Factory implements Factory<BookingDetailsViewEventTracker> {
  private final Provider<Analytics> analyticsProvider;

  public BookingDetailsViewEventTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BookingDetailsViewEventTracker get() {
    return newInstance(analyticsProvider.get());
  }

  public static BookingDetailsViewEventTracker_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new BookingDetailsViewEventTracker_Factory(analyticsProvider);
  }

  /**
   * Usable without a Provider when an Analytics instance is already at hand.
   */
  public static BookingDetailsViewEventTracker newInstance(Analytics analytics) {
    return new BookingDetailsViewEventTracker(analytics);
  }
}
