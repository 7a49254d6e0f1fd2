/*
 * Supplies a BrazeApplicationCallback as an ApplicationCallback through
 * MainModule.provideBrazeApplicationCallback, drawing the input from the provider given at
 * construction.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.braze.BrazeApplicationCallback;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

public final class MainModule_ProvideBrazeApplicationCallbackFactory implements Factory<ApplicationCallback> {
  private final Provider<BrazeApplicationCallback> brazeApplicationCallbackProvider;

  /**
   * create() only wraps this constructor; the provider is stored and not called until get().
   */
  public MainModule_ProvideBrazeApplicationCallbackFactory(
      Provider<BrazeApplicationCallback> brazeApplicationCallbackProvider) {
    this.brazeApplicationCallbackProvider = brazeApplicationCallbackProvider;
  }

  public static MainModule_ProvideBrazeApplicationCallbackFactory create(
      Provider<BrazeApplicationCallback> brazeApplicationCallbackProvider) {
    return new MainModule_ProvideBrazeApplicationCallbackFactory(brazeApplicationCallbackProvider);
  }

  /**
   * Static path used when the callback object is already at hand; a null from the module throws
   * NullPointerException.
   */
  public static ApplicationCallback provideBrazeApplicationCallback(
      BrazeApplicationCallback brazeApplicationCallback) {
    ApplicationCallback callback = MainModule.INSTANCE.provideBrazeApplicationCallback(brazeApplicationCallback);
    Preconditions.checkNotNull(callback);
    return callback;
  }

  @Override
  public ApplicationCallback get() {
    // Delegating here keeps one code path for both get() and the static method.
    return provideBrazeApplicationCallback(brazeApplicationCallbackProvider.get());
  }
}
