/*
 * Builds a new RiskifiedHelperImpl on each get() call from a SystemTime, a CurrencyRepository and
 * a StoredPersonalDetailsRepository, each taken from its own provider. The constructor only stores
 * the providers. Nothing is resolved until get(), so each call uses whatever the providers return
 * at that moment.
 */
package com.jaldavia.tiqetsapp.riskified;

import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.util.SystemTime;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A provider-creator class for {@link
 * RiskifiedHelperImpl}.
 */
public final class RiskifiedHelperImpl_Factory
    implements Factory<RiskifiedHelperImpl> {
  private final Provider<SystemTime> systemTimeProvider;
  private final Provider<CurrencyRepository> currencyRepositoryProvider;
  private final Provider<StoredPersonalDetailsRepository> personalDetailsRepositoryProvider;

  public RiskifiedHelperImpl_Factory(Provider<SystemTime> systemTimeProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<StoredPersonalDetailsRepository> personalDetailsRepositoryProvider) {
    this.systemTimeProvider = systemTimeProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
  }

  @Override
  public RiskifiedHelperImpl get() {
    // Providers are read in constructor-parameter order: time, currency, personal details. All
    // three types differ, so a swapped argument fails to compile rather than binding the wrong
    // value.
    return newInstance(systemTimeProvider.get(), currencyRepositoryProvider.get(), personalDetailsRepositoryProvider.get());
  }

  public static RiskifiedHelperImpl_Factory create(
      Provider<SystemTime> systemTimeProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<StoredPersonalDetailsRepository> personalDetailsRepositoryProvider) {
    return new RiskifiedHelperImpl_Factory(systemTimeProvider, currencyRepositoryProvider, personalDetailsRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so a caller can pass ready-made dependencies. Nothing here
   * checks them for null.
   */
  public static RiskifiedHelperImpl newInstance(SystemTime systemTime,
      CurrencyRepository currencyRepository,
      StoredPersonalDetailsRepository personalDetailsRepository) {
    return new RiskifiedHelperImpl(systemTime, currencyRepository, personalDetailsRepository);
  }
}
