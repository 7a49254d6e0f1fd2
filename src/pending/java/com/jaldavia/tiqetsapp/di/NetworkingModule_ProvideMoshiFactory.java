/*
 * Builds a Moshi JSON instance for Dagger by handing a MoshiFactory, taken from the held provider,
 * to NetworkingModule.INSTANCE.provideMoshi.
 */
package com.jaldavia.tiqetsapp.di;

import com.squareup.moshi.Moshi;
import com.jaldavia.tiqetsapp.util.moshi.MoshiFactory;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkingModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final Provider<MoshiFactory> moshiFactoryProvider;

  public NetworkingModule_ProvideMoshiFactory(Provider<MoshiFactory> moshiFactoryProvider) {
    this.moshiFactoryProvider = moshiFactoryProvider;
  }

  public static NetworkingModule_ProvideMoshiFactory create(
      Provider<MoshiFactory> moshiFactoryProvider) {
    return new NetworkingModule_ProvideMoshiFactory(moshiFactoryProvider);
  }

  public static Moshi provideMoshi(MoshiFactory moshiFactory) {
    // Objects.requireNonNull throws NullPointerException with this message if the module returns
    // null, so no null Moshi leaves this method.
    return Objects.requireNonNull(NetworkingModule.INSTANCE.provideMoshi(moshiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Moshi get() {
    // Each call asks the provider again and runs the module method again; any reuse is decided
    // outside this class.
    return provideMoshi(moshiFactoryProvider.get());
  }
}
