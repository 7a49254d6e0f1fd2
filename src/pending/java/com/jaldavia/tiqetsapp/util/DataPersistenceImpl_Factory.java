package com.jaldavia.tiqetsapp.util;

import android.content.Context;

/**
 * Wires a context, a JSON adapter source passed in as moshi, and a looper helper into
 * DataPersistenceImpl.
 */
public final class DataPersistenceImpl_Factory implements dagger.internal.Factory<DataPersistenceImpl> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<jn.f0_2> moshiProvider;

  private final javax.inject.Provider<LooperUtil> looperUtilProvider;

  public DataPersistenceImpl_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<jn.f0_2> moshiProvider, javax.inject.Provider<LooperUtil> looperUtilProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.looperUtilProvider = looperUtilProvider;
  }

  @Override
  public DataPersistenceImpl get() {
    // Providers resolve in constructor argument order: context, moshi, looper helper.
    return newInstance(contextProvider.get(), moshiProvider.get(), looperUtilProvider.get());
  }

  public static DataPersistenceImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<jn.f0_2> moshiProvider, javax.inject.Provider<LooperUtil> looperUtilProvider) {
    return new DataPersistenceImpl_Factory(contextProvider, moshiProvider, looperUtilProvider);
  }

  /**
   * Argument order must match DataPersistenceImpl's constructor exactly; both take the same three
   * types.
   */
  public static DataPersistenceImpl newInstance(Context context, jn.f0_2 moshi,
      LooperUtil looperUtil) {
    return new DataPersistenceImpl(context, moshi, looperUtil);
  }
}
