/*
 * Supplies a CheckoutCombiDealsPresenterListener built from a CheckoutPresenter. get pulls a
 * presenter from the provider and passes it to the module's singleton INSTANCE, then rejects a
 * null result before returning it. The static providePresenterListener runs the same steps for
 * callers that already hold a CheckoutPresenter.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CheckoutCombiDealsModule_ProvidePresenterListenerFactory implements Factory<CheckoutCombiDealsPresenterListener> {
  private final Provider<CheckoutPresenter> checkoutPresenterProvider;

  public CheckoutCombiDealsModule_ProvidePresenterListenerFactory(
      Provider<CheckoutPresenter> checkoutPresenterProvider) {
    this.checkoutPresenterProvider = checkoutPresenterProvider;
  }

  public static CheckoutCombiDealsModule_ProvidePresenterListenerFactory create(
      Provider<CheckoutPresenter> checkoutPresenterProvider) {
    return new CheckoutCombiDealsModule_ProvidePresenterListenerFactory(checkoutPresenterProvider);
  }

  public static CheckoutCombiDealsPresenterListener providePresenterListener(
      CheckoutPresenter checkoutPresenter) {
    CheckoutCombiDealsPresenterListener listener = CheckoutCombiDealsModule.INSTANCE.providePresenterListener(checkoutPresenter);
    // Throws if the module method returned null, so callers of get or providePresenterListener
    // never receive a null listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }

  @Override
  public CheckoutCombiDealsPresenterListener get() {
    return providePresenterListener(checkoutPresenterProvider.get());
  }
}
