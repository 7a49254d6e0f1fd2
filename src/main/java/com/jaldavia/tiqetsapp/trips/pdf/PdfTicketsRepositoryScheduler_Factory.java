/*
 * Builds PdfTicketsRepositoryScheduler instances for Dagger by pairing a Context with a
 * WorkManager NetworkType. The two values are either pulled from their providers on each get() or
 * passed in ready-made through newInstance.
 */
package com.jaldavia.tiqetsapp.trips.pdf;

import android.content.Context;

import androidx.work.NetworkType;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PdfTicketsRepositoryScheduler_Factory implements Factory<PdfTicketsRepositoryScheduler> {
    private final Provider<Context> contextProvider;
    /**
     * The NetworkType is injected rather than fixed here, so which network condition the scheduler
     * receives is decided by whatever binding supplies this provider.
     */
    private final Provider<NetworkType> networkTypeProvider;

    public PdfTicketsRepositoryScheduler_Factory(Provider<Context> contextProvider, Provider<NetworkType> networkTypeProvider) {
        this.contextProvider = contextProvider;
        this.networkTypeProvider = networkTypeProvider;
    }

    @Override
    public PdfTicketsRepositoryScheduler get() {
        return newInstance(contextProvider.get(), networkTypeProvider.get());
    }

    public static PdfTicketsRepositoryScheduler_Factory create(Provider<Context> contextProvider, Provider<NetworkType> networkTypeProvider) {
        return new PdfTicketsRepositoryScheduler_Factory(contextProvider, networkTypeProvider);
    }

    public static PdfTicketsRepositoryScheduler newInstance(Context context, NetworkType networkType) {
        return new PdfTicketsRepositoryScheduler(context, networkType);
    }
}
