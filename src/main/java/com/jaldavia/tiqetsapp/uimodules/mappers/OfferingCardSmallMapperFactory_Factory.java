/*
 * Supplies OfferingCardSmallMapperFactory objects by pulling a WishListIdsRepository from a stored
 * provider and passing it to the constructor through newInstance. create wraps a provider in a new
 * factory, and get performs the lookup on every call.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;


import dagger.internal.Factory;

public final class OfferingCardSmallMapperFactory_Factory implements Factory<OfferingCardSmallMapperFactory> {
    private final Provider<WishListIdsRepository> wishListIdsRepositoryProvider;

    public OfferingCardSmallMapperFactory_Factory(
            Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
        this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
    }

    @Override
    public OfferingCardSmallMapperFactory get() {
        // Nothing is cached here: each get yields a new OfferingCardSmallMapperFactory, even when
        // the repository provider returns the same instance.
        return newInstance(wishListIdsRepositoryProvider.get());
    }

    public static OfferingCardSmallMapperFactory_Factory create(
            Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
        return new OfferingCardSmallMapperFactory_Factory(wishListIdsRepositoryProvider);
    }

    public static OfferingCardSmallMapperFactory newInstance(
            WishListIdsRepository wishListIdsRepository) {
        return new OfferingCardSmallMapperFactory(wishListIdsRepository);
    }
}
