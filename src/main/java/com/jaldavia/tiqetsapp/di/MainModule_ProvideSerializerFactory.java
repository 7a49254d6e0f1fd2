/*
 * Supplies the Serializer by passing a Context from its provider to MainModule on every get(). The
 * static provideSerializer follows the same path for a Context the caller already holds.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import android.content.Context;

import com.jaldavia.tiqetsapp.common.base.Serializer;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvideSerializerFactory implements Factory<Serializer> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvideSerializerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Serializer get() {
    return provideSerializer(contextProvider.get());
  }

  public static MainModule_ProvideSerializerFactory create(Provider<Context> contextProvider) {
    return new MainModule_ProvideSerializerFactory(contextProvider);
  }

  public static Serializer provideSerializer(Context context) {
    Serializer serializer = MainModule.INSTANCE.provideSerializer(context);
    // Rejects a null Serializer with a NullPointerException.
    Preconditions.checkNotNullFromProvides(serializer);
    return serializer;
  }
}
