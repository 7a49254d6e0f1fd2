/*
 * Sets the presenter field of an ImportOrderActivity, taking the value from a javax.inject
 * provider when injectMembers runs or from the caller when injectPresenter is used directly.
 */
package com.jaldavia.tiqetsapp.orderimport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportOrderActivity_MembersInjector implements MembersInjector<ImportOrderActivity> {
  private final Provider<ImportOrderPresenter> presenterProvider;

  public ImportOrderActivity_MembersInjector(Provider<ImportOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * No null check is made, so a null from the provider is stored as the presenter unchanged.
   */
  @Override
  public void injectMembers(ImportOrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ImportOrderActivity> create(
      Provider<ImportOrderPresenter> presenterProvider) {
    return new ImportOrderActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(ImportOrderActivity instance,
      ImportOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
