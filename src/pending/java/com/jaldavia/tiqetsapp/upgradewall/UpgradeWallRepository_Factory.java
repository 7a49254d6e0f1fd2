/*
 * Builds UpgradeWallRepository objects from five providers: a fetch scheduler, a settings API,
 * data persistence, a version code and a run-once helper. create() and the constructor only store
 * the providers. Each get() pulls one value from every provider, in constructor order, and passes
 * them to newInstance(), which calls the repository constructor. Nothing is cached, so each get()
 * yields a new repository.
 */
package com.jaldavia.tiqetsapp.upgradewall;

import com.jaldavia.tiqetsapp.settings.repository.SettingsApi;
import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper;

import ic.Factory;

import ld.Provider;

public final class UpgradeWallRepository_Factory implements Factory<UpgradeWallRepository> {
  private final Provider<UpgradeWallFetchScheduler> fetchSchedulerProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<DataPersistence> dataPersistenceProvider;

  /**
   * This provider holds a boxed Long. get() unboxes it into the long parameter of newInstance, so
   * a null from this provider throws NullPointerException.
   */
  private final Provider<Long> versionCodeProvider;

  private final Provider<RunOnceHelper> runOnceHelperProvider;

  public UpgradeWallRepository_Factory(
      Provider<UpgradeWallFetchScheduler> fetchSchedulerProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<DataPersistence> dataPersistenceProvider,
      Provider<Long> versionCodeProvider,
      Provider<RunOnceHelper> runOnceHelperProvider) {
    this.fetchSchedulerProvider = fetchSchedulerProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.dataPersistenceProvider = dataPersistenceProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.runOnceHelperProvider = runOnceHelperProvider;
  }

  public static UpgradeWallRepository_Factory create(
      Provider<UpgradeWallFetchScheduler> fetchSchedulerProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<DataPersistence> dataPersistenceProvider,
      Provider<Long> versionCodeProvider,
      Provider<RunOnceHelper> runOnceHelperProvider) {
    return new UpgradeWallRepository_Factory(fetchSchedulerProvider, settingsApiProvider, dataPersistenceProvider, versionCodeProvider, runOnceHelperProvider);
  }

  /**
   * The arguments keep the constructor's order. Only versionCode is primitive, so the compiler
   * catches a swap of any two object arguments of different types.
   */
  public static UpgradeWallRepository newInstance(UpgradeWallFetchScheduler fetchScheduler,
      SettingsApi settingsApi, DataPersistence dataPersistence, long versionCode,
      RunOnceHelper runOnceHelper) {
    return new UpgradeWallRepository(fetchScheduler, settingsApi, dataPersistence, versionCode, runOnceHelper);
  }

  @Override
  public UpgradeWallRepository get() {
    // Java evaluates arguments left to right, so the providers are read in this order and any side
    // effects of their get() calls happen in this order too.
    return newInstance(fetchSchedulerProvider.get(), settingsApiProvider.get(), dataPersistenceProvider.get(), versionCodeProvider.get(), runOnceHelperProvider.get());
  }
}
