/*
 * Builds PdfTicketsRepository objects from a files-manager provider and an update-scheduler
 * provider. get() resolves both and forwards them to newInstance, which calls the repository
 * constructor. create wraps the two providers into a factory.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfTicketsRepository_Factory implements Factory<PdfTicketsRepository> {
  private final Provider<WalletOfflineFilesManager> filesManagerProvider;

  private final Provider<PdfTicketsUpdateScheduler> updateSchedulerProvider;

  public PdfTicketsRepository_Factory(Provider<WalletOfflineFilesManager> filesManagerProvider,
      Provider<PdfTicketsUpdateScheduler> updateSchedulerProvider) {
    this.filesManagerProvider = filesManagerProvider;
    this.updateSchedulerProvider = updateSchedulerProvider;
  }

  @Override
  public PdfTicketsRepository get() {
    // The files manager is resolved before the scheduler. Each get() call resolves both again and
    // constructs a new repository from whatever the providers return at that moment.
    return newInstance(filesManagerProvider.get(), updateSchedulerProvider.get());
  }

  public static PdfTicketsRepository_Factory create(
      Provider<WalletOfflineFilesManager> filesManagerProvider,
      Provider<PdfTicketsUpdateScheduler> updateSchedulerProvider) {
    return new PdfTicketsRepository_Factory(filesManagerProvider, updateSchedulerProvider);
  }

  public static PdfTicketsRepository newInstance(WalletOfflineFilesManager filesManager,
      PdfTicketsUpdateScheduler updateScheduler) {
    return new PdfTicketsRepository(filesManager, updateScheduler);
  }
}
