package com.jaldavia.tiqetsapp.checkout.view;

import com.jaldavia.tiqetsapp.checkout.PaymentPresenter;

import hc.a_2;

/**
 * Sets a PaymentFragment's presenter from one handle. Each injectMembers() call asks the handle
 * again and writes the result directly to the fragment's field.
 */
public final class PaymentFragment_MembersInjector implements a_2<PaymentFragment> {
  private final ld.a_2<PaymentPresenter> presenterProvider;

  public PaymentFragment_MembersInjector(ld.a_2<PaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<PaymentFragment> create(
      ld.a_2<PaymentPresenter> presenterProvider) {
    return new PaymentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites the field with no null check.
   */
  public static void injectPresenter(PaymentFragment instance, PaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
