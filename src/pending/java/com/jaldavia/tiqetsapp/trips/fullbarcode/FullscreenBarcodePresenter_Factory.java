package com.jaldavia.tiqetsapp.trips.fullbarcode;

import android.content.Context;

import com.jaldavia.tiqetsapp.trips.ShareTicketHelper;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.SystemTime;

import lq.a_2;

import on.b_2;

/**
 * Builds a new presenter on every get call, pulling each dependency from its provider at that
 * moment rather than caching any of them.
 */
public final class FullscreenBarcodePresenter_Factory implements b_2<FullscreenBarcodePresenter> {
  private final a_2<String> orderIdProvider;

  private final a_2<String> barcodesIdProvider;

  private final a_2<Context> contextProvider;

  private final a_2<TripsRepository> tripsRepositoryProvider;

  private final a_2<SystemTime> systemTimeProvider;

  private final a_2<ShareTicketHelper> shareTicketHelperProvider;

  public FullscreenBarcodePresenter_Factory(a_2<String> orderIdProvider,
      a_2<String> barcodesIdProvider, a_2<Context> contextProvider,
      a_2<TripsRepository> tripsRepositoryProvider, a_2<SystemTime> systemTimeProvider,
      a_2<ShareTicketHelper> shareTicketHelperProvider) {
    this.orderIdProvider = orderIdProvider;
    this.barcodesIdProvider = barcodesIdProvider;
    this.contextProvider = contextProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.shareTicketHelperProvider = shareTicketHelperProvider;
  }

  public static FullscreenBarcodePresenter_Factory create(a_2<String> orderIdProvider,
      a_2<String> barcodesIdProvider, a_2<Context> contextProvider,
      a_2<TripsRepository> tripsRepositoryProvider, a_2<SystemTime> systemTimeProvider,
      a_2<ShareTicketHelper> shareTicketHelperProvider) {
    return new FullscreenBarcodePresenter_Factory(orderIdProvider, barcodesIdProvider, contextProvider, tripsRepositoryProvider, systemTimeProvider, shareTicketHelperProvider);
  }

  /**
   * Argument order must match the presenter constructor exactly: orderId comes before barcodesId,
   * and both are plain strings, so swapping them would compile silently.
   */
  public static FullscreenBarcodePresenter newInstance(String orderId, String barcodesId,
      Context context, TripsRepository tripsRepository, SystemTime systemTime,
      ShareTicketHelper shareTicketHelper) {
    return new FullscreenBarcodePresenter(orderId, barcodesId, context, tripsRepository, systemTime, shareTicketHelper);
  }

  @Override
  public FullscreenBarcodePresenter get() {
    // Each provider is queried once per get, so the order and barcode ids reflect whatever the
    // providers hold at that time.
    return newInstance(orderIdProvider.get(), barcodesIdProvider.get(), contextProvider.get(), tripsRepositoryProvider.get(), systemTimeProvider.get(), shareTicketHelperProvider.get());
  }
}
