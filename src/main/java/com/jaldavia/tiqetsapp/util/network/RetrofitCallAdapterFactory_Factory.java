/*
 * Wraps a single Moshi provider so Dagger can build a RetrofitCallAdapterFactory on demand. Each
 * get() reads the provider once and constructs a new adapter factory from it.
 */
package com.jaldavia.tiqetsapp.util.network;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RetrofitCallAdapterFactory_Factory implements Factory<RetrofitCallAdapterFactory> {
  private final Provider<Moshi> moshiProvider;

  public RetrofitCallAdapterFactory_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RetrofitCallAdapterFactory get() {
    return newInstance(moshiProvider.get());
  }

  public static RetrofitCallAdapterFactory_Factory create(Provider<Moshi> moshiProvider) {
    return new RetrofitCallAdapterFactory_Factory(moshiProvider);
  }

  /**
   * Direct path for callers that already hold a Moshi instance.
   */
  public static RetrofitCallAdapterFactory newInstance(Moshi moshi) {
    return new RetrofitCallAdapterFactory(moshi);
  }
}
