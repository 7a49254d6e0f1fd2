/*
 * Builds DataPersistenceImpl objects for Dagger from three providers: a Context, a Moshi instance
 * and a LooperUtil. The constructor and create only store the providers, while get resolves all
 * three and passes them to newInstance, which calls the DataPersistenceImpl constructor.
 */
package com.jaldavia.tiqetsapp.util;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class DataPersistenceImpl_Factory implements Factory<DataPersistenceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<LooperUtil> looperUtilProvider;

  public DataPersistenceImpl_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<LooperUtil> looperUtilProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.looperUtilProvider = looperUtilProvider;
  }

  @Override
  public DataPersistenceImpl get() {
    // Providers are resolved in Context, Moshi, LooperUtil order on each call, giving a new
    // DataPersistenceImpl every time.
    return newInstance(contextProvider.get(), moshiProvider.get(), looperUtilProvider.get());
  }

  public static DataPersistenceImpl_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<LooperUtil> looperUtilProvider) {
    return new DataPersistenceImpl_Factory(contextProvider, moshiProvider, looperUtilProvider);
  }

  /**
   * Can be called directly with concrete values in place of providers, for example to supply a
   * different Moshi or LooperUtil.
   */
  public static DataPersistenceImpl newInstance(Context context, Moshi moshi,
      LooperUtil looperUtil) {
    return new DataPersistenceImpl(context, moshi, looperUtil);
  }
}
