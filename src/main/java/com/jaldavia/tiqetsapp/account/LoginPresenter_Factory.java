/*
 * Builds LoginPresenter objects from four Providers: the login source, the account repository,
 * analytics and error navigation. Each get() resolves them in that order and passes the results to
 * newInstance, which calls the constructor, so every call returns a new presenter.
 */
package com.jaldavia.tiqetsapp.account;

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Supplies an Analytics.LoginSource value, which the factory passes on unchanged as the
   * presenter's first constructor argument.
   */
  private final Provider<Analytics.LoginSource> loginSourceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  public LoginPresenter_Factory(Provider<Analytics.LoginSource> loginSourceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    this.loginSourceProvider = loginSourceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(loginSourceProvider.get(), accountRepositoryProvider.get(), analyticsProvider.get(), errorNavigationProvider.get());
  }

  /**
   * Only forwards the four Providers to the constructor.
   */
  public static LoginPresenter_Factory create(Provider<Analytics.LoginSource> loginSourceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    return new LoginPresenter_Factory(loginSourceProvider, accountRepositoryProvider, analyticsProvider, errorNavigationProvider);
  }

  /**
   * Builds a presenter from values already resolved, passing the four arguments to the constructor
   * in the same order with no checks.
   */
  public static LoginPresenter newInstance(Analytics.LoginSource loginSource,
      AccountRepository accountRepository, Analytics analytics, ErrorNavigation errorNavigation) {
    return new LoginPresenter(loginSource, accountRepository, analytics, errorNavigation);
  }
}
