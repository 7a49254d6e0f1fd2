/*
 * Sets the presenter field on an AutoLoginActivity after the platform has constructed it.
 * injectMembers resolves the provider once per call and passes the result to injectPresenter.
 * injectPresenter writes the field directly, so that field must stay non-private and visible in
 * this package.
 */
package com.jaldavia.tiqetsapp.account.view;

import com.jaldavia.tiqetsapp.account.AutoLoginPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AutoLoginActivity_MembersInjector implements MembersInjector<AutoLoginActivity> {
  private final Provider<AutoLoginPresenter> presenterProvider;

  public AutoLoginActivity_MembersInjector(Provider<AutoLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AutoLoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AutoLoginActivity> create(
      Provider<AutoLoginPresenter> presenterProvider) {
    return new AutoLoginActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(AutoLoginActivity instance, AutoLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
