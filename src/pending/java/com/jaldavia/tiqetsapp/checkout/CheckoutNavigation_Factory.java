/*
 * Builds CheckoutNavigation objects from a CheckoutActivity, an error navigation and a booking fee
 * info navigation. The factory keeps the providers it was created with. get() asks each one for a
 * value in constructor order, and newInstance passes the values to the constructor, so every call
 * returns a new navigation bound to the activity the provider returns at that time.
 */
package com.jaldavia.tiqetsapp.checkout;

import com.jaldavia.tiqetsapp.base.navigation.BookingFeeInfoNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.checkout.view.CheckoutActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutNavigation_Factory implements Factory<CheckoutNavigation> {
  /**
   * The provider is typed to CheckoutActivity rather than a general activity type, so this factory
   * only works where such an activity is bound.
   */
  private final Provider<CheckoutActivity> activityProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  private final Provider<BookingFeeInfoNavigation> bookingFeeInfoNavigationProvider;

  public CheckoutNavigation_Factory(
      Provider<CheckoutActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<BookingFeeInfoNavigation> bookingFeeInfoNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
    this.bookingFeeInfoNavigationProvider = bookingFeeInfoNavigationProvider;
  }

  @Override
  public CheckoutNavigation get() {
    // The activity is resolved first, then the two navigation helpers; a failure in any of them
    // leaves no CheckoutNavigation built.
    return newInstance(
        activityProvider.get(),
        errorNavigationProvider.get(),
        bookingFeeInfoNavigationProvider.get());
  }

  public static CheckoutNavigation_Factory create(
      Provider<CheckoutActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<BookingFeeInfoNavigation> bookingFeeInfoNavigationProvider) {
    return new CheckoutNavigation_Factory(
        activityProvider, errorNavigationProvider, bookingFeeInfoNavigationProvider);
  }

  /**
   * Proxies {@link CheckoutNavigation#CheckoutNavigation(CheckoutActivity, ErrorNavigation,
   * BookingFeeInfoNavigation)}.
   */
  public static CheckoutNavigation newInstance(
      CheckoutActivity activity,
      ErrorNavigation errorNavigation,
      BookingFeeInfoNavigation bookingFeeInfoNavigation) {
    return new CheckoutNavigation(activity, errorNavigation, bookingFeeInfoNavigation);
  }
}
