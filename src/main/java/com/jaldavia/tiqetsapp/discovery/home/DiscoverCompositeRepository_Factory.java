/*
 * Builds a DiscoverCompositeRepository from four collaborators: the hero-carousels repository, the
 * discover repository, the trips repository and the settings repository. get() resolves all four
 * providers in that order and calls newInstance, which runs the constructor directly, so every
 * get() yields a fresh DiscoverCompositeRepository even if its inputs are shared.
 * DiscoverHeroCarouselsRepository_Factory and DiscoverRepository_Factory implement Factory, which
 * is a Provider, so they can fill the first two slots.
 */
package com.jaldavia.tiqetsapp.discovery.home;

import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.SettingsRepository;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class DiscoverCompositeRepository_Factory implements Factory<DiscoverCompositeRepository> {
  private final Provider<DiscoverHeroCarouselsRepository> discoverHeroCarouselsRepositoryProvider;

  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DiscoverCompositeRepository_Factory(
      Provider<DiscoverHeroCarouselsRepository> discoverHeroCarouselsRepositoryProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.discoverHeroCarouselsRepositoryProvider = discoverHeroCarouselsRepositoryProvider;
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DiscoverCompositeRepository get() {
    // TripsRepository is also an input to both sub-repositories, so whether all three share one
    // instance depends on the binding behind tripsRepositoryProvider.
    return newInstance(discoverHeroCarouselsRepositoryProvider.get(), discoverRepositoryProvider.get(), tripsRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static DiscoverCompositeRepository_Factory create(
      Provider<DiscoverHeroCarouselsRepository> discoverHeroCarouselsRepositoryProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DiscoverCompositeRepository_Factory(discoverHeroCarouselsRepositoryProvider, discoverRepositoryProvider, tripsRepositoryProvider, settingsRepositoryProvider);
  }

  public static DiscoverCompositeRepository newInstance(
      DiscoverHeroCarouselsRepository discoverHeroCarouselsRepository,
      DiscoverRepository discoverRepository, TripsRepository tripsRepository,
      SettingsRepository settingsRepository) {
    // No null check is made here, unlike the module-backed factories; the constructor receives
    // whatever the providers returned.
    return new DiscoverCompositeRepository(discoverHeroCarouselsRepository, discoverRepository, tripsRepository, settingsRepository);
  }
}
