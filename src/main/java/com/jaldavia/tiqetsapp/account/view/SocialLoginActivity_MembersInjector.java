/*
 * Sets the presenter field on a SocialLoginActivity after the platform has created it.
 * injectMembers resolves one presenter from the provider and writes it through injectPresenter.
 * The static helper can also be called on its own with a presenter obtained some other way.
 */
package com.jaldavia.tiqetsapp.account.view;

import com.jaldavia.tiqetsapp.account.SocialLoginPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SocialLoginActivity_MembersInjector implements MembersInjector<SocialLoginActivity> {
  private final Provider<SocialLoginPresenter> presenterProvider;

  public SocialLoginActivity_MembersInjector(Provider<SocialLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SocialLoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SocialLoginActivity> create(
      Provider<SocialLoginPresenter> presenterProvider) {
    return new SocialLoginActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SocialLoginActivity instance, SocialLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
