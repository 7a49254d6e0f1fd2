/*
 * Exposes an AmplitudeApplicationCallback as an ApplicationCallback via
 * AmplitudeModule.INSTANCE.provideAmplitudeApplicationCallback. The concrete callback comes from
 * the stored a_2 holder on each get() call, and the module's result is null-checked before it is
 * returned.
 */
package com.jaldavia.tiqetsapp.amplitude;

import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import ic.b_2;

import java.util.Objects;

import ld.a_2;

public final class AmplitudeModule_ProvideAmplitudeApplicationCallbackFactory implements b_2<ApplicationCallback> {
  private final a_2<AmplitudeApplicationCallback> amplitudeApplicationCallbackProvider;

  public AmplitudeModule_ProvideAmplitudeApplicationCallbackFactory(
      a_2<AmplitudeApplicationCallback> amplitudeApplicationCallbackProvider) {
    this.amplitudeApplicationCallbackProvider = amplitudeApplicationCallbackProvider;
  }

  public static AmplitudeModule_ProvideAmplitudeApplicationCallbackFactory create(
      a_2<AmplitudeApplicationCallback> amplitudeApplicationCallbackProvider) {
    return new AmplitudeModule_ProvideAmplitudeApplicationCallbackFactory(amplitudeApplicationCallbackProvider);
  }

  /**
   * requireNonNull throws a NullPointerException with the message below when the module returns
   * null, so a missing callback surfaces right here instead of at a later use.
   */
  public static ApplicationCallback provideAmplitudeApplicationCallback(
      AmplitudeApplicationCallback amplitudeApplicationCallback) {
    return Objects.requireNonNull(AmplitudeModule.INSTANCE.provideAmplitudeApplicationCallback(amplitudeApplicationCallback),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplicationCallback get() {
    // The holder is read on every call, so this factory caches nothing itself.
    return provideAmplitudeApplicationCallback(amplitudeApplicationCallbackProvider.get());
  }
}
