/*
 * Provides VenueProductCard2MapperFactory objects, which have no dependencies. create returns one
 * shared factory from the holder, and each get returns a newly constructed product.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class VenueProductCard2MapperFactory_Factory implements Factory<VenueProductCard2MapperFactory> {
    @Override
    public VenueProductCard2MapperFactory get() {
        return newInstance();
    }

    public static VenueProductCard2MapperFactory_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static VenueProductCard2MapperFactory newInstance() {
        return new VenueProductCard2MapperFactory();
    }

    /**
     * The private constructor stops this class from being instantiated, and it holds the single
     * factory instance that create returns.
     */
    public static final class InstanceHolder {
        private static final VenueProductCard2MapperFactory_Factory INSTANCE = new VenueProductCard2MapperFactory_Factory();

        public static VenueProductCard2MapperFactory_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
