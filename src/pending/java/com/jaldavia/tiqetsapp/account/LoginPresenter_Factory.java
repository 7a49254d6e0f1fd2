package com.jaldavia.tiqetsapp.account;

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import lq.a_2;

import on.b_2;

/**
 * Supplies LoginPresenter; the login source is a per-screen value, so one factory yields
 * presenters for one source only.
 */
public final class LoginPresenter_Factory implements b_2<LoginPresenter> {
  private final a_2<Analytics.LoginSource> loginSourceProvider;

  private final a_2<AccountRepository> accountRepositoryProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<ErrorNavigation> errorNavigationProvider;

  public LoginPresenter_Factory(a_2<Analytics.LoginSource> loginSourceProvider,
      a_2<AccountRepository> accountRepositoryProvider,
      a_2<Analytics> analyticsProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    this.loginSourceProvider = loginSourceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each get() fetches the source again, so a provider that changes its value changes which
    // source new presenters record.
    return newInstance(loginSourceProvider.get(), accountRepositoryProvider.get(), analyticsProvider.get(), errorNavigationProvider.get());
  }

  public static LoginPresenter_Factory create(a_2<Analytics.LoginSource> loginSourceProvider,
      a_2<AccountRepository> accountRepositoryProvider,
      a_2<Analytics> analyticsProvider,
      a_2<ErrorNavigation> errorNavigationProvider) {
    return new LoginPresenter_Factory(loginSourceProvider, accountRepositoryProvider, analyticsProvider, errorNavigationProvider);
  }

  /**
   * Direct construction for callers holding all four values; it adds no checks of its own.
   */
  public static LoginPresenter newInstance(Analytics.LoginSource loginSource,
      AccountRepository accountRepository, Analytics analytics, ErrorNavigation errorNavigation) {
    return new LoginPresenter(loginSource, accountRepository, analytics, errorNavigation);
  }
}
