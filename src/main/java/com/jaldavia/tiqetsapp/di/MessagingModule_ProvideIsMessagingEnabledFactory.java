/*
 * Supplies the messaging-enabled flag to injection through one shared factory instance, which the
 * holder class creates the first time create runs. Each get call asks MessagingModule again and
 * boxes the answer, so the flag is not cached here.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;

public final class MessagingModule_ProvideIsMessagingEnabledFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        private static final MessagingModule_ProvideIsMessagingEnabledFactory INSTANCE = new MessagingModule_ProvideIsMessagingEnabledFactory();

        private InstanceHolder() {}
    }

    public static MessagingModule_ProvideIsMessagingEnabledFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideIsMessagingEnabled() {
        return MessagingModule.INSTANCE.provideIsMessagingEnabled();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideIsMessagingEnabled());
    }
}
