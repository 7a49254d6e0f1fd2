/*
 * Provides WishListItemMapperFactory objects with no dependencies. create returns one shared,
 * stateless factory from the nested holder, and get constructs a fresh product on every call.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class WishListItemMapperFactory_Factory implements Factory<WishListItemMapperFactory> {
    @Override
    public WishListItemMapperFactory get() {
        return newInstance();
    }

    public static WishListItemMapperFactory_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static WishListItemMapperFactory newInstance() {
        return new WishListItemMapperFactory();
    }

    public static final class InstanceHolder {
        /**
         * It is initialised when InstanceHolder is first used, on the first create or getInstance
         * call.
         */
        private static final WishListItemMapperFactory_Factory INSTANCE = new WishListItemMapperFactory_Factory();

        public static WishListItemMapperFactory_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
