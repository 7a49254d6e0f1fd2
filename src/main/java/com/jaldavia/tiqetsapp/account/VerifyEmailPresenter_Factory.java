/*
 * Builds VerifyEmailPresenter objects from seven Providers: Context, settings repository, stored
 * personal details repository, account repository, AccountApi, Analytics and a saved-state Bundle.
 * The constructor or create only stores them. Each get() resolves all seven in that order and
 * hands the results to newInstance, which calls the VerifyEmailPresenter constructor, so each call
 * returns a new presenter.
 */
package com.jaldavia.tiqetsapp.account;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.account.repositories.AccountApi;
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.SettingsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VerifyEmailPresenter_Factory implements Factory<VerifyEmailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider;

  /**
   * Both the account repository and the AccountApi reach the presenter, each through its own
   * Provider and its own constructor argument.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  public VerifyEmailPresenter_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountApi> accountApiProvider, Provider<Analytics> analyticsProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.storedPersonalDetailsRepositoryProvider = storedPersonalDetailsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountApiProvider = accountApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  /**
   * Calls the seven Providers left to right in constructor order. If one throws, the Providers
   * after it are never called and no presenter is built.
   */
  @Override
  public VerifyEmailPresenter get() {
    return newInstance(contextProvider.get(), settingsRepositoryProvider.get(), storedPersonalDetailsRepositoryProvider.get(), accountRepositoryProvider.get(), accountApiProvider.get(), analyticsProvider.get(), savedInstanceStateProvider.get());
  }

  /**
   * Only forwards the seven Providers to the constructor; nothing is resolved until get().
   */
  public static VerifyEmailPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountApi> accountApiProvider, Provider<Analytics> analyticsProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new VerifyEmailPresenter_Factory(contextProvider, settingsRepositoryProvider, storedPersonalDetailsRepositoryProvider, accountRepositoryProvider, accountApiProvider, analyticsProvider, savedInstanceStateProvider);
  }

  /**
   * Builds a presenter from values already resolved; the Bundle and the other arguments reach the
   * constructor as given, with no checks.
   */
  public static VerifyEmailPresenter newInstance(Context context,
      SettingsRepository settingsRepository,
      StoredPersonalDetailsRepository storedPersonalDetailsRepository,
      AccountRepository accountRepository, AccountApi accountApi, Analytics analytics,
      Bundle savedInstanceState) {
    return new VerifyEmailPresenter(context, settingsRepository, storedPersonalDetailsRepository, accountRepository, accountApi, analytics, savedInstanceState);
  }
}
