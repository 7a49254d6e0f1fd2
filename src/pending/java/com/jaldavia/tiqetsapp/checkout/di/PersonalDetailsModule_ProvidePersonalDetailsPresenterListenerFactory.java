/*
 * Supplies a PersonalDetailsPresenterListener by passing the CheckoutPresenter from the stored
 * handle to PersonalDetailsModule.INSTANCE. Each get() repeats both the handle lookup and the
 * module call; the static provide method does the same for a presenter supplied by the caller.
 */
package com.jaldavia.tiqetsapp.checkout.di;

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;
import com.jaldavia.tiqetsapp.checkout.PersonalDetailsPresenterListener;

import ic.b_2;

import java.util.Objects;

import ld.a_2;

public final class PersonalDetailsModule_ProvidePersonalDetailsPresenterListenerFactory implements b_2<PersonalDetailsPresenterListener> {
  /**
   * Despite its name, this handle yields the CheckoutPresenter that the module turns into the
   * listener.
   */
  private final a_2<CheckoutPresenter> listenerProvider;

  public PersonalDetailsModule_ProvidePersonalDetailsPresenterListenerFactory(
      a_2<CheckoutPresenter> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PersonalDetailsPresenterListener get() {
    return providePersonalDetailsPresenterListener(listenerProvider.get());
  }

  public static PersonalDetailsModule_ProvidePersonalDetailsPresenterListenerFactory create(
      a_2<CheckoutPresenter> listenerProvider) {
    return new PersonalDetailsModule_ProvidePersonalDetailsPresenterListenerFactory(listenerProvider);
  }

  public static PersonalDetailsPresenterListener providePersonalDetailsPresenterListener(
      CheckoutPresenter listener) {
    // A null returned by the module method becomes a NullPointerException rather than being handed
    // back.
    return Objects.requireNonNull(PersonalDetailsModule.INSTANCE.providePersonalDetailsPresenterListener(listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
