/*
 * Builds SocialLoginPresenter objects from five Providers: Context, SocialType, saved-state
 * Bundle, account repository and GlobalMessenger. The constructor or create stores them. Each
 * get() resolves all five and passes them to newInstance, which calls the constructor, so each
 * call returns a new presenter.
 */
package com.jaldavia.tiqetsapp.account;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.account.repositories.SocialType;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SocialLoginPresenter_Factory implements Factory<SocialLoginPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the SocialType handed to the presenter; the factory itself never inspects which value
   * it is.
   */
  private final Provider<SocialType> socialTypeProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GlobalMessenger> globalMessengerProvider;

  public SocialLoginPresenter_Factory(Provider<Context> contextProvider,
      Provider<SocialType> socialTypeProvider, Provider<Bundle> savedInstanceStateProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GlobalMessenger> globalMessengerProvider) {
    this.contextProvider = contextProvider;
    this.socialTypeProvider = socialTypeProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.globalMessengerProvider = globalMessengerProvider;
  }

  /**
   * Resolves the Providers left to right, starting with Context. If one throws, the ones after it
   * are not called and no presenter is built.
   */
  @Override
  public SocialLoginPresenter get() {
    return newInstance(contextProvider.get(), socialTypeProvider.get(), savedInstanceStateProvider.get(), accountRepositoryProvider.get(), globalMessengerProvider.get());
  }

  public static SocialLoginPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SocialType> socialTypeProvider, Provider<Bundle> savedInstanceStateProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GlobalMessenger> globalMessengerProvider) {
    return new SocialLoginPresenter_Factory(contextProvider, socialTypeProvider, savedInstanceStateProvider, accountRepositoryProvider, globalMessengerProvider);
  }

  /**
   * Passes values already in hand to the constructor in the same order, with no checks, so the
   * presenter can be built without Providers.
   */
  public static SocialLoginPresenter newInstance(Context context, SocialType socialType,
      Bundle savedInstanceState, AccountRepository accountRepository,
      GlobalMessenger globalMessenger) {
    return new SocialLoginPresenter(context, socialType, savedInstanceState, accountRepository, globalMessenger);
  }
}
