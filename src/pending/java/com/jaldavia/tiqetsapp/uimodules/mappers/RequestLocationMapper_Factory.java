package com.jaldavia.tiqetsapp.uimodules.mappers;

import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;

import lq.a_2;

import on.b_2;

/**
 * Builds a RequestLocationMapper from a LastKnownLocationRepository obtained through the held a_2.
 */
public final class RequestLocationMapper_Factory implements b_2<RequestLocationMapper> {
    private final a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

    public RequestLocationMapper_Factory(
            a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider) {
        this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
    }

    /**
     * Fetches the repository anew on each call and returns a fresh mapper, so no mapper state
     * carries over between calls.
     */
    @Override
    public RequestLocationMapper get() {
        return newInstance(lastKnownLocationRepositoryProvider.get());
    }

    /**
     * Every call creates a distinct factory holding the given a_2.
     */
    public static RequestLocationMapper_Factory create(
            a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider) {
        return new RequestLocationMapper_Factory(lastKnownLocationRepositoryProvider);
    }

    /**
     * Constructs directly, with the repository supplied by the caller.
     */
    public static RequestLocationMapper newInstance(
            LastKnownLocationRepository lastKnownLocationRepository) {
        return new RequestLocationMapper(lastKnownLocationRepository);
    }
}
