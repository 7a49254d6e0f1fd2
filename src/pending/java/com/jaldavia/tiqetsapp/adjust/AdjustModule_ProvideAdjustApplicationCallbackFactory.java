/*
 * Turns an AdjustApplicationCallback into an ApplicationCallback through
 * AdjustModule.INSTANCE.provideAdjustApplicationCallback. The concrete callback is read from the
 * stored a_2 on each get() call, and whatever the module returns is checked for null before being
 * handed back.
 */
package com.jaldavia.tiqetsapp.adjust;

import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import ic.b_2;

import java.util.Objects;

import ld.a_2;

public final class AdjustModule_ProvideAdjustApplicationCallbackFactory implements b_2<ApplicationCallback> {
  private final a_2<AdjustApplicationCallback> adjustApplicationCallbackProvider;

  public AdjustModule_ProvideAdjustApplicationCallbackFactory(
      a_2<AdjustApplicationCallback> adjustApplicationCallbackProvider) {
    this.adjustApplicationCallbackProvider = adjustApplicationCallbackProvider;
  }

  public static AdjustModule_ProvideAdjustApplicationCallbackFactory create(
      a_2<AdjustApplicationCallback> adjustApplicationCallbackProvider) {
    return new AdjustModule_ProvideAdjustApplicationCallbackFactory(adjustApplicationCallbackProvider);
  }

  /**
   * If the module method returns null, requireNonNull throws a NullPointerException with the
   * message below, so callers of get() either receive a non-null ApplicationCallback or an
   * exception.
   */
  public static ApplicationCallback provideAdjustApplicationCallback(
      AdjustApplicationCallback adjustApplicationCallback) {
    return Objects.requireNonNull(AdjustModule.INSTANCE.provideAdjustApplicationCallback(adjustApplicationCallback),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplicationCallback get() {
    // The provided AdjustApplicationCallback is resolved first, then passed to the module method.
    return provideAdjustApplicationCallback(adjustApplicationCallbackProvider.get());
  }
}
