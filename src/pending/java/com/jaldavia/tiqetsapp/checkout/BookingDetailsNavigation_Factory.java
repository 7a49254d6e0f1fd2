/*
 * Builds BookingDetailsNavigation objects from a BookingDetailsFragment, a product id string and
 * three navigation helpers for errors, messages and booking fee info. The factory keeps the five
 * providers given to create. Each get() resolves all of them in constructor order and passes the
 * values to newInstance, which calls the constructor. The result is a new navigation object per
 * call, tied to whatever fragment the provider returns at that moment.
 */
package com.jaldavia.tiqetsapp.checkout;

import com.jaldavia.tiqetsapp.base.navigation.BookingFeeInfoNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation;
import com.jaldavia.tiqetsapp.checkout.view.BookingDetailsFragment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingDetailsNavigation_Factory implements Factory<BookingDetailsNavigation> {
  private final Provider<BookingDetailsFragment> fragmentProvider;

  /**
   * The product id comes through a plain String provider, so the binding that supplies it decides
   * which string arrives; the factory does no checks on it.
   */
  private final Provider<String> productIdProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  private final Provider<MessageNavigation> messageNavigationProvider;

  private final Provider<BookingFeeInfoNavigation> bookingFeeInfoNavigationProvider;

  public BookingDetailsNavigation_Factory(
      Provider<BookingDetailsFragment> fragmentProvider,
      Provider<String> productIdProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<MessageNavigation> messageNavigationProvider,
      Provider<BookingFeeInfoNavigation> bookingFeeInfoNavigationProvider) {
    this.fragmentProvider = fragmentProvider;
    this.productIdProvider = productIdProvider;
    this.errorNavigationProvider = errorNavigationProvider;
    this.messageNavigationProvider = messageNavigationProvider;
    this.bookingFeeInfoNavigationProvider = bookingFeeInfoNavigationProvider;
  }

  @Override
  public BookingDetailsNavigation get() {
    // All five providers are called before construction begins, so a failure in any of them means
    // the constructor never runs.
    return newInstance(
        fragmentProvider.get(),
        productIdProvider.get(),
        errorNavigationProvider.get(),
        messageNavigationProvider.get(),
        bookingFeeInfoNavigationProvider.get());
  }

  public static BookingDetailsNavigation_Factory create(
      Provider<BookingDetailsFragment> fragmentProvider,
      Provider<String> productIdProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<MessageNavigation> messageNavigationProvider,
      Provider<BookingFeeInfoNavigation> bookingFeeInfoNavigationProvider) {
    return new BookingDetailsNavigation_Factory(
        fragmentProvider,
        productIdProvider,
        errorNavigationProvider,
        messageNavigationProvider,
        bookingFeeInfoNavigationProvider);
  }

  /**
   * Proxies {@link
   * BookingDetailsNavigation#BookingDetailsNavigation(BookingDetailsFragment, String,
   * ErrorNavigation, MessageNavigation, BookingFeeInfoNavigation)}.
   */
  public static BookingDetailsNavigation newInstance(
      BookingDetailsFragment fragment,
      String productId,
      ErrorNavigation errorNavigation,
      MessageNavigation messageNavigation,
      BookingFeeInfoNavigation bookingFeeInfoNavigation) {
    // Argument order must match the constructor exactly: fragment, productId, then the error,
    // message and booking fee info navigation.
    return new BookingDetailsNavigation(
        fragment, productId, errorNavigation, messageNavigation, bookingFeeInfoNavigation);
  }
}
