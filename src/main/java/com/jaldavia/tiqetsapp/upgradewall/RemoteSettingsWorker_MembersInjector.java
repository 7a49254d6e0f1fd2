/*
 * Sets the repository field of an existing RemoteSettingsWorker for Dagger members injection. This
 * class writes the field only in injectRemoteSettingsRepository, which injectMembers calls with a
 * fresh value from the provider; the worker's use of the field needs one of them to have run
 * first.
 */
package com.jaldavia.tiqetsapp.upgradewall;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RemoteSettingsWorker_MembersInjector implements MembersInjector<RemoteSettingsWorker> {
    private final Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider;

    public RemoteSettingsWorker_MembersInjector(Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider) {
        this.remoteSettingsRepositoryProvider = remoteSettingsRepositoryProvider;
    }

    public static MembersInjector<RemoteSettingsWorker> create(Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider) {
        return new RemoteSettingsWorker_MembersInjector(remoteSettingsRepositoryProvider);
    }

    public static void injectRemoteSettingsRepository(RemoteSettingsWorker remoteSettingsWorker, RemoteSettingsRepository remoteSettingsRepository) {
        // Direct field assignment, so the worker's field must be visible from this package and not
        // final.
        remoteSettingsWorker.remoteSettingsRepository = remoteSettingsRepository;
    }

    public void injectMembers(RemoteSettingsWorker remoteSettingsWorker) {
        injectRemoteSettingsRepository(remoteSettingsWorker, this.remoteSettingsRepositoryProvider.get());
    }
}
