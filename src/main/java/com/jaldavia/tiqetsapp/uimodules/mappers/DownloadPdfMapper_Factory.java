/*
 * Supplies DownloadPdfMapper instances to Dagger, combining an order ID string with the trips and
 * PDF-tickets repositories. get() resolves all three providers in constructor order and passes the
 * values to newInstance. Nothing is cached, so each call builds a new mapper.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;


import dagger.internal.Factory;

public final class DownloadPdfMapper_Factory implements Factory<DownloadPdfMapper> {
  /**
   * This is a plain Provider<String>, so the order ID is whatever String the graph binds here. It
   * is read anew on every get(), so a later call may see a different value.
   */
  private final Provider<String> orderIdProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider;

  public DownloadPdfMapper_Factory(Provider<String> orderIdProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
    this.orderIdProvider = orderIdProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
  }

  @Override
  public DownloadPdfMapper get() {
    return newInstance(orderIdProvider.get(), tripsRepositoryProvider.get(), pdfTicketsRepositoryProvider.get());
  }

  public static DownloadPdfMapper_Factory create(Provider<String> orderIdProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
    return new DownloadPdfMapper_Factory(orderIdProvider, tripsRepositoryProvider, pdfTicketsRepositoryProvider);
  }

  public static DownloadPdfMapper newInstance(String orderId, TripsRepository tripsRepository,
      PdfTicketsRepository pdfTicketsRepository) {
    return new DownloadPdfMapper(orderId, tripsRepository, pdfTicketsRepository);
  }
}
