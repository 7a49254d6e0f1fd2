/*
 * Hands an AnalyticsApplicationCallback to MainModule.provideAnalyticsApplicationCallback to
 * obtain it as an ApplicationCallback, checking the result for null.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.analytics.AnalyticsApplicationCallback;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

public final class MainModule_ProvideAnalyticsApplicationCallbackFactory implements Factory<ApplicationCallback> {
  /**
   * The only state; it is fixed at construction and read once per get(), so the factory itself
   * never changes and can be reused.
   */
  private final Provider<AnalyticsApplicationCallback> analyticsApplicationCallbackProvider;

  public MainModule_ProvideAnalyticsApplicationCallbackFactory(
      Provider<AnalyticsApplicationCallback> analyticsApplicationCallbackProvider) {
    this.analyticsApplicationCallbackProvider = analyticsApplicationCallbackProvider;
  }

  public static MainModule_ProvideAnalyticsApplicationCallbackFactory create(
      Provider<AnalyticsApplicationCallback> analyticsApplicationCallbackProvider) {
    return new MainModule_ProvideAnalyticsApplicationCallbackFactory(analyticsApplicationCallbackProvider);
  }

  /**
   * Callable directly with an existing instance; a null from the module leads to
   * NullPointerException, never to a null ApplicationCallback.
   */
  public static ApplicationCallback provideAnalyticsApplicationCallback(
      AnalyticsApplicationCallback analyticsApplicationCallback) {
    ApplicationCallback callback = MainModule.INSTANCE.provideAnalyticsApplicationCallback(analyticsApplicationCallback);
    Preconditions.checkNotNull(callback);
    return callback;
  }

  @Override
  public ApplicationCallback get() {
    // Resolution order: provider first, then the module method, then the null check.
    return provideAnalyticsApplicationCallback(analyticsApplicationCallbackProvider.get());
  }
}
