/*
 * Supplies an ApplicationCallback by taking a FacebookApplicationCallback from the held provider
 * and passing it to FacebookModule.INSTANCE.provideFacebookApplicationCallback. create only stores
 * the provider, and the module method runs on every get() with nothing cached here.
 */
package com.jaldavia.tiqetsapp.facebook;

import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import ic.Factory;

import java.util.Objects;

import ld.Provider;

public final class FacebookModule_ProvideFacebookApplicationCallbackFactory implements Factory<ApplicationCallback> {
  private final Provider<FacebookApplicationCallback> facebookApplicationCallbackProvider;

  public FacebookModule_ProvideFacebookApplicationCallbackFactory(
      Provider<FacebookApplicationCallback> facebookApplicationCallbackProvider) {
    this.facebookApplicationCallbackProvider = facebookApplicationCallbackProvider;
  }

  @Override
  public ApplicationCallback get() {
    // The provider is asked first, so any failure in building the callback surfaces before the
    // module method runs.
    return provideFacebookApplicationCallback(facebookApplicationCallbackProvider.get());
  }

  public static FacebookModule_ProvideFacebookApplicationCallbackFactory create(
      Provider<FacebookApplicationCallback> facebookApplicationCallbackProvider) {
    return new FacebookModule_ProvideFacebookApplicationCallbackFactory(facebookApplicationCallbackProvider);
  }

  public static ApplicationCallback provideFacebookApplicationCallback(
      FacebookApplicationCallback facebookApplicationCallback) {
    // Objects.requireNonNull turns a null from the module method into a NullPointerException
    // carrying the message, rather than letting null reach callers.
    return Objects.requireNonNull(FacebookModule.INSTANCE.provideFacebookApplicationCallback(facebookApplicationCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
