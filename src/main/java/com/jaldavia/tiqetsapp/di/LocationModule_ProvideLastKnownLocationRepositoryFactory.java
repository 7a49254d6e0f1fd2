/*
 * Exposes LastKnownLocationRepositoryImpl as the LastKnownLocationRepository interface: get() asks
 * its provider for an implementation, passes it to
 * LocationModule.provideLastKnownLocationRepository and rejects null with NullPointerException.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepositoryImpl;

public final class LocationModule_ProvideLastKnownLocationRepositoryFactory implements Factory<LastKnownLocationRepository> {
  /**
   * Consulted on every get(); if it returns a new implementation each time, so may this factory,
   * since nothing is cached here.
   */
  private final Provider<LastKnownLocationRepositoryImpl> implProvider;

  public LocationModule_ProvideLastKnownLocationRepositoryFactory(
      Provider<LastKnownLocationRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  public static LocationModule_ProvideLastKnownLocationRepositoryFactory create(
      Provider<LastKnownLocationRepositoryImpl> implProvider) {
    return new LocationModule_ProvideLastKnownLocationRepositoryFactory(implProvider);
  }

  /**
   * Static entry point for callers that already hold the implementation and need no provider.
   */
  public static LastKnownLocationRepository provideLastKnownLocationRepository(
      LastKnownLocationRepositoryImpl impl) {
    LastKnownLocationRepository repository = LocationModule.INSTANCE.provideLastKnownLocationRepository(impl);
    Preconditions.checkNotNull(repository);
    return repository;
  }

  @Override
  public LastKnownLocationRepository get() {
    return provideLastKnownLocationRepository(implProvider.get());
  }
}
