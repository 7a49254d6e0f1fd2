/*
 * Builds AccountPresenter objects from five Providers. The constructor or create stores them, and
 * each get() resolves all five and passes the results to newInstance, which calls the
 * AccountPresenter constructor. Nothing is cached here, so every get() returns a new presenter.
 */
package com.jaldavia.tiqetsapp.account;

import android.content.Context;

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<BasicPersonalDetailsValidator> validatorProvider;

  private final Provider<Context> contextProvider;

  public AccountPresenter_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<BasicPersonalDetailsValidator> validatorProvider,
      Provider<Context> contextProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.storedPersonalDetailsRepositoryProvider = storedPersonalDetailsRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.validatorProvider = validatorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Providers left to right in constructor argument order, account repository first
   * and Context last. If any get() throws, the later Providers are not called and no presenter is
   * made.
   */
  @Override
  public AccountPresenter get() {
    return newInstance(accountRepositoryProvider.get(), storedPersonalDetailsRepositoryProvider.get(), phoneNumberRepositoryProvider.get(), validatorProvider.get(), contextProvider.get());
  }

  /**
   * Only forwards the five Providers to the constructor; it resolves nothing.
   */
  public static AccountPresenter_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<BasicPersonalDetailsValidator> validatorProvider,
      Provider<Context> contextProvider) {
    return new AccountPresenter_Factory(accountRepositoryProvider, storedPersonalDetailsRepositoryProvider, phoneNumberRepositoryProvider, validatorProvider, contextProvider);
  }

  /**
   * Takes already resolved values, so a presenter can be built without Providers. The arguments go
   * to the AccountPresenter constructor in the same order, with no checks of their own.
   */
  public static AccountPresenter newInstance(AccountRepository accountRepository,
      StoredPersonalDetailsRepository storedPersonalDetailsRepository,
      PhoneNumberRepository phoneNumberRepository, BasicPersonalDetailsValidator validator,
      Context context) {
    return new AccountPresenter(accountRepository, storedPersonalDetailsRepository, phoneNumberRepository, validator, context);
  }
}
