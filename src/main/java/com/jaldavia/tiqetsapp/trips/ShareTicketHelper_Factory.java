/*
 * Builds ShareTicketHelper objects for one order. It combines the order id, an Android Context,
 * the basket import API, the trips repository, an optional saved-state Bundle and analytics. get()
 * reads all six providers in constructor order, and newInstance accepts ready values instead.
 */
package com.jaldavia.tiqetsapp.trips;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.orderimport.ImportBasketApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShareTicketHelper_Factory implements Factory<ShareTicketHelper> {
  /**
   * The only String dependency, used as the order id. It is passed on without any check for null
   * or empty.
   */
  private final Provider<String> orderIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ImportBasketApi> importBasketApiProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  /**
   * Provides the saved-state Bundle. It may be null on a first start, since Android passes null
   * when there is no saved state. This factory forwards it unchanged.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  private final Provider<Analytics> analyticsProvider;

  public ShareTicketHelper_Factory(Provider<String> orderIdProvider,
      Provider<Context> contextProvider, Provider<ImportBasketApi> importBasketApiProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider, Provider<Analytics> analyticsProvider) {
    this.orderIdProvider = orderIdProvider;
    this.contextProvider = contextProvider;
    this.importBasketApiProvider = importBasketApiProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShareTicketHelper get() {
    // Each call reads the six providers in order, from order id through analytics, and builds a
    // new helper. A provider that throws stops construction before the later providers run.
    return newInstance(orderIdProvider.get(), contextProvider.get(), importBasketApiProvider.get(), tripsRepositoryProvider.get(), savedInstanceStateProvider.get(), analyticsProvider.get());
  }

  public static ShareTicketHelper_Factory create(Provider<String> orderIdProvider,
      Provider<Context> contextProvider, Provider<ImportBasketApi> importBasketApiProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<Bundle> savedInstanceStateProvider, Provider<Analytics> analyticsProvider) {
    // Same argument order as the constructor. Keep the two in step when a dependency is added.
    return new ShareTicketHelper_Factory(orderIdProvider, contextProvider, importBasketApiProvider, tripsRepositoryProvider, savedInstanceStateProvider, analyticsProvider);
  }

  public static ShareTicketHelper newInstance(String orderId, Context context,
      ImportBasketApi importBasketApi, TripsRepository tripsRepository, Bundle savedInstanceState,
      Analytics analytics) {
    // Passes the arguments by position, so the order must match the ShareTicketHelper constructor.
    return new ShareTicketHelper(orderId, context, importBasketApi, tripsRepository, savedInstanceState, analytics);
  }
}
