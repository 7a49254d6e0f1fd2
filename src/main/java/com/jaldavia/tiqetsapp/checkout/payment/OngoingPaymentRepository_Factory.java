/*
 * Builds OngoingPaymentRepository objects, which take no dependencies, so one shared factory
 * serves every caller while get() still returns a new repository each time.
 */
package com.jaldavia.tiqetsapp.checkout.payment;

import dagger.internal.Factory;

public final class OngoingPaymentRepository_Factory implements Factory<OngoingPaymentRepository> {
    @Override
    public OngoingPaymentRepository get() {
        return newInstance();
    }

    public static OngoingPaymentRepository_Factory create() {
        return InstanceHolder.instance();
    }

    public static OngoingPaymentRepository newInstance() {
        return new OngoingPaymentRepository();
    }

    /**
     * INSTANCE is created when the holder class is first used, which is the first create() call.
     */
    public static final class InstanceHolder {
        private static final OngoingPaymentRepository_Factory INSTANCE = new OngoingPaymentRepository_Factory();

        public static OngoingPaymentRepository_Factory instance() {
            return INSTANCE;
        }

        private InstanceHolder() {}
    }
}
