/*
 * Supplies an ApplicationCallback by passing a FreshchatHelper from the held provider to
 * FreshchatModule.INSTANCE.provideFreshchatApplicationCallback on each get() call. create only
 * wraps the provider, and the static method can be called directly with an existing helper.
 */
package com.jaldavia.tiqetsapp.freshchat;

import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import ic.Factory;

import java.util.Objects;

import ld.Provider;

public final class FreshchatModule_ProvideFreshchatApplicationCallbackFactory implements Factory<ApplicationCallback> {
  private final Provider<FreshchatHelper> freshchatHelperProvider;

  public FreshchatModule_ProvideFreshchatApplicationCallbackFactory(
      Provider<FreshchatHelper> freshchatHelperProvider) {
    this.freshchatHelperProvider = freshchatHelperProvider;
  }

  @Override
  public ApplicationCallback get() {
    return provideFreshchatApplicationCallback(freshchatHelperProvider.get());
  }

  public static FreshchatModule_ProvideFreshchatApplicationCallbackFactory create(
      Provider<FreshchatHelper> freshchatHelperProvider) {
    return new FreshchatModule_ProvideFreshchatApplicationCallbackFactory(freshchatHelperProvider);
  }

  public static ApplicationCallback provideFreshchatApplicationCallback(
      FreshchatHelper freshchatHelper) {
    // The module method's result passes through requireNonNull, so a null becomes a
    // NullPointerException with this message and get() never hands out null.
    return Objects.requireNonNull(FreshchatModule.INSTANCE.provideFreshchatApplicationCallback(freshchatHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
