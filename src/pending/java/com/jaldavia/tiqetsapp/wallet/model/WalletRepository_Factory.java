/*
 * Builds WalletRepository from eight collaborators, each obtained through its own provider. get()
 * resolves all eight providers in order on every call and passes them to newInstance, which calls
 * the constructor with the same order. Two of the inputs, the offline image provider and the PDF
 * tickets repository, are types that other factories in this package produce. create wraps the
 * providers into a reusable factory.
 */
package com.jaldavia.tiqetsapp.wallet.model;

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.SystemTime;
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<WalletApi> walletApiProvider;

  private final Provider<DataPersistence> dataPersistenceProvider;

  /**
   * The name lacks the Provider suffix, but the field holds a Provider, and the value handed to
   * the repository is what its get() returns.
   */
  private final Provider<WalletOfflineImageProvider> walletOfflineImageProvider;

  private final Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<RunOnceHelper> runOnceHelperProvider;

  public WalletRepository_Factory(Provider<WalletApi> walletApiProvider,
      Provider<DataPersistence> dataPersistenceProvider,
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider,
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<SystemTime> systemTimeProvider, Provider<RunOnceHelper> runOnceHelperProvider) {
    this.walletApiProvider = walletApiProvider;
    this.dataPersistenceProvider = dataPersistenceProvider;
    this.walletOfflineImageProvider = walletOfflineImageProvider;
    this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.runOnceHelperProvider = runOnceHelperProvider;
  }

  @Override
  public WalletRepository get() {
    // The eight providers are resolved left to right, matching the constructor's parameter list.
    // An exception from any provider ends the call before the later providers run, and no
    // repository is built.
    return newInstance(walletApiProvider.get(), dataPersistenceProvider.get(), walletOfflineImageProvider.get(), pdfTicketsRepositoryProvider.get(), accountRepositoryProvider.get(), analyticsProvider.get(), systemTimeProvider.get(), runOnceHelperProvider.get());
  }

  public static WalletRepository_Factory create(Provider<WalletApi> walletApiProvider,
      Provider<DataPersistence> dataPersistenceProvider,
      Provider<WalletOfflineImageProvider> walletOfflineImageProvider,
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<SystemTime> systemTimeProvider, Provider<RunOnceHelper> runOnceHelperProvider) {
    return new WalletRepository_Factory(walletApiProvider, dataPersistenceProvider, walletOfflineImageProvider, pdfTicketsRepositoryProvider, accountRepositoryProvider, analyticsProvider, systemTimeProvider, runOnceHelperProvider);
  }

  /**
   * The parameter order must match the WalletRepository constructor. Each call constructs a new
   * repository from the values given.
   */
  public static WalletRepository newInstance(WalletApi walletApi,
      DataPersistence dataPersistence, WalletOfflineImageProvider walletOfflineImageProvider,
      PdfTicketsRepository pdfTicketsRepository, AccountRepository accountRepository,
      Analytics analytics, SystemTime systemTime, RunOnceHelper runOnceHelper) {
    return new WalletRepository(walletApi, dataPersistence, walletOfflineImageProvider, pdfTicketsRepository, accountRepository, analytics, systemTime, runOnceHelper);
  }
}
