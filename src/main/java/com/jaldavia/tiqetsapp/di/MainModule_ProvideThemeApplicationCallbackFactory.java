/*
 * Exposes a ThemeApplicationCallback under the ApplicationCallback type by passing it through
 * MainModule on each get(). The static method takes the same path, with the dependency supplied by
 * the caller.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import com.jaldavia.tiqetsapp.util.ThemeApplicationCallback;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvideThemeApplicationCallbackFactory implements Factory<ApplicationCallback> {
  /**
   * Supplies the concrete theme callback on demand.
   */
  private final Provider<ThemeApplicationCallback> themeApplicationCallbackProvider;

  public MainModule_ProvideThemeApplicationCallbackFactory(
      Provider<ThemeApplicationCallback> themeApplicationCallbackProvider) {
    this.themeApplicationCallbackProvider = themeApplicationCallbackProvider;
  }

  @Override
  public ApplicationCallback get() {
    // The provider is asked at call time, not at construction, so the theme callback is obtained
    // only when a callback is requested.
    return provideThemeApplicationCallback(themeApplicationCallbackProvider.get());
  }

  public static MainModule_ProvideThemeApplicationCallbackFactory create(
      Provider<ThemeApplicationCallback> themeApplicationCallbackProvider) {
    return new MainModule_ProvideThemeApplicationCallbackFactory(themeApplicationCallbackProvider);
  }

  public static ApplicationCallback provideThemeApplicationCallback(
      ThemeApplicationCallback themeApplicationCallback) {
    ApplicationCallback callback = MainModule.INSTANCE.provideThemeApplicationCallback(themeApplicationCallback);
    // Throws a NullPointerException when MainModule returns null.
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
