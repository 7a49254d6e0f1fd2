/*
 * Supplies RatePastOrdersMapperFactory objects, which need no dependencies, so one stateless
 * factory is shared through the nested holder while get still constructs a new product on each
 * call.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import dagger.internal.Factory;

public final class RatePastOrdersMapperFactory_Factory implements Factory<RatePastOrdersMapperFactory> {
    @Override
    public RatePastOrdersMapperFactory get() {
        return newInstance();
    }

    public static RatePastOrdersMapperFactory_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static RatePastOrdersMapperFactory newInstance() {
        return new RatePastOrdersMapperFactory();
    }

    /**
     * Its static field is initialised on first use of this class, giving a single lazily created
     * factory.
     */
    public static final class InstanceHolder {
        private static final RatePastOrdersMapperFactory_Factory INSTANCE = new RatePastOrdersMapperFactory_Factory();

        public static RatePastOrdersMapperFactory_Factory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
