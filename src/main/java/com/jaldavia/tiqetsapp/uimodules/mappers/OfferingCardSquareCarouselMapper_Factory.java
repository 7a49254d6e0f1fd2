/*
 * Produces OfferingCardSquareCarouselMapper objects for Dagger, each built around a
 * WishListIdsRepository fetched from the provider captured at construction. create and the
 * constructor both just store that provider, and get resolves it and delegates to newInstance.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;


import dagger.internal.Factory;

public final class OfferingCardSquareCarouselMapper_Factory implements Factory<OfferingCardSquareCarouselMapper> {
    private final Provider<WishListIdsRepository> wishListIdsRepositoryProvider;

    public OfferingCardSquareCarouselMapper_Factory(
            Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
        this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
    }

    @Override
    public OfferingCardSquareCarouselMapper get() {
        return newInstance(wishListIdsRepositoryProvider.get());
    }

    public static OfferingCardSquareCarouselMapper_Factory create(
            Provider<WishListIdsRepository> wishListIdsRepositoryProvider) {
        return new OfferingCardSquareCarouselMapper_Factory(wishListIdsRepositoryProvider);
    }

    /**
     * Static so a caller that already holds a repository can build the mapper without going
     * through a provider.
     */
    public static OfferingCardSquareCarouselMapper newInstance(
            WishListIdsRepository wishListIdsRepository) {
        return new OfferingCardSquareCarouselMapper(wishListIdsRepository);
    }
}
