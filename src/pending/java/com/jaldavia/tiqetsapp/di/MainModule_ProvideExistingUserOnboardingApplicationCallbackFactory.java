/*
 * Lets Dagger hand out the existing-user onboarding callback wherever a plain ApplicationCallback
 * is requested. get() draws the concrete callback from the stored provider and passes it through
 * the static method. That method delegates to the MainModule singleton and rejects a null result.
 * Nothing is cached, so repeated get() calls repeat the delegation each time.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.onboarding.ExistingUserOnboardingApplicationCallback;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import java.util.Objects;

/**
 * Exposes ExistingUserOnboardingApplicationCallback as a generic ApplicationCallback.
 */
public final class MainModule_ProvideExistingUserOnboardingApplicationCallbackFactory implements Factory<ApplicationCallback> {
  /**
   * The source of the concrete callback; its own scoping decides whether separate get() calls see
   * the same instance.
   */
  private final Provider<ExistingUserOnboardingApplicationCallback> existingUserOnboardingApplicationCallbackProvider;

  public MainModule_ProvideExistingUserOnboardingApplicationCallbackFactory(
      Provider<ExistingUserOnboardingApplicationCallback> existingUserOnboardingApplicationCallbackProvider) {
    this.existingUserOnboardingApplicationCallbackProvider = existingUserOnboardingApplicationCallbackProvider;
  }

  @Override
  public ApplicationCallback get() {
    return provideExistingUserOnboardingApplicationCallback(existingUserOnboardingApplicationCallbackProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is only stored here and is not called until get().
   */
  public static MainModule_ProvideExistingUserOnboardingApplicationCallbackFactory create(
      Provider<ExistingUserOnboardingApplicationCallback> existingUserOnboardingApplicationCallbackProvider) {
    return new MainModule_ProvideExistingUserOnboardingApplicationCallbackFactory(existingUserOnboardingApplicationCallbackProvider);
  }

  public static ApplicationCallback provideExistingUserOnboardingApplicationCallback(
      ExistingUserOnboardingApplicationCallback existingUserOnboardingApplicationCallback) {
    // Each get() wraps whatever instance the provider returns, and a null result from MainModule
    // throws here rather than reaching the application.
    return Objects.requireNonNull(MainModule.INSTANCE.provideExistingUserOnboardingApplicationCallback(existingUserOnboardingApplicationCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
