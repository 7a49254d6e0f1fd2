package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.util.moshi.MoshiFactory;

import json.Moshi;

import inject.Provider;

import factory.Factory;

import checks.Preconditions;

/**
 * Builds Moshi through MainModule from the MoshiFactory supplied on each get(); this factory does
 * not cache the result.
 */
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
    // Throws if the module yields a null Moshi.
    Preconditions.checkNotNull(moshi);
    return moshi;
  }

  @Override
  public Moshi get() {
    return provideMoshi(moshiFactoryProvider.get());
  }
}
