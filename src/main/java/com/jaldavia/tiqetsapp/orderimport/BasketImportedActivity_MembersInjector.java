/*
 * Sets the presenter field of a BasketImportedActivity from a javax.inject provider, either
 * through an injector built by create or by calling injectPresenter directly with a presenter
 * already in hand.
 */
package com.jaldavia.tiqetsapp.orderimport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketImportedActivity_MembersInjector implements MembersInjector<BasketImportedActivity> {
  private final Provider<BasketImportedPresenter> presenterProvider;

  public BasketImportedActivity_MembersInjector(Provider<BasketImportedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Asks the provider once per injection, so a second injection of the same activity overwrites
   * the presenter with the provider's next result.
   */
  @Override
  public void injectMembers(BasketImportedActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<BasketImportedActivity> create(
      Provider<BasketImportedPresenter> presenterProvider) {
    return new BasketImportedActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(BasketImportedActivity instance,
      BasketImportedPresenter presenter) {
    instance.presenter = presenter;
  }
}
