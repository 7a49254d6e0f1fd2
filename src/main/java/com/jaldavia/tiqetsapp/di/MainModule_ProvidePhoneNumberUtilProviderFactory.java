/*
 * Exposes a PhoneNumberUtilProviderImpl under the PhoneNumberUtilProvider interface. get() obtains
 * the implementation from its provider and passes it to MainModule, and the module's result is
 * returned typed as the interface, so dependents ask only for the interface.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Preconditions;

import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProvider;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProviderImpl;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainModule_ProvidePhoneNumberUtilProviderFactory implements Factory<PhoneNumberUtilProvider> {
  /**
   * Supplies the concrete implementation, which is fetched afresh on each get().
   */
  private final Provider<PhoneNumberUtilProviderImpl> implProvider;

  public MainModule_ProvidePhoneNumberUtilProviderFactory(
      Provider<PhoneNumberUtilProviderImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public PhoneNumberUtilProvider get() {
    return providePhoneNumberUtilProvider(implProvider.get());
  }

  public static MainModule_ProvidePhoneNumberUtilProviderFactory create(
      Provider<PhoneNumberUtilProviderImpl> implProvider) {
    return new MainModule_ProvidePhoneNumberUtilProviderFactory(implProvider);
  }

  public static PhoneNumberUtilProvider providePhoneNumberUtilProvider(
      PhoneNumberUtilProviderImpl impl) {
    PhoneNumberUtilProvider provider = MainModule.INSTANCE.providePhoneNumberUtilProvider(impl);
    // Throws a NullPointerException if MainModule returns null instead of an implementation.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
