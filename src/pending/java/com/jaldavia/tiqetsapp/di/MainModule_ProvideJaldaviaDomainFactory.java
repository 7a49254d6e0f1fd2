/*
 * Supplies a domain string to Dagger: get() pulls a Context from the held provider and passes it
 * to the MainModule domain method. The static helpers let callers build the factory, or compute
 * the value, without an instance.
 */
package com.jaldavia.tiqetsapp.di;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class MainModule_ProvideJaldaviaDomainFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvideJaldaviaDomainFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MainModule_ProvideJaldaviaDomainFactory create(Provider<Context> contextProvider) {
    return new MainModule_ProvideJaldaviaDomainFactory(contextProvider);
  }

  public static String provideJaldaviaDomain(Context context) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // binding.
    return Objects.requireNonNull(MainModule.INSTANCE.provideJaldaviaDomain(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideJaldaviaDomain(contextProvider.get());
  }
}
