/*
 * Builds RemoteSettingsRepository instances for Dagger from five providers. create or the
 * constructor stores the providers; get pulls one value from each and hands them to newInstance,
 * which calls the repository constructor. newInstance can also be called directly with ready
 * values, bypassing the providers. Each get call constructs a new repository object, while whether
 * its dependencies are shared depends on the providers supplied.
 */
package com.jaldavia.tiqetsapp.upgradewall;

import com.jaldavia.tiqetsapp.settings.repository.SettingsApi;
import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RemoteSettingsRepository_Factory implements Factory<RemoteSettingsRepository> {
    private final Provider<DataPersistence> dataPersistenceProvider;
    private final Provider<UpgradeWallFetchScheduler> fetchSchedulerProvider;
    private final Provider<RunOnceHelper> runOnceHelperProvider;
    private final Provider<SettingsApi> settingsApiProvider;
    /**
     * Boxed because Provider takes an object type; get unboxes it with longValue, so a provider
     * that yields null makes get throw NullPointerException.
     */
    private final Provider<Long> versionCodeProvider;

    /**
     * Parameters come in the repository's constructor order, not the order in which the fields are
     * declared.
     */
    public RemoteSettingsRepository_Factory(Provider<UpgradeWallFetchScheduler> fetchSchedulerProvider, Provider<SettingsApi> settingsApiProvider, Provider<DataPersistence> dataPersistenceProvider, Provider<Long> versionCodeProvider, Provider<RunOnceHelper> runOnceHelperProvider) {
        this.fetchSchedulerProvider = fetchSchedulerProvider;
        this.settingsApiProvider = settingsApiProvider;
        this.dataPersistenceProvider = dataPersistenceProvider;
        this.versionCodeProvider = versionCodeProvider;
        this.runOnceHelperProvider = runOnceHelperProvider;
    }

    public static RemoteSettingsRepository_Factory create(Provider<UpgradeWallFetchScheduler> fetchSchedulerProvider, Provider<SettingsApi> settingsApiProvider, Provider<DataPersistence> dataPersistenceProvider, Provider<Long> versionCodeProvider, Provider<RunOnceHelper> runOnceHelperProvider) {
        return new RemoteSettingsRepository_Factory(fetchSchedulerProvider, settingsApiProvider, dataPersistenceProvider, versionCodeProvider, runOnceHelperProvider);
    }

    public static RemoteSettingsRepository newInstance(UpgradeWallFetchScheduler upgradeWallFetchScheduler, SettingsApi settingsApi, DataPersistence dataPersistence, long versionCode, RunOnceHelper runOnceHelper) {
        return new RemoteSettingsRepository(upgradeWallFetchScheduler, settingsApi, dataPersistence, versionCode, runOnceHelper);
    }

    @Override // javax.inject.Provider
    public RemoteSettingsRepository get() {
        // Every provider is queried on each call, in argument order: fetch scheduler, settings
        // API, persistence, version code, run-once helper.
        return newInstance(this.fetchSchedulerProvider.get(), this.settingsApiProvider.get(), this.dataPersistenceProvider.get(), this.versionCodeProvider.get().longValue(), this.runOnceHelperProvider.get());
    }
}
