/*
 * Sets the presenter field of an existing DealsFragment: injectMembers takes one presenter from
 * the provider per call and assigns it through injectPresenter.
 */
package com.jaldavia.tiqetsapp.deals.view;

import com.jaldavia.tiqetsapp.deals.DealsPresenter;

import hc.MembersInjector;

import ld.Provider;

public final class DealsFragment_MembersInjector implements MembersInjector<DealsFragment> {
  private final Provider<DealsPresenter> presenterProvider;

  public DealsFragment_MembersInjector(Provider<DealsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DealsFragment> create(
      Provider<DealsPresenter> presenterProvider) {
    return new DealsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DealsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DealsFragment instance, DealsPresenter presenter) {
    // Writes the field directly, so presenter must stay visible to this package; calling this
    // again replaces any earlier presenter.
    instance.presenter = presenter;
  }
}
