/*
 * Injects a CombiDealVariantsPresenter into a CombiDealVariantsFragment's presenter field.
 * injectMembers fetches the presenter from the provider and routes it through the static
 * injectPresenter, so both entry points set the field the same way.
 */
package com.jaldavia.tiqetsapp.checkout.combideals;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CombiDealVariantsFragment_MembersInjector implements MembersInjector<CombiDealVariantsFragment> {
  private final Provider<CombiDealVariantsPresenter> presenterProvider;

  public CombiDealVariantsFragment_MembersInjector(
      Provider<CombiDealVariantsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CombiDealVariantsFragment> create(
      Provider<CombiDealVariantsPresenter> presenterProvider) {
    return new CombiDealVariantsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CombiDealVariantsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CombiDealVariantsFragment instance,
      CombiDealVariantsPresenter presenter) {
    // No null or repeat check, so a second injection overwrites the field.
    instance.presenter = presenter;
  }
}
