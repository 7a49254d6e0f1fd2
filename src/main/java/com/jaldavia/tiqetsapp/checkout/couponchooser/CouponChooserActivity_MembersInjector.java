/*
 * Fills the presenter field of an already created CouponChooserActivity. injectMembers takes one
 * presenter from the provider on each call and hands it to injectPresenter, which performs the
 * assignment.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CouponChooserActivity_MembersInjector implements MembersInjector<CouponChooserActivity> {
  private final Provider<CouponChooserPresenter> presenterProvider;

  public CouponChooserActivity_MembersInjector(
      Provider<CouponChooserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponChooserActivity> create(
      Provider<CouponChooserPresenter> presenterProvider) {
    return new CouponChooserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponChooserActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CouponChooserActivity instance,
      CouponChooserPresenter presenter) {
    // Writes the field directly, so it must stay visible within this package; a second injection
    // replaces the first presenter.
    instance.presenter = presenter;
  }
}
