package com.jaldavia.tiqetsapp.discovery.home;

import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.SettingsRepository;

import lq.a_2;

import on.b_2;

/**
 * Factory for DiscoverCompositeRepository, which combines the hero carousels and discover
 * repositories with trips and settings.
 */
public final class DiscoverCompositeRepository_Factory implements b_2<DiscoverCompositeRepository> {
  private final a_2<DiscoverHeroCarouselsRepository> discoverHeroCarouselsRepositoryProvider;

  private final a_2<DiscoverRepository> discoverRepositoryProvider;

  private final a_2<TripsRepository> tripsRepositoryProvider;

  private final a_2<SettingsRepository> settingsRepositoryProvider;

  public DiscoverCompositeRepository_Factory(
      a_2<DiscoverHeroCarouselsRepository> discoverHeroCarouselsRepositoryProvider,
      a_2<DiscoverRepository> discoverRepositoryProvider,
      a_2<TripsRepository> tripsRepositoryProvider,
      a_2<SettingsRepository> settingsRepositoryProvider) {
    this.discoverHeroCarouselsRepositoryProvider = discoverHeroCarouselsRepositoryProvider;
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DiscoverCompositeRepository get() {
    // Arguments are resolved in constructor order; reordering them here must match newInstance,
    // because argument types would catch only mismatched types, not swaps of same-typed values.
    return newInstance(discoverHeroCarouselsRepositoryProvider.get(), discoverRepositoryProvider.get(), tripsRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static DiscoverCompositeRepository_Factory create(
      a_2<DiscoverHeroCarouselsRepository> discoverHeroCarouselsRepositoryProvider,
      a_2<DiscoverRepository> discoverRepositoryProvider,
      a_2<TripsRepository> tripsRepositoryProvider,
      a_2<SettingsRepository> settingsRepositoryProvider) {
    return new DiscoverCompositeRepository_Factory(discoverHeroCarouselsRepositoryProvider, discoverRepositoryProvider, tripsRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Builds the repository directly from resolved values, skipping providers.
   */
  public static DiscoverCompositeRepository newInstance(
      DiscoverHeroCarouselsRepository discoverHeroCarouselsRepository,
      DiscoverRepository discoverRepository, TripsRepository tripsRepository,
      SettingsRepository settingsRepository) {
    return new DiscoverCompositeRepository(discoverHeroCarouselsRepository, discoverRepository, tripsRepository, settingsRepository);
  }
}
