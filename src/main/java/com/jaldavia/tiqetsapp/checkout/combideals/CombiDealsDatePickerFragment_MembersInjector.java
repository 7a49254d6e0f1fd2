/*
 * Sets a CombiDealsDatePickerFragment's presenter field to a CombiDealsDatePickerPresenter taken
 * from the provider. injectMembers draws a presenter and delegates to the static injectPresenter,
 * which other code may call directly with a presenter it already has.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CombiDealsDatePickerFragment_MembersInjector implements MembersInjector<CombiDealsDatePickerFragment> {
  private final Provider<CombiDealsDatePickerPresenter> presenterProvider;

  public CombiDealsDatePickerFragment_MembersInjector(
      Provider<CombiDealsDatePickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CombiDealsDatePickerFragment> create(
      Provider<CombiDealsDatePickerPresenter> presenterProvider) {
    return new CombiDealsDatePickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CombiDealsDatePickerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CombiDealsDatePickerFragment instance,
      CombiDealsDatePickerPresenter presenter) {
    // Direct field write with no null check; the field must be accessible from this package for
    // the assignment to compile.
    instance.presenter = presenter;
  }
}
