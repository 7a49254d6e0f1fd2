package com.jaldavia.tiqetsapp.uimodules.mappers;

import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;

import lq.a_2;

import on.b_2;

/**
 * Builds DownloadPdfMapper for one order; the order id comes from a String provider, so whatever
 * binding supplies it decides which order is used.
 */
public final class DownloadPdfMapper_Factory implements b_2<DownloadPdfMapper> {
  private final a_2<String> orderIdProvider;

  private final a_2<TripsRepository> tripsRepositoryProvider;

  private final a_2<PdfTicketsRepository> pdfTicketsRepositoryProvider;

  public DownloadPdfMapper_Factory(a_2<String> orderIdProvider,
      a_2<TripsRepository> tripsRepositoryProvider,
      a_2<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
    this.orderIdProvider = orderIdProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
  }

  @Override
  public DownloadPdfMapper get() {
    // The order id is read first, then both repositories, and a new mapper is returned on each
    // call.
    return newInstance(orderIdProvider.get(), tripsRepositoryProvider.get(), pdfTicketsRepositoryProvider.get());
  }

  public static DownloadPdfMapper_Factory create(a_2<String> orderIdProvider,
      a_2<TripsRepository> tripsRepositoryProvider,
      a_2<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
    return new DownloadPdfMapper_Factory(orderIdProvider, tripsRepositoryProvider, pdfTicketsRepositoryProvider);
  }

  public static DownloadPdfMapper newInstance(String orderId, TripsRepository tripsRepository,
      PdfTicketsRepository pdfTicketsRepository) {
    return new DownloadPdfMapper(orderId, tripsRepository, pdfTicketsRepository);
  }
}
