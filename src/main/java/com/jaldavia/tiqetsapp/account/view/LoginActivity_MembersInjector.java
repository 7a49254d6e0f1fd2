/*
 * Gives a LoginActivity its presenter once the activity exists: injectMembers takes one presenter
 * from the provider per call and assigns it through injectPresenter. Calling it again replaces the
 * field with whatever the provider returns next.
 */
package com.jaldavia.tiqetsapp.account.view;

import com.jaldavia.tiqetsapp.account.LoginPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
