/*
 * Supplies TopVenuesCarouselMapperFactory instances built around a WishListIdsRepository. The
 * constructor stores the provider, get resolves it and hands the result to newInstance, and create
 * is the static way to wrap a provider.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;


import dagger.internal.Factory;

public final class TopVenuesCarouselMapperFactory_Factory implements Factory<TopVenuesCarouselMapperFactory> {
    private final Provider<WishListIdsRepository> wishListIdsRepositoryProvider;

    public TopVenuesCarouselMapperFactory_Factory(
            Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
        this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
    }

    @Override
    public TopVenuesCarouselMapperFactory get() {
        // Every call constructs a fresh TopVenuesCarouselMapperFactory, and any sharing of the
        // repository comes from its provider.
        return newInstance(wishListIdsRepositoryProvider.get());
    }

    public static TopVenuesCarouselMapperFactory_Factory create(
            Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
        return new TopVenuesCarouselMapperFactory_Factory(wishListIdsRepositoryProvider);
    }

    public static TopVenuesCarouselMapperFactory newInstance(
            WishListIdsRepository wishListIdsRepository) {
        return new TopVenuesCarouselMapperFactory(wishListIdsRepository);
    }
}
