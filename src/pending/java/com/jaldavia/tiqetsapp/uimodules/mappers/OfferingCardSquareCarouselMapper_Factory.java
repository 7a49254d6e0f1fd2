package com.jaldavia.tiqetsapp.uimodules.mappers;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import lq.a_2;

import on.b_2;

/**
 * Builds an OfferingCardSquareCarouselMapper that takes a WishListIdsRepository fetched from the
 * held a_2.
 */
public final class OfferingCardSquareCarouselMapper_Factory implements b_2<OfferingCardSquareCarouselMapper> {
    private final a_2<WishListIdsRepository> wishListIdsRepositoryProvider;

    public OfferingCardSquareCarouselMapper_Factory(
            a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
        this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
    }

    /**
     * A new mapper comes back on every call, and the repository is fetched again for each one.
     */
    @Override
    public OfferingCardSquareCarouselMapper get() {
        return newInstance(wishListIdsRepositoryProvider.get());
    }

    /**
     * Allocates a new factory each call; reuse the returned object if one factory should serve
     * many lookups.
     */
    public static OfferingCardSquareCarouselMapper_Factory create(
            a_2<WishListIdsRepository> wishListIdsRepositoryProvider) {
        return new OfferingCardSquareCarouselMapper_Factory(wishListIdsRepositoryProvider);
    }

    /**
     * Bypasses the held a_2 and uses the repository passed in.
     */
    public static OfferingCardSquareCarouselMapper newInstance(
            WishListIdsRepository wishListIdsRepository) {
        return new OfferingCardSquareCarouselMapper(wishListIdsRepository);
    }
}
