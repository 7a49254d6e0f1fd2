/*
 * Fills the accountRepository and accountApi fields of a FetchAccountWorker that was already
 * constructed elsewhere, rather than creating the worker. injectMembers resolves both providers
 * and assigns the values through the two static helpers, the repository first and then the API.
 * Either helper can also be called alone to set a single field.
 */
package com.jaldavia.tiqetsapp.account.repositories;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FetchAccountWorker_MembersInjector implements MembersInjector<FetchAccountWorker> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountApi> accountApiProvider;

  public FetchAccountWorker_MembersInjector(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountApi> accountApiProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public void injectMembers(FetchAccountWorker instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
  }

  public static MembersInjector<FetchAccountWorker> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountApi> accountApiProvider) {
    return new FetchAccountWorker_MembersInjector(accountRepositoryProvider, accountApiProvider);
  }

  /**
   * The field is written directly, so FetchAccountWorker has to keep accountRepository non-private
   * and visible in this package for this to compile.
   */
  public static void injectAccountRepository(FetchAccountWorker instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectAccountApi(FetchAccountWorker instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }
}
