/*
 * Creates MoneyFormat instances for Dagger from a LocaleHelper and a CurrencyRepository. The
 * constructor or create keeps the two providers. get() resolves both and passes them to
 * newInstance, which calls the MoneyFormat constructor, so every get() yields a new formatter.
 */
package com.jaldavia.tiqetsapp.checkout.data;

import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyFormat_Factory implements Factory<MoneyFormat> {
  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public MoneyFormat_Factory(Provider<LocaleHelper> localeHelperProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.localeHelperProvider = localeHelperProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public MoneyFormat get() {
    // Resolves the locale helper before the currency repository, matching the MoneyFormat
    // constructor's parameter order.
    return newInstance(localeHelperProvider.get(), currencyRepositoryProvider.get());
  }

  public static MoneyFormat_Factory create(Provider<LocaleHelper> localeHelperProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new MoneyFormat_Factory(localeHelperProvider, currencyRepositoryProvider);
  }

  public static MoneyFormat newInstance(LocaleHelper localeHelper,
      CurrencyRepository currencyRepository) {
    return new MoneyFormat(localeHelper, currencyRepository);
  }
}
