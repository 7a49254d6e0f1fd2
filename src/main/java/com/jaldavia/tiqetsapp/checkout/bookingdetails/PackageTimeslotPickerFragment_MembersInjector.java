/*
 * Dagger members injector that sets the presenter field of a PackageTimeslotPickerFragment. It
 * either asks its stored provider or accepts a ready presenter through the static injectPresenter.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackageTimeslotPickerFragment_MembersInjector implements MembersInjector<PackageTimeslotPickerFragment> {
  private final Provider<PackageTimeslotPickerPresenter> presenterProvider;

  public PackageTimeslotPickerFragment_MembersInjector(
      Provider<PackageTimeslotPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackageTimeslotPickerFragment> create(
      Provider<PackageTimeslotPickerPresenter> presenterProvider) {
    return new PackageTimeslotPickerFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(PackageTimeslotPickerFragment instance,
      PackageTimeslotPickerPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PackageTimeslotPickerFragment instance) {
    // A fresh provider lookup happens on each injectMembers call; reuse depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }
}
