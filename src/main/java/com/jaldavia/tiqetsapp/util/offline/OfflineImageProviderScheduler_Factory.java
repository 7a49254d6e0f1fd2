/*
 * Supplies OfflineImageProviderScheduler objects built from a Context and an androidx.work
 * NetworkType. The NetworkType arrives through a provider like any other dependency, so the
 * network condition the scheduler receives is decided by whatever binding supplies it, not by this
 * factory. Each get() resolves both values and builds a fresh scheduler.
 */
package com.jaldavia.tiqetsapp.util.offline;

import android.content.Context;

import androidx.work.NetworkType;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OfflineImageProviderScheduler_Factory implements Factory<OfflineImageProviderScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkType> networkTypeProvider;

  public OfflineImageProviderScheduler_Factory(Provider<Context> contextProvider,
      Provider<NetworkType> networkTypeProvider) {
    this.contextProvider = contextProvider;
    this.networkTypeProvider = networkTypeProvider;
  }

  @Override
  public OfflineImageProviderScheduler get() {
    return newInstance(contextProvider.get(), networkTypeProvider.get());
  }

  public static OfflineImageProviderScheduler_Factory create(Provider<Context> contextProvider,
      Provider<NetworkType> networkTypeProvider) {
    return new OfflineImageProviderScheduler_Factory(contextProvider, networkTypeProvider);
  }

  /**
   * Takes the context and network type as plain values, bypassing the providers.
   */
  public static OfflineImageProviderScheduler newInstance(Context context, NetworkType networkType) {
    return new OfflineImageProviderScheduler(context, networkType);
  }
}
