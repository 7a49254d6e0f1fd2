/*
 * Builds RescheduleDialogsHelper objects for Dagger's object graph. The constructor stores one
 * Provider per dependency. Each call to get asks both providers for a value and passes them to
 * newInstance, which calls the helper's constructor directly.
 */
package com.jaldavia.tiqetsapp.reschedule;

import android.content.Context;

import com.jaldavia.tiqetsapp.util.LocaleHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RescheduleDialogsHelper_Factory implements Factory<RescheduleDialogsHelper> {
    private final Provider<Context> contextProvider;

    private final Provider<LocaleHelper> localeHelperProvider;

    public RescheduleDialogsHelper_Factory(Provider<Context> contextProvider,
            Provider<LocaleHelper> localeHelperProvider) {
        this.contextProvider = contextProvider;
        this.localeHelperProvider = localeHelperProvider;
    }

    public static RescheduleDialogsHelper_Factory create(Provider<Context> contextProvider,
            Provider<LocaleHelper> localeHelperProvider) {
        return new RescheduleDialogsHelper_Factory(contextProvider, localeHelperProvider);
    }

    public static RescheduleDialogsHelper newInstance(Context context,
            LocaleHelper localeHelper) {
        return new RescheduleDialogsHelper(context, localeHelper);
    }

    @Override
    public RescheduleDialogsHelper get() {
        // Each call asks the providers again, so this factory keeps no helper of its own. Whether
        // the same Context or LocaleHelper comes back depends on how those providers are scoped.
        return newInstance(contextProvider.get(), localeHelperProvider.get());
    }
}
