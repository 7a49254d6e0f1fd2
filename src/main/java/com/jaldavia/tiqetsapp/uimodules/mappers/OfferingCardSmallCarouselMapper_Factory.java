/*
 * Builds OfferingCardSmallCarouselMapper instances for Dagger's dependency graph from a stored
 * provider of OfferingCardSmallMapperFactory. get resolves that provider and hands the result to
 * newInstance, which calls the mapper's constructor, while create is the static way to wrap a
 * provider in a new factory.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;


import dagger.internal.Factory;

public final class OfferingCardSmallCarouselMapper_Factory implements Factory<OfferingCardSmallCarouselMapper> {
    private final Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

    public OfferingCardSmallCarouselMapper_Factory(
            Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider) {
        this.offeringCardSmallMapperFactoryProvider = offeringCardSmallMapperFactoryProvider;
    }

    @Override
    public OfferingCardSmallCarouselMapper get() {
        // The provider is asked again on every call, so whether mappers share one
        // OfferingCardSmallMapperFactory depends on that provider's binding, not on this class.
        return newInstance(offeringCardSmallMapperFactoryProvider.get());
    }

    public static OfferingCardSmallCarouselMapper_Factory create(
            Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider) {
        return new OfferingCardSmallCarouselMapper_Factory(offeringCardSmallMapperFactoryProvider);
    }

    public static OfferingCardSmallCarouselMapper newInstance(
            OfferingCardSmallMapperFactory offeringCardSmallMapperFactory) {
        return new OfferingCardSmallCarouselMapper(offeringCardSmallMapperFactory);
    }
}
