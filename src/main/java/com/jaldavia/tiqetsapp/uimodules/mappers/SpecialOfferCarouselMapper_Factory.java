/*
 * Creates SpecialOfferCarouselMapper objects that need an Android Context and an
 * OfferingCardMediumMapperFactory, each drawn from its own provider. The constructor and create
 * just store the two providers, and nothing is resolved until get, which fetches both values and
 * passes them to newInstance in the order the mapper's constructor takes them.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import android.content.Context;


import dagger.internal.Factory;

public final class SpecialOfferCarouselMapper_Factory implements Factory<SpecialOfferCarouselMapper> {
    private final Provider<Context> contextProvider;

    private final Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

    public SpecialOfferCarouselMapper_Factory(Provider<Context> contextProvider,
            Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider) {
        this.contextProvider = contextProvider;
        this.offeringCardMediumMapperFactoryProvider = offeringCardMediumMapperFactoryProvider;
    }

    @Override
    public SpecialOfferCarouselMapper get() {
        // Java evaluates the arguments left to right, so the Context is resolved before the mapper
        // factory; if either provider throws, no mapper is built.
        return newInstance(contextProvider.get(), offeringCardMediumMapperFactoryProvider.get());
    }

    public static SpecialOfferCarouselMapper_Factory create(Provider<Context> contextProvider,
            Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider) {
        return new SpecialOfferCarouselMapper_Factory(contextProvider, offeringCardMediumMapperFactoryProvider);
    }

    public static SpecialOfferCarouselMapper newInstance(Context context,
            OfferingCardMediumMapperFactory offeringCardMediumMapperFactory) {
        return new SpecialOfferCarouselMapper(context, offeringCardMediumMapperFactory);
    }
}
