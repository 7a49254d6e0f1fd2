/*
 * Sets the presenter field of a PackageDatePickerFragment. injectMembers draws one
 * PackageDatePickerPresenter from the stored provider, and injectPresenter writes it into the
 * fragment's field.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackageDatePickerFragment_MembersInjector implements MembersInjector<PackageDatePickerFragment> {
  private final Provider<PackageDatePickerPresenter> presenterProvider;

  public PackageDatePickerFragment_MembersInjector(
      Provider<PackageDatePickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackageDatePickerFragment> create(
      Provider<PackageDatePickerPresenter> presenterProvider) {
    return new PackageDatePickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PackageDatePickerFragment instance) {
    // One provider call per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PackageDatePickerFragment instance,
      PackageDatePickerPresenter presenter) {
    // Writes the package-visible field directly and replaces any presenter already there.
    instance.presenter = presenter;
  }
}
