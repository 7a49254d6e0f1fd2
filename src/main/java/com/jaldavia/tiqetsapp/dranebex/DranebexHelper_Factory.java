/*
 * Supplies DranebexHelper objects built from a DranebexWrapper, a StoredPersonalDetailsRepository
 * and a PhoneNumberRepository. create() keeps the three providers. get() resolves them on every
 * call and forwards the values to newInstance(), which calls the constructor directly. The wrapper
 * provider is typed to the DranebexWrapper interface, so the implementation the helper receives
 * depends on the binding, such as DranebexModule_ProvideDranebexWrapperFactory.
 */
package com.jaldavia.tiqetsapp.dranebex;

import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.util.DranebexWrapper;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DranebexHelper_Factory implements Factory<DranebexHelper> {
  private final Provider<DranebexWrapper> wrapperProvider;

  private final Provider<StoredPersonalDetailsRepository> personalDetailsRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public DranebexHelper_Factory(Provider<DranebexWrapper> wrapperProvider,
      Provider<StoredPersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.wrapperProvider = wrapperProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public DranebexHelper get() {
    // The providers are resolved left to right in constructor order, and this factory caches
    // nothing. A provider that throws stops the helper from being built at all.
    return newInstance(wrapperProvider.get(), personalDetailsRepositoryProvider.get(), phoneNumberRepositoryProvider.get());
  }

  public static DranebexHelper_Factory create(Provider<DranebexWrapper> wrapperProvider,
      Provider<StoredPersonalDetailsRepository> personalDetailsRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new DranebexHelper_Factory(wrapperProvider, personalDetailsRepositoryProvider, phoneNumberRepositoryProvider);
  }

  public static DranebexHelper newInstance(DranebexWrapper wrapper,
      StoredPersonalDetailsRepository personalDetailsRepository,
      PhoneNumberRepository phoneNumberRepository) {
    return new DranebexHelper(wrapper, personalDetailsRepository, phoneNumberRepository);
  }
}
