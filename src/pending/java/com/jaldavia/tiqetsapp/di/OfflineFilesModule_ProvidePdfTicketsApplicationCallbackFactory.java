package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

import lq.a_2;

import on.b_2;

import st.i0_2;

/**
 * Factory for the ApplicationCallback tied to PdfTicketsRepository; it shares its return type with
 * the offline images callback factory.
 */
public final class OfflineFilesModule_ProvidePdfTicketsApplicationCallbackFactory implements b_2<ApplicationCallback> {
  private final a_2<PdfTicketsRepository> pdfTicketsRepositoryProvider;

  public OfflineFilesModule_ProvidePdfTicketsApplicationCallbackFactory(
      a_2<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
    this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
  }

  @Override
  public ApplicationCallback get() {
    return providePdfTicketsApplicationCallback(pdfTicketsRepositoryProvider.get());
  }

  public static OfflineFilesModule_ProvidePdfTicketsApplicationCallbackFactory create(
      a_2<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
    return new OfflineFilesModule_ProvidePdfTicketsApplicationCallbackFactory(pdfTicketsRepositoryProvider);
  }

  public static ApplicationCallback providePdfTicketsApplicationCallback(
      PdfTicketsRepository pdfTicketsRepository) {
    // The module decides which callback wraps the repository; this class only forwards to it.
    ApplicationCallback callback = OfflineFilesModule.INSTANCE.providePdfTicketsApplicationCallback(pdfTicketsRepository);
    // Passed through i0_2.m before return.
    i0_2.m(callback);
    return callback;
  }
}
