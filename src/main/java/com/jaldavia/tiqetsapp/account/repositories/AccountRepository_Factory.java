/*
 * Builds AccountRepository objects for Dagger by keeping one Provider for each of the eight
 * constructor dependencies and resolving them only when an instance is asked for. The graph calls
 * create once with the providers, then calls get on each request. get pulls a value from every
 * provider and passes them to newInstance, which calls the constructor. The factory caches nothing
 * itself, so whether two repositories share a dependency depends on the scope of each provider.
 */
package com.jaldavia.tiqetsapp.account.repositories;

import androidx.lifecycle.Lifecycle;

import com.jaldavia.tiqetsapp.UserTokensRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler;
import com.jaldavia.tiqetsapp.util.DataPersistence;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  /**
   * The providers are stored unresolved, so building the factory builds no dependency; each one is
   * asked for a value only inside get.
   */
  private final Provider<AccountApi> apiProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DataPersistence> dataPersistenceProvider;

  private final Provider<FetchAccountScheduler> fetchAccountSchedulerProvider;

  private final Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider;

  private final Provider<UserTokensRepository> userTokensRepositoryProvider;

  /**
   * The repository receives this as processLifecycle; which Lifecycle it actually is depends on
   * the binding behind this provider.
   */
  private final Provider<Lifecycle> processLifecycleProvider;

  private final Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider;

  public AccountRepository_Factory(Provider<AccountApi> apiProvider,
      Provider<Analytics> analyticsProvider, Provider<DataPersistence> dataPersistenceProvider,
      Provider<FetchAccountScheduler> fetchAccountSchedulerProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<UserTokensRepository> userTokensRepositoryProvider,
      Provider<Lifecycle> processLifecycleProvider,
      Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataPersistenceProvider = dataPersistenceProvider;
    this.fetchAccountSchedulerProvider = fetchAccountSchedulerProvider;
    this.storedPersonalDetailsRepositoryProvider = storedPersonalDetailsRepositoryProvider;
    this.userTokensRepositoryProvider = userTokensRepositoryProvider;
    this.processLifecycleProvider = processLifecycleProvider;
    this.smartAndroidSchedulerProvider = smartAndroidSchedulerProvider;
  }

  /**
   * Each call constructs a new AccountRepository. The eight provider calls run left to right, so
   * if one throws, the later providers are never asked and no repository is built.
   */
  @Override
  public AccountRepository get() {
    return newInstance(apiProvider.get(), analyticsProvider.get(), dataPersistenceProvider.get(), fetchAccountSchedulerProvider.get(), storedPersonalDetailsRepositoryProvider.get(), userTokensRepositoryProvider.get(), processLifecycleProvider.get(), smartAndroidSchedulerProvider.get());
  }

  /**
   * The static entry point only stores the providers, so a null provider is not noticed until get
   * calls it.
   */
  public static AccountRepository_Factory create(Provider<AccountApi> apiProvider,
      Provider<Analytics> analyticsProvider, Provider<DataPersistence> dataPersistenceProvider,
      Provider<FetchAccountScheduler> fetchAccountSchedulerProvider,
      Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider,
      Provider<UserTokensRepository> userTokensRepositoryProvider,
      Provider<Lifecycle> processLifecycleProvider,
      Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider) {
    return new AccountRepository_Factory(apiProvider, analyticsProvider, dataPersistenceProvider, fetchAccountSchedulerProvider, storedPersonalDetailsRepositoryProvider, userTokensRepositoryProvider, processLifecycleProvider, smartAndroidSchedulerProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a repository without providers; the
   * arguments go through unchanged in constructor order.
   */
  public static AccountRepository newInstance(AccountApi api, Analytics analytics,
      DataPersistence dataPersistence, FetchAccountScheduler fetchAccountScheduler,
      StoredPersonalDetailsRepository storedPersonalDetailsRepository,
      UserTokensRepository userTokensRepository, Lifecycle processLifecycle,
      SmartAndroidScheduler smartAndroidScheduler) {
    return new AccountRepository(api, analytics, dataPersistence, fetchAccountScheduler, storedPersonalDetailsRepository, userTokensRepository, processLifecycle, smartAndroidScheduler);
  }
}
