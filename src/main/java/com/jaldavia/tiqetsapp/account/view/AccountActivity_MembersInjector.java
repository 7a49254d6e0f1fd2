/*
 * Sets the presenter field on an AccountActivity that the platform has already created, because
 * Android builds activities itself and not through constructors the graph controls. injectMembers
 * asks the provider for one presenter and assigns it through injectPresenter.
 */
package com.jaldavia.tiqetsapp.account.view;

import com.jaldavia.tiqetsapp.account.AccountPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<AccountPresenter> presenterProvider;

  public AccountActivity_MembersInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AccountActivity> create(
      Provider<AccountPresenter> presenterProvider) {
    return new AccountActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(AccountActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
