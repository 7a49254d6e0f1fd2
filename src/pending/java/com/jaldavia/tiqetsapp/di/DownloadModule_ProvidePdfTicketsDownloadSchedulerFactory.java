/*
 * Supplies the PDF tickets scheduler interface to Dagger. It pulls the concrete implementation
 * from a provider and passes it through DownloadModule's singleton, whose result must be non-null.
 * get() and the static method form the only path, and the factory keeps just the provider.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.wallet.model.PdfTicketsUpdateScheduler;
import com.jaldavia.tiqetsapp.wallet.model.PdfTicketsUpdateSchedulerImpl;

import java.util.Objects;

/**
 * Binds PdfTicketsUpdateSchedulerImpl to the PdfTicketsUpdateScheduler interface; the method name
 * says Download while the types say Update.
 */
public final class DownloadModule_ProvidePdfTicketsDownloadSchedulerFactory implements Factory<PdfTicketsUpdateScheduler> {
  private final Provider<PdfTicketsUpdateSchedulerImpl> implProvider;

  public DownloadModule_ProvidePdfTicketsDownloadSchedulerFactory(
      Provider<PdfTicketsUpdateSchedulerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public PdfTicketsUpdateScheduler get() {
    // Each call goes back to the provider; any sharing of the scheduler instance is decided by
    // that provider, not here.
    return providePdfTicketsDownloadScheduler(implProvider.get());
  }

  public static DownloadModule_ProvidePdfTicketsDownloadSchedulerFactory create(
      Provider<PdfTicketsUpdateSchedulerImpl> implProvider) {
    return new DownloadModule_ProvidePdfTicketsDownloadSchedulerFactory(implProvider);
  }

  public static PdfTicketsUpdateScheduler providePdfTicketsDownloadScheduler(
      PdfTicketsUpdateSchedulerImpl impl) {
    // A null from DownloadModule throws here rather than reaching consumers.
    return Objects.requireNonNull(DownloadModule.INSTANCE.providePdfTicketsDownloadScheduler(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
