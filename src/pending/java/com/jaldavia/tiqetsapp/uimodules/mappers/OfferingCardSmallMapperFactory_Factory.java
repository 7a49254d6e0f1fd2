package com.jaldavia.tiqetsapp.uimodules.mappers;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import lq.a_2;

import on.b_2;

/**
 * Builds an OfferingCardSmallMapperFactory around a WishListIdsRepository fetched from the held
 * a_2.
 */
public final class OfferingCardSmallMapperFactory_Factory implements b_2<OfferingCardSmallMapperFactory> {
    private final a_2<WishListIdsRepository> wishListIdsRepositoryProvider;

    public OfferingCardSmallMapperFactory_Factory(
            a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
        this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
    }

    /**
     * Fetches the repository on every call and returns a new OfferingCardSmallMapperFactory each
     * time; nothing is cached here.
     */
    @Override
    public OfferingCardSmallMapperFactory get() {
        return newInstance(wishListIdsRepositoryProvider.get());
    }

    /**
     * Each call allocates a separate factory wrapping the given a_2.
     */
    public static OfferingCardSmallMapperFactory_Factory create(
            a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
        return new OfferingCardSmallMapperFactory_Factory(wishListIdsRepositoryProvider);
    }

    /**
     * Constructs directly from a repository the caller already holds.
     */
    public static OfferingCardSmallMapperFactory newInstance(
            WishListIdsRepository wishListIdsRepository) {
        return new OfferingCardSmallMapperFactory(wishListIdsRepository);
    }
}
