/*
 * Creates a DiscoverRepository from the discover API, data persistence, the last known location
 * repository, the trips repository and a CurrencyRepository. The constructor and create store the
 * providers, and each get() resolves them left to right. newInstance then calls the repository
 * constructor without null checks, so each get() returns a new DiscoverRepository. Apart from
 * CurrencyRepository, the inputs mirror DiscoverHeroCarouselsRepository_Factory, and both
 * repositories feed DiscoverCompositeRepository_Factory.
 */
package com.jaldavia.tiqetsapp.discovery.home;

import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  private final Provider<DiscoverApi> discoverApiProvider;

  private final Provider<DataPersistence> dataPersistenceProvider;

  private final Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  /**
   * CurrencyRepository is the one input this repository takes that the hero-carousels repository
   * does not; that one takes a VisitedPagesTracker in the fifth slot instead.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public DiscoverRepository_Factory(Provider<DiscoverApi> discoverApiProvider,
      Provider<DataPersistence> dataPersistenceProvider,
      Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.discoverApiProvider = discoverApiProvider;
    this.dataPersistenceProvider = dataPersistenceProvider;
    this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public DiscoverRepository get() {
    // A provider that throws here stops construction before later providers are asked. One example
    // is a DataPersistence binding whose module method returned null.
    return newInstance(discoverApiProvider.get(), dataPersistenceProvider.get(), lastKnownLocationRepositoryProvider.get(), tripsRepositoryProvider.get(), currencyRepositoryProvider.get());
  }

  public static DiscoverRepository_Factory create(Provider<DiscoverApi> discoverApiProvider,
      Provider<DataPersistence> dataPersistenceProvider,
      Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new DiscoverRepository_Factory(discoverApiProvider, dataPersistenceProvider, lastKnownLocationRepositoryProvider, tripsRepositoryProvider, currencyRepositoryProvider);
  }

  public static DiscoverRepository newInstance(DiscoverApi discoverApi,
      DataPersistence dataPersistence, LastKnownLocationRepository lastKnownLocationRepository,
      TripsRepository tripsRepository, CurrencyRepository currencyRepository) {
    return new DiscoverRepository(discoverApi, dataPersistence, lastKnownLocationRepository, tripsRepository, currencyRepository);
  }
}
