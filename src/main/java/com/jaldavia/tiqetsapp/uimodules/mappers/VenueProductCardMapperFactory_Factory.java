/*
 * Supplies VenueProductCardMapperFactory objects, which need no dependencies, so this factory
 * keeps no fields. create returns the single holder instance, and get delegates to newInstance,
 * building a new product every time.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class VenueProductCardMapperFactory_Factory implements Factory<VenueProductCardMapperFactory> {
    @Override
    public VenueProductCardMapperFactory get() {
        return newInstance();
    }

    public static VenueProductCardMapperFactory_Factory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Static so a product can be built directly without first obtaining the shared factory.
     */
    public static VenueProductCardMapperFactory newInstance() {
        return new VenueProductCardMapperFactory();
    }

    public static final class InstanceHolder {
        private static final VenueProductCardMapperFactory_Factory INSTANCE = new VenueProductCardMapperFactory_Factory();

        public static VenueProductCardMapperFactory_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
