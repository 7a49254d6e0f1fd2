package com.jaldavia.tiqetsapp.account;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.account.repositories.SocialType;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;

import lq.a_2;

import on.b_2;

/**
 * Supplies SocialLoginPresenter for one social sign-in type together with the screen's saved
 * state.
 */
public final class SocialLoginPresenter_Factory implements b_2<SocialLoginPresenter> {
  private final a_2<Context> contextProvider;

  private final a_2<SocialType> socialTypeProvider;

  /**
   * The bundle may be null when there is no saved state, and it is forwarded as is.
   */
  private final a_2<Bundle> savedInstanceStateProvider;

  private final a_2<AccountRepository> accountRepositoryProvider;

  private final a_2<GlobalMessenger> globalMessengerProvider;

  public SocialLoginPresenter_Factory(a_2<Context> contextProvider,
      a_2<SocialType> socialTypeProvider, a_2<Bundle> savedInstanceStateProvider,
      a_2<AccountRepository> accountRepositoryProvider,
      a_2<GlobalMessenger> globalMessengerProvider) {
    this.contextProvider = contextProvider;
    this.socialTypeProvider = socialTypeProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.globalMessengerProvider = globalMessengerProvider;
  }

  @Override
  public SocialLoginPresenter get() {
    // Context comes first here, unlike AutoLoginPresenter; the order must match the
    // SocialLoginPresenter constructor exactly.
    return newInstance(contextProvider.get(), socialTypeProvider.get(), savedInstanceStateProvider.get(), accountRepositoryProvider.get(), globalMessengerProvider.get());
  }

  public static SocialLoginPresenter_Factory create(a_2<Context> contextProvider,
      a_2<SocialType> socialTypeProvider, a_2<Bundle> savedInstanceStateProvider,
      a_2<AccountRepository> accountRepositoryProvider,
      a_2<GlobalMessenger> globalMessengerProvider) {
    return new SocialLoginPresenter_Factory(contextProvider, socialTypeProvider, savedInstanceStateProvider, accountRepositoryProvider, globalMessengerProvider);
  }

  /**
   * Direct construction path; the socialType passed decides which login the presenter runs.
   */
  public static SocialLoginPresenter newInstance(Context context, SocialType socialType,
      Bundle savedInstanceState, AccountRepository accountRepository,
      GlobalMessenger globalMessenger) {
    return new SocialLoginPresenter(context, socialType, savedInstanceState, accountRepository, globalMessenger);
  }
}
