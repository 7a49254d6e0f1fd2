/*
 * Obtains the Moshi instance from a MoshiFactory supplied by its provider, via
 * MainModule.provideMoshi, and throws NullPointerException if that yields null.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.util.moshi.MoshiFactory;

import com.squareup.moshi.Moshi;

public final class MainModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final Provider<MoshiFactory> moshiFactoryProvider;

  public MainModule_ProvideMoshiFactory(Provider<MoshiFactory> moshiFactoryProvider) {
    this.moshiFactoryProvider = moshiFactoryProvider;
  }

  public static MainModule_ProvideMoshiFactory create(
      Provider<MoshiFactory> moshiFactoryProvider) {
    return new MainModule_ProvideMoshiFactory(moshiFactoryProvider);
  }

  public static Moshi provideMoshi(MoshiFactory moshiFactory) {
    Moshi moshi = MainModule.INSTANCE.provideMoshi(moshiFactory);
    Preconditions.checkNotNull(moshi);
    return moshi;
  }

  @Override
  public Moshi get() {
    // Each call does a new lookup; whether Moshi is built once or per request depends on the
    // provider and the module method, since nothing is kept here.
    return provideMoshi(moshiFactoryProvider.get());
  }
}
