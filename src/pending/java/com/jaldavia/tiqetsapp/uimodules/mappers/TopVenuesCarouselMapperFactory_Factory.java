package com.jaldavia.tiqetsapp.uimodules.mappers;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import lq.a_2;

import on.b_2;

/**
 * Builds a TopVenuesCarouselMapperFactory around a WishListIdsRepository fetched from the held
 * a_2.
 */
public final class TopVenuesCarouselMapperFactory_Factory implements b_2<TopVenuesCarouselMapperFactory> {
    private final a_2<WishListIdsRepository> wishListIdsRepositoryProvider;

    public TopVenuesCarouselMapperFactory_Factory(
            a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
        this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
    }

    /**
     * Returns a new TopVenuesCarouselMapperFactory on each call after fetching the repository
     * again.
     */
    @Override
    public TopVenuesCarouselMapperFactory get() {
        return newInstance(wishListIdsRepositoryProvider.get());
    }

    /**
     * Allocates a fresh factory per call around the given a_2.
     */
    public static TopVenuesCarouselMapperFactory_Factory create(
            a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
        return new TopVenuesCarouselMapperFactory_Factory(wishListIdsRepositoryProvider);
    }

    /**
     * Uses the caller's repository directly instead of the held a_2.
     */
    public static TopVenuesCarouselMapperFactory newInstance(
            WishListIdsRepository wishListIdsRepository) {
        return new TopVenuesCarouselMapperFactory(wishListIdsRepository);
    }
}
