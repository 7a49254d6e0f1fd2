package com.jaldavia.tiqetsapp.discovery.home;

import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;

import lq.a_2;

import on.b_2;

/**
 * Factory for DiscoverHeroCarouselsRepository; it takes a VisitedPagesTracker where
 * DiscoverRepository_Factory takes a CurrencyRepository, while the other four dependencies match.
 */
public final class DiscoverHeroCarouselsRepository_Factory implements b_2<DiscoverHeroCarouselsRepository> {
  private final a_2<DiscoverApi> discoverApiProvider;

  private final a_2<DataPersistence> dataPersistenceProvider;

  private final a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

  private final a_2<TripsRepository> tripsRepositoryProvider;

  private final a_2<VisitedPagesTracker> visitedPagesTrackerProvider;

  public DiscoverHeroCarouselsRepository_Factory(a_2<DiscoverApi> discoverApiProvider,
      a_2<DataPersistence> dataPersistenceProvider,
      a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      a_2<TripsRepository> tripsRepositoryProvider,
      a_2<VisitedPagesTracker> visitedPagesTrackerProvider) {
    this.discoverApiProvider = discoverApiProvider;
    this.dataPersistenceProvider = dataPersistenceProvider;
    this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.visitedPagesTrackerProvider = visitedPagesTrackerProvider;
  }

  @Override
  public DiscoverHeroCarouselsRepository get() {
    // All five providers are resolved on every get(), so each call builds a new repository unless
    // the provider passed in reuses one.
    return newInstance(discoverApiProvider.get(), dataPersistenceProvider.get(), lastKnownLocationRepositoryProvider.get(), tripsRepositoryProvider.get(), visitedPagesTrackerProvider.get());
  }

  public static DiscoverHeroCarouselsRepository_Factory create(
      a_2<DiscoverApi> discoverApiProvider,
      a_2<DataPersistence> dataPersistenceProvider,
      a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      a_2<TripsRepository> tripsRepositoryProvider,
      a_2<VisitedPagesTracker> visitedPagesTrackerProvider) {
    return new DiscoverHeroCarouselsRepository_Factory(discoverApiProvider, dataPersistenceProvider, lastKnownLocationRepositoryProvider, tripsRepositoryProvider, visitedPagesTrackerProvider);
  }

  /**
   * Parameter order must match the DiscoverHeroCarouselsRepository constructor exactly.
   */
  public static DiscoverHeroCarouselsRepository newInstance(DiscoverApi discoverApi,
      DataPersistence dataPersistence,
      LastKnownLocationRepository lastKnownLocationRepository, TripsRepository tripsRepository,
      VisitedPagesTracker visitedPagesTracker) {
    return new DiscoverHeroCarouselsRepository(discoverApi, dataPersistence, lastKnownLocationRepository, tripsRepository, visitedPagesTracker);
  }
}
