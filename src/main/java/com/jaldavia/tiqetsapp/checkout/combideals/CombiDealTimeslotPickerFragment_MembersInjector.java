/*
 * Fills the presenter field of a CombiDealTimeslotPickerFragment. injectMembers takes a value from
 * the provider on every call and delegates to the static injectPresenter, which does the plain
 * field assignment.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CombiDealTimeslotPickerFragment_MembersInjector implements MembersInjector<CombiDealTimeslotPickerFragment> {
  private final Provider<CombiDealTimeslotPickerPresenter> presenterProvider;

  public CombiDealTimeslotPickerFragment_MembersInjector(
      Provider<CombiDealTimeslotPickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CombiDealTimeslotPickerFragment> create(
      Provider<CombiDealTimeslotPickerPresenter> presenterProvider) {
    return new CombiDealTimeslotPickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CombiDealTimeslotPickerFragment instance) {
    // Calling injectMembers twice on one fragment replaces the earlier presenter with whatever the
    // provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CombiDealTimeslotPickerFragment instance,
      CombiDealTimeslotPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
