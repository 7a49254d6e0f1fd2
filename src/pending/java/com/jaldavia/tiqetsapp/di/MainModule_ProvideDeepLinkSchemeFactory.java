/*
 * Supplies the deep link scheme string by handing a Context from its provider to
 * MainModule.INSTANCE.provideDeepLinkScheme on each get call, with create and the static method as
 * direct entry points.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import java.util.Objects;

public final class MainModule_ProvideDeepLinkSchemeFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvideDeepLinkSchemeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDeepLinkScheme(contextProvider.get());
  }

  public static MainModule_ProvideDeepLinkSchemeFactory create(Provider<Context> contextProvider) {
    return new MainModule_ProvideDeepLinkSchemeFactory(contextProvider);
  }

  public static String provideDeepLinkScheme(Context context) {
    // requireNonNull rejects a null scheme from the module with a NullPointerException, so any
    // String obtained here is non-null.
    return Objects.requireNonNull(MainModule.INSTANCE.provideDeepLinkScheme(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
