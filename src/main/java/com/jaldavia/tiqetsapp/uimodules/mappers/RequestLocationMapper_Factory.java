/*
 * Builds RequestLocationMapper instances from a LastKnownLocationRepository obtained through a
 * provider held since construction. get resolves the provider at call time and forwards the result
 * to newInstance, which invokes the constructor, and create offers a static way to obtain the
 * factory.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;


import dagger.internal.Factory;

public final class RequestLocationMapper_Factory implements Factory<RequestLocationMapper> {
    private final Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

    public RequestLocationMapper_Factory(
            Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider) {
        this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
    }

    @Override
    public RequestLocationMapper get() {
        // The repository is fetched on each get rather than in the constructor, so the binding
        // behind the provider decides whether mappers share one repository.
        return newInstance(lastKnownLocationRepositoryProvider.get());
    }

    public static RequestLocationMapper_Factory create(
            Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider) {
        return new RequestLocationMapper_Factory(lastKnownLocationRepositoryProvider);
    }

    public static RequestLocationMapper newInstance(
            LastKnownLocationRepository lastKnownLocationRepository) {
        return new RequestLocationMapper(lastKnownLocationRepository);
    }
}
