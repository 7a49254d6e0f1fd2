/*
 * Sets the presenter field of a PackageBookingDetailsFragment. injectMembers takes one presenter
 * from the stored provider and passes it to injectPresenter, which assigns the field directly, so
 * that field must be visible from this package.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackageBookingDetailsFragment_MembersInjector implements MembersInjector<PackageBookingDetailsFragment> {
  private final Provider<PackageBookingDetailsPresenter> presenterProvider;

  public PackageBookingDetailsFragment_MembersInjector(
      Provider<PackageBookingDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackageBookingDetailsFragment> create(
      Provider<PackageBookingDetailsPresenter> presenterProvider) {
    return new PackageBookingDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PackageBookingDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PackageBookingDetailsFragment instance,
      PackageBookingDetailsPresenter presenter) {
    // Plain field write; calling it again replaces any presenter already set.
    instance.presenter = presenter;
  }
}
