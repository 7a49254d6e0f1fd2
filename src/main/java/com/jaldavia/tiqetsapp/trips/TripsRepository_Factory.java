/*
 * Builds TripsRepository objects from the trips API, data persistence, the account repository,
 * analytics, a SystemTime clock and a RunOnceHelper. The constructor and create() only store
 * providers. get() resolves them in a fixed order and passes the results to newInstance, which
 * calls the TripsRepository constructor with the same six arguments.
 */
package com.jaldavia.tiqetsapp.trips;

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.SystemTime;
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripsRepository_Factory implements Factory<TripsRepository> {
  private final Provider<TripsApi> tripsApiProvider;

  private final Provider<DataPersistence> dataPersistenceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The clock is supplied as a dependency, so the time source can be swapped by changing this
   * provider.
   */
  private final Provider<SystemTime> systemTimeProvider;

  /**
   * Provides the RunOnceHelper passed to the repository. This factory does not use it itself.
   */
  private final Provider<RunOnceHelper> runOnceHelperProvider;

  public TripsRepository_Factory(Provider<TripsApi> tripsApiProvider,
      Provider<DataPersistence> dataPersistenceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<SystemTime> systemTimeProvider,
      Provider<RunOnceHelper> runOnceHelperProvider) {
    this.tripsApiProvider = tripsApiProvider;
    this.dataPersistenceProvider = dataPersistenceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.runOnceHelperProvider = runOnceHelperProvider;
  }

  @Override
  public TripsRepository get() {
    // The six providers are read left to right on every call, and a new TripsRepository is built
    // each time. Sharing one repository would need a provider that returns the same instance.
    return newInstance(tripsApiProvider.get(), dataPersistenceProvider.get(), accountRepositoryProvider.get(), analyticsProvider.get(), systemTimeProvider.get(), runOnceHelperProvider.get());
  }

  public static TripsRepository_Factory create(Provider<TripsApi> tripsApiProvider,
      Provider<DataPersistence> dataPersistenceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<SystemTime> systemTimeProvider,
      Provider<RunOnceHelper> runOnceHelperProvider) {
    // Same parameter order as the constructor. A new dependency must be added in the same position
    // in the constructor, get(), create() and newInstance.
    return new TripsRepository_Factory(tripsApiProvider, dataPersistenceProvider, accountRepositoryProvider, analyticsProvider, systemTimeProvider, runOnceHelperProvider);
  }

  public static TripsRepository newInstance(TripsApi tripsApi,
      DataPersistence dataPersistence, AccountRepository accountRepository,
      Analytics analytics, SystemTime systemTime, RunOnceHelper runOnceHelper) {
    // A plain positional pass-through with no checks. Null arguments reach the TripsRepository
    // constructor as they are.
    return new TripsRepository(tripsApi, dataPersistence, accountRepository, analytics, systemTime, runOnceHelper);
  }
}
