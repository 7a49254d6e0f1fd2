/*
 * Turns a PdfTicketsRepository into an ApplicationCallback. get() resolves the repository from its
 * provider, passes it to OfflineFilesModule.INSTANCE.providePdfTicketsApplicationCallback and
 * rejects a null result with a NullPointerException. The offline-images factory also yields an
 * ApplicationCallback, so both produce the same type from different inputs.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

public final class OfflineFilesModule_ProvidePdfTicketsApplicationCallbackFactory implements Factory<ApplicationCallback> {
  private final Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider;

  public OfflineFilesModule_ProvidePdfTicketsApplicationCallbackFactory(
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
    this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
  }

  @Override
  public ApplicationCallback get() {
    return providePdfTicketsApplicationCallback(pdfTicketsRepositoryProvider.get());
  }

  public static OfflineFilesModule_ProvidePdfTicketsApplicationCallbackFactory create(
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider) {
    return new OfflineFilesModule_ProvidePdfTicketsApplicationCallbackFactory(pdfTicketsRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository; it runs the same module call
   * and null check as get() without touching the provider.
   */
  public static ApplicationCallback providePdfTicketsApplicationCallback(
      PdfTicketsRepository pdfTicketsRepository) {
    ApplicationCallback callback = OfflineFilesModule.INSTANCE.providePdfTicketsApplicationCallback(pdfTicketsRepository);
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
