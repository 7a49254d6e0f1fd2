/*
 * Sets a CheckoutCombiDealsFragment's presenter field from a Provider. injectMembers asks the
 * provider for one presenter on each call and hands it to the static injectPresenter, which other
 * code can also call directly with a presenter it already has.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckoutCombiDealsFragment_MembersInjector implements MembersInjector<CheckoutCombiDealsFragment> {
  private final Provider<CheckoutCombiDealsPresenter> presenterProvider;

  public CheckoutCombiDealsFragment_MembersInjector(Provider<CheckoutCombiDealsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutCombiDealsFragment> create(Provider<CheckoutCombiDealsPresenter> presenterProvider) {
    return new CheckoutCombiDealsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutCombiDealsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckoutCombiDealsFragment instance,
      CheckoutCombiDealsPresenter presenter) {
    // Plain field write with no null check, so a null presenter is stored as is; the field must be
    // visible from this package for the assignment to compile.
    instance.presenter = presenter;
  }
}
