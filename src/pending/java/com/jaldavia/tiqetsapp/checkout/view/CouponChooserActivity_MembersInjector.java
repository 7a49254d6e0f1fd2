package com.jaldavia.tiqetsapp.checkout.view;

import com.jaldavia.tiqetsapp.checkout.CouponChooserPresenter;

import hc.a_2;

/**
 * Sets a CouponChooserActivity's presenter from one handle. Each injectMembers() call asks the
 * handle for a presenter and assigns it directly to the activity's field.
 */
public final class CouponChooserActivity_MembersInjector implements a_2<CouponChooserActivity> {
  private final ld.a_2<CouponChooserPresenter> presenterProvider;

  public CouponChooserActivity_MembersInjector(
      ld.a_2<CouponChooserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<CouponChooserActivity> create(
      ld.a_2<CouponChooserPresenter> presenterProvider) {
    return new CouponChooserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponChooserActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * No null check: whatever the handle returns is stored, replacing any earlier presenter.
   */
  public static void injectPresenter(CouponChooserActivity instance,
      CouponChooserPresenter presenter) {
    instance.presenter = presenter;
  }
}
