/*
 * Sets the two repository fields of an existing PdfTicketsUpdateWorker. injectMembers resolves and
 * assigns the PDF tickets repository first, then resolves and assigns the wallet repository. The
 * static inject methods make the same assignments with values the caller supplies.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfTicketsUpdateWorker_MembersInjector implements MembersInjector<PdfTicketsUpdateWorker> {
  private final Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public PdfTicketsUpdateWorker_MembersInjector(
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  public static MembersInjector<PdfTicketsUpdateWorker> create(
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new PdfTicketsUpdateWorker_MembersInjector(pdfTicketsRepositoryProvider, walletRepositoryProvider);
  }

  @Override
  public void injectMembers(PdfTicketsUpdateWorker instance) {
    // Resolution and assignment interleave, so the first field is already set on the worker before
    // the second provider's get() runs.
    injectPdfTicketsRepository(instance, pdfTicketsRepositoryProvider.get());
    injectWalletRepository(instance, walletRepositoryProvider.get());
  }

  public static void injectPdfTicketsRepository(PdfTicketsUpdateWorker instance,
      PdfTicketsRepository pdfTicketsRepository) {
    // This writes the field directly, so pdfTicketsRepository and walletRepository must be
    // non-private on the worker and visible from this package.
    instance.pdfTicketsRepository = pdfTicketsRepository;
  }

  public static void injectWalletRepository(PdfTicketsUpdateWorker instance,
      WalletRepository walletRepository) {
    instance.walletRepository = walletRepository;
  }
}
