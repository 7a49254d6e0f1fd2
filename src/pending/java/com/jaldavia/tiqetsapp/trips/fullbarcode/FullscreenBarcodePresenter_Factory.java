/*
 * Creates FullscreenBarcodePresenter objects for Dagger from six providers: an order id, a
 * barcodes id, a Context, the trips repository, a SystemTime source and the ticket share helper.
 * The constructor and create only store the providers. get() reads each one from left to right and
 * forwards the values to newInstance, which calls the presenter constructor in that same order.
 * Each get() call builds a new presenter.
 */
package com.jaldavia.tiqetsapp.trips.fullbarcode;

import android.content.Context;

import com.jaldavia.tiqetsapp.trips.ShareTicketHelper;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.SystemTime;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FullscreenBarcodePresenter_Factory implements Factory<FullscreenBarcodePresenter> {
  /**
   * Two Provider<String> fields sit side by side. Since they share a type, swapping them in create
   * or the constructor would still compile and would pass the barcodes id where the order id
   * belongs.
   */
  private final Provider<String> orderIdProvider;

  private final Provider<String> barcodesIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<ShareTicketHelper> shareTicketHelperProvider;

  public FullscreenBarcodePresenter_Factory(Provider<String> orderIdProvider,
      Provider<String> barcodesIdProvider, Provider<Context> contextProvider,
      Provider<TripsRepository> tripsRepositoryProvider, Provider<SystemTime> systemTimeProvider,
      Provider<ShareTicketHelper> shareTicketHelperProvider) {
    this.orderIdProvider = orderIdProvider;
    this.barcodesIdProvider = barcodesIdProvider;
    this.contextProvider = contextProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.shareTicketHelperProvider = shareTicketHelperProvider;
  }

  public static FullscreenBarcodePresenter_Factory create(Provider<String> orderIdProvider,
      Provider<String> barcodesIdProvider, Provider<Context> contextProvider,
      Provider<TripsRepository> tripsRepositoryProvider, Provider<SystemTime> systemTimeProvider,
      Provider<ShareTicketHelper> shareTicketHelperProvider) {
    return new FullscreenBarcodePresenter_Factory(orderIdProvider, barcodesIdProvider, contextProvider, tripsRepositoryProvider, systemTimeProvider, shareTicketHelperProvider);
  }

  public static FullscreenBarcodePresenter newInstance(String orderId, String barcodesId,
      Context context, TripsRepository tripsRepository, SystemTime systemTime,
      ShareTicketHelper shareTicketHelper) {
    return new FullscreenBarcodePresenter(orderId, barcodesId, context, tripsRepository, systemTime, shareTicketHelper);
  }

  @Override
  public FullscreenBarcodePresenter get() {
    // The argument order must match the parameters of newInstance; only the first two could be
    // swapped without a type error.
    return newInstance(orderIdProvider.get(), barcodesIdProvider.get(), contextProvider.get(), tripsRepositoryProvider.get(), systemTimeProvider.get(), shareTicketHelperProvider.get());
  }
}
