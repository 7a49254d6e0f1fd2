/*
 * Supplies VenueFilterableProductCardsMapperFactory objects, which take no constructor arguments.
 * create always returns the single factory kept in the nested holder, and get builds a new product
 * through newInstance on each call.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class VenueFilterableProductCardsMapperFactory_Factory implements Factory<VenueFilterableProductCardsMapperFactory> {
    @Override
    public VenueFilterableProductCardsMapperFactory get() {
        return newInstance();
    }

    public static VenueFilterableProductCardsMapperFactory_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static VenueFilterableProductCardsMapperFactory newInstance() {
        return new VenueFilterableProductCardsMapperFactory();
    }

    public static final class InstanceHolder {
        /**
         * It is created once, when the holder class is first initialised, so repeated create calls
         * return the same object.
         */
        private static final VenueFilterableProductCardsMapperFactory_Factory INSTANCE = new VenueFilterableProductCardsMapperFactory_Factory();

        public static VenueFilterableProductCardsMapperFactory_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
