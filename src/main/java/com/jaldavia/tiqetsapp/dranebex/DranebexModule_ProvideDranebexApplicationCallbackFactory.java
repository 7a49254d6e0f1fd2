/*
 * Exposes DranebexApplicationCallback as a plain ApplicationCallback. get() resolves the concrete
 * callback and passes it through DranebexModule.provideDranebexApplicationCallback on the module's
 * INSTANCE. The result then goes through checkNotNullFromProvides, so a null from the module fails
 * at once with an exception and never reaches code that collects ApplicationCallbacks.
 */
package com.jaldavia.tiqetsapp.dranebex;

import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DranebexModule_ProvideDranebexApplicationCallbackFactory implements Factory<ApplicationCallback> {
  private final Provider<DranebexApplicationCallback> dranebexCallbackProvider;

  public DranebexModule_ProvideDranebexApplicationCallbackFactory(Provider<DranebexApplicationCallback> dranebexCallbackProvider) {
    this.dranebexCallbackProvider = dranebexCallbackProvider;
  }

  @Override
  public ApplicationCallback get() {
    return provideDranebexApplicationCallback(dranebexCallbackProvider.get());
  }

  public static DranebexModule_ProvideDranebexApplicationCallbackFactory create(Provider<DranebexApplicationCallback> dranebexCallbackProvider) {
    return new DranebexModule_ProvideDranebexApplicationCallbackFactory(dranebexCallbackProvider);
  }

  public static ApplicationCallback provideDranebexApplicationCallback(DranebexApplicationCallback dranebexCallback) {
    return Preconditions.checkNotNullFromProvides(DranebexModule.INSTANCE.provideDranebexApplicationCallback(dranebexCallback));
  }
}
