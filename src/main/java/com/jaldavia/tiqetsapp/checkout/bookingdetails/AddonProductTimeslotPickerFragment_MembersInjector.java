/*
 * Sets the presenter field of an AddonProductTimeslotPickerFragment from a Provider held by the
 * injector. injectMembers takes one presenter from the Provider on each call and hands it to the
 * static injectPresenter, which does the plain field write and can also be called on its own.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddonProductTimeslotPickerFragment_MembersInjector implements MembersInjector<AddonProductTimeslotPickerFragment> {
  private final Provider<AddonProductTimeslotPickerPresenter> presenterProvider;

  public AddonProductTimeslotPickerFragment_MembersInjector(
      Provider<AddonProductTimeslotPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddonProductTimeslotPickerFragment> create(
      Provider<AddonProductTimeslotPickerPresenter> presenterProvider) {
    return new AddonProductTimeslotPickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddonProductTimeslotPickerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddonProductTimeslotPickerFragment instance,
      AddonProductTimeslotPickerPresenter presenter) {
    // Writes the fragment's field directly, so that field must be visible from this package and
    // cannot be private.
    instance.presenter = presenter;
  }
}
