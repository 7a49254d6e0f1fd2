/*
 * Builds MoneyFormat objects from a CurrencyRepository. create() wraps a repository provider, and
 * each get() asks that provider for a repository and passes it to newInstance().
 */
package com.jaldavia.tiqetsapp.checkout.util;

import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MoneyFormat_Factory implements Factory<MoneyFormat> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public MoneyFormat_Factory(Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public MoneyFormat get() {
    // The repository is fetched on every get(), so whether formatters share one repository depends
    // on how the provider is bound, not on this factory.
    return newInstance(currencyRepositoryProvider.get());
  }

  public static MoneyFormat_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new MoneyFormat_Factory(currencyRepositoryProvider);
  }

  public static MoneyFormat newInstance(CurrencyRepository currencyRepository) {
    return new MoneyFormat(currencyRepository);
  }
}
