/*
 * Lets code that asks for the DranebexWrapper interface receive the AndroidDranebexWrapper. get()
 * resolves the Android object and passes it through DranebexModule.provideDranebexWrapper, whose
 * result is typed as the interface. checkNotNullFromProvides turns a null module result into an
 * immediate exception, so DranebexHelper never receives null from this path.
 */
package com.jaldavia.tiqetsapp.dranebex;

import com.jaldavia.tiqetsapp.util.DranebexWrapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DranebexModule_ProvideDranebexWrapperFactory implements Factory<DranebexWrapper> {
  private final Provider<AndroidDranebexWrapper> dranebexWrapperProvider;

  public DranebexModule_ProvideDranebexWrapperFactory(Provider<AndroidDranebexWrapper> dranebexWrapperProvider) {
    this.dranebexWrapperProvider = dranebexWrapperProvider;
  }

  @Override
  public DranebexWrapper get() {
    return provideDranebexWrapper(dranebexWrapperProvider.get());
  }

  public static DranebexModule_ProvideDranebexWrapperFactory create(Provider<AndroidDranebexWrapper> dranebexWrapperProvider) {
    return new DranebexModule_ProvideDranebexWrapperFactory(dranebexWrapperProvider);
  }

  public static DranebexWrapper provideDranebexWrapper(AndroidDranebexWrapper dranebexWrapper) {
    return Preconditions.checkNotNullFromProvides(DranebexModule.INSTANCE.provideDranebexWrapper(dranebexWrapper));
  }
}
