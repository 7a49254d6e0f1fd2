/*
 * Supplies the WorkManager NetworkType from DownloadModule.provideWorkerNetworkType, which takes
 * no inputs, so one shared stateless factory instance serves every caller.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.work.NetworkType;

public final class DownloadModule_ProvideWorkerNetworkTypeFactory implements Factory<NetworkType> {
  public static DownloadModule_ProvideWorkerNetworkTypeFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NetworkType provideWorkerNetworkType() {
    NetworkType networkType = DownloadModule.INSTANCE.provideWorkerNetworkType();
    Preconditions.checkNotNull(networkType);
    return networkType;
  }

  @Override
  public NetworkType get() {
    return provideWorkerNetworkType();
  }

  /**
   * Holder class idiom: INSTANCE is built when InstanceHolder is first initialized, on first use
   * of getInstance(), and JVM class initialization makes that thread-safe without locking.
   */
  public static final class InstanceHolder {
    private static final DownloadModule_ProvideWorkerNetworkTypeFactory INSTANCE = new DownloadModule_ProvideWorkerNetworkTypeFactory();

    public static DownloadModule_ProvideWorkerNetworkTypeFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
