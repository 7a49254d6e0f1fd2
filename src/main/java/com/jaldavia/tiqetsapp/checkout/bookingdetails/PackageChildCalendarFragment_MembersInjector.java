/*
 * Sets the presenter field of a PackageChildCalendarFragment. injectMembers pulls one
 * PackageChildCalendarPresenter from the stored provider, and injectPresenter assigns it to the
 * fragment's field directly.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackageChildCalendarFragment_MembersInjector implements MembersInjector<PackageChildCalendarFragment> {
  private final Provider<PackageChildCalendarPresenter> presenterProvider;

  public PackageChildCalendarFragment_MembersInjector(
      Provider<PackageChildCalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackageChildCalendarFragment> create(
      Provider<PackageChildCalendarPresenter> presenterProvider) {
    return new PackageChildCalendarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PackageChildCalendarFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PackageChildCalendarFragment instance,
      PackageChildCalendarPresenter presenter) {
    // Direct field write, so the field must be reachable from this package; a second call replaces
    // the earlier presenter.
    instance.presenter = presenter;
  }
}
