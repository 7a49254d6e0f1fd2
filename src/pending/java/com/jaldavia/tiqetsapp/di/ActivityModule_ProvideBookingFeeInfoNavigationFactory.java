/*
 * Adapts a Provider of the concrete booking-fee navigation into a Dagger Factory for the interface
 * type. get() pulls an implementation from the wrapped provider and passes it to the static
 * provide method. That method delegates to the ActivityModule singleton and rejects a null result.
 * The factory holds only the provider and caches nothing, so each get() repeats this whole path.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.base.navigation.BookingFeeInfoNavigation;
import com.jaldavia.tiqetsapp.base.navigation.BookingFeeInfoNavigationImpl;

import java.util.Objects;

/**
 * Exposes BookingFeeInfoNavigationImpl as the BookingFeeInfoNavigation interface through
 * ActivityModule.
 */
public final class ActivityModule_ProvideBookingFeeInfoNavigationFactory implements Factory<BookingFeeInfoNavigation> {
  /**
   * The upstream source of the implementation, asked again on every get() call.
   */
  private final Provider<BookingFeeInfoNavigationImpl> bookingFeeInfoNavigationImplProvider;

  public ActivityModule_ProvideBookingFeeInfoNavigationFactory(
      Provider<BookingFeeInfoNavigationImpl> bookingFeeInfoNavigationImplProvider) {
    this.bookingFeeInfoNavigationImplProvider = bookingFeeInfoNavigationImplProvider;
  }

  @Override
  public BookingFeeInfoNavigation get() {
    // No result is kept here, so whether consumers share one instance is decided by the provider
    // passed in.
    return provideBookingFeeInfoNavigation(bookingFeeInfoNavigationImplProvider.get());
  }

  public static ActivityModule_ProvideBookingFeeInfoNavigationFactory create(
      Provider<BookingFeeInfoNavigationImpl> bookingFeeInfoNavigationImplProvider) {
    return new ActivityModule_ProvideBookingFeeInfoNavigationFactory(bookingFeeInfoNavigationImplProvider);
  }

  public static BookingFeeInfoNavigation provideBookingFeeInfoNavigation(
      BookingFeeInfoNavigationImpl bookingFeeInfoNavigationImpl) {
    // A null from the module method fails here with a NullPointerException instead of being handed
    // to consumers.
    return Objects.requireNonNull(ActivityModule.INSTANCE.provideBookingFeeInfoNavigation(bookingFeeInfoNavigationImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
