package com.jaldavia.tiqetsapp.util;

import android.content.Context;

/**
 * Wires a context, a JSON adapter source passed in as moshi, and a looper helper into
 * DataPersistenceImpl.
 */
public final class DataPersistenceImpl_Factory implements on.b_2<DataPersistenceImpl> {
  private final lq.a_2<Context> contextProvider;

  private final lq.a_2<jn.f0_2> moshiProvider;

  private final lq.a_2<LooperUtil> looperUtilProvider;

  public DataPersistenceImpl_Factory(lq.a_2<Context> contextProvider,
      lq.a_2<jn.f0_2> moshiProvider, lq.a_2<LooperUtil> looperUtilProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.looperUtilProvider = looperUtilProvider;
  }

  @Override
  public DataPersistenceImpl get() {
    // Providers resolve in constructor argument order: context, moshi, looper helper.
    return newInstance(contextProvider.get(), moshiProvider.get(), looperUtilProvider.get());
  }

  public static DataPersistenceImpl_Factory create(lq.a_2<Context> contextProvider,
      lq.a_2<jn.f0_2> moshiProvider, lq.a_2<LooperUtil> looperUtilProvider) {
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
