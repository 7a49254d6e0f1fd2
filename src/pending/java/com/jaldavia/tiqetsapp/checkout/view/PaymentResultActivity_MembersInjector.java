package com.jaldavia.tiqetsapp.checkout.view;

import com.jaldavia.tiqetsapp.checkout.PaymentResultPresenter;

import hc.a_2;

/**
 * Fills a PaymentResultActivity's presenter and modules adapter from two handles. injectMembers()
 * asks the presenter handle first and the adapter handle second, then assigns each result straight
 * into the activity's fields.
 */
public final class PaymentResultActivity_MembersInjector implements a_2<PaymentResultActivity> {
  private final ld.a_2<PaymentResultPresenter> presenterProvider;

  private final ld.a_2<PaymentResultModulesAdapter> modulesAdapterProvider;

  public PaymentResultActivity_MembersInjector(ld.a_2<PaymentResultPresenter> presenterProvider,
      ld.a_2<PaymentResultModulesAdapter> modulesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.modulesAdapterProvider = modulesAdapterProvider;
  }

  public static a_2<PaymentResultActivity> create(
      ld.a_2<PaymentResultPresenter> presenterProvider,
      ld.a_2<PaymentResultModulesAdapter> modulesAdapterProvider) {
    return new PaymentResultActivity_MembersInjector(presenterProvider, modulesAdapterProvider);
  }

  @Override
  public void injectMembers(PaymentResultActivity instance) {
    // Whether the adapter receives the same presenter set here depends on how the two handles were
    // built, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectModulesAdapter(instance, modulesAdapterProvider.get());
  }

  public static void injectPresenter(PaymentResultActivity instance,
      PaymentResultPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field assignment; a null adapter is stored as is.
   */
  public static void injectModulesAdapter(PaymentResultActivity instance,
                                          PaymentResultModulesAdapter modulesAdapter) {
    instance.modulesAdapter = modulesAdapter;
  }
}
