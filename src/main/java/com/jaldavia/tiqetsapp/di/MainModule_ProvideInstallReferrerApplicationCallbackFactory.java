/*
 * Exposes an InstallReferrerApplicationCallback as an ApplicationCallback by passing it through
 * MainModule.provideInstallReferrerApplicationCallback. Like the other ApplicationCallback
 * factories in this package, it keeps a single provider, calls it on each get() and stores nothing
 * else.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerApplicationCallback;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

public final class MainModule_ProvideInstallReferrerApplicationCallbackFactory implements Factory<ApplicationCallback> {
  /**
   * Set once in the constructor; creating the factory does not call it, so the callback is
   * obtained only when get() is invoked.
   */
  private final Provider<InstallReferrerApplicationCallback> installReferrerApplicationCallbackProvider;

  public MainModule_ProvideInstallReferrerApplicationCallbackFactory(
      Provider<InstallReferrerApplicationCallback> installReferrerApplicationCallbackProvider) {
    this.installReferrerApplicationCallbackProvider = installReferrerApplicationCallbackProvider;
  }

  public static MainModule_ProvideInstallReferrerApplicationCallbackFactory create(
      Provider<InstallReferrerApplicationCallback> installReferrerApplicationCallbackProvider) {
    return new MainModule_ProvideInstallReferrerApplicationCallbackFactory(installReferrerApplicationCallbackProvider);
  }

  public static ApplicationCallback provideInstallReferrerApplicationCallback(
      InstallReferrerApplicationCallback installReferrerApplicationCallback) {
    // The module method receives the callback and returns the ApplicationCallback to hand out; a
    // null return makes the next line throw NullPointerException.
    ApplicationCallback callback = MainModule.INSTANCE.provideInstallReferrerApplicationCallback(installReferrerApplicationCallback);
    Preconditions.checkNotNull(callback);
    return callback;
  }

  @Override
  public ApplicationCallback get() {
    return provideInstallReferrerApplicationCallback(installReferrerApplicationCallbackProvider.get());
  }
}
