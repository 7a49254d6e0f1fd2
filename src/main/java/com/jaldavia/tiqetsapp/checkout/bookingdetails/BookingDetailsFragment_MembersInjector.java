/*
 * Fills three fields of a BookingDetailsFragment from Providers held by the injector: presenter,
 * locale helper and idling resource. injectMembers fetches one value from each Provider and passes
 * it to a matching static setter, which writes the field directly. Each static setter can also be
 * used on its own to set a single field.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailsFragment_MembersInjector implements MembersInjector<BookingDetailsFragment> {
  private final Provider<BookingDetailsPresenter> presenterProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<BookingDetailsIdlingResource> idlingResourceProvider;

  public BookingDetailsFragment_MembersInjector(Provider<BookingDetailsPresenter> presenterProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<BookingDetailsIdlingResource> idlingResourceProvider) {
    this.presenterProvider = presenterProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.idlingResourceProvider = idlingResourceProvider;
  }

  public static MembersInjector<BookingDetailsFragment> create(
      Provider<BookingDetailsPresenter> presenterProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<BookingDetailsIdlingResource> idlingResourceProvider) {
    return new BookingDetailsFragment_MembersInjector(presenterProvider, localeHelperProvider, idlingResourceProvider);
  }

  @Override
  public void injectMembers(BookingDetailsFragment instance) {
    // Fields are set in the order presenter, locale helper, idling resource, and each Provider is
    // asked once per call, so injecting the same fragment twice may replace the values with new
    // instances.
    injectPresenter(instance, presenterProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectIdlingResource(instance, idlingResourceProvider.get());
  }

  public static void injectPresenter(BookingDetailsFragment instance,
      BookingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocaleHelper(BookingDetailsFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectIdlingResource(BookingDetailsFragment instance,
      BookingDetailsIdlingResource idlingResource) {
    // Like the other two setters, this writes the fragment's field directly, so the field cannot
    // be private.
    instance.idlingResource = idlingResource;
  }
}
