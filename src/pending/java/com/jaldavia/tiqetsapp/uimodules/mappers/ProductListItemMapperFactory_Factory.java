/*
 * Supplies ProductListItemMapperFactory objects through Dagger's Factory interface. The
 * constructor takes no arguments, so this factory holds no state.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class ProductListItemMapperFactory_Factory implements Factory<ProductListItemMapperFactory> {
    public static ProductListItemMapperFactory_Factory create() {
        // Returns one shared factory, created when InstanceHolder is first touched.
        return InstanceHolder.INSTANCE;
    }

    public static ProductListItemMapperFactory newInstance() {
        return new ProductListItemMapperFactory();
    }

    @Override
    public ProductListItemMapperFactory get() {
        // Each get() still builds a new ProductListItemMapperFactory.
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final ProductListItemMapperFactory_Factory INSTANCE = new ProductListItemMapperFactory_Factory();

        private InstanceHolder() {
        }
    }
}
