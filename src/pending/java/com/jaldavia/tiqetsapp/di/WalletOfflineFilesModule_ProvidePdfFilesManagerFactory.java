/*
 * Supplies the PDF variant of WalletOfflineFilesManager: get() resolves a Context and a
 * FileDownloader and forwards them to WalletOfflineFilesModule.INSTANCE.providePdfFilesManager.
 * Its inputs and return type match the image-files factory. Swapping the two would still compile,
 * but would yield the other manager.
 */
package com.jaldavia.tiqetsapp.di;

import android.content.Context;

import com.jaldavia.tiqetsapp.util.network.FileDownloader;
import com.jaldavia.tiqetsapp.wallet.model.WalletOfflineFilesManager;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class WalletOfflineFilesModule_ProvidePdfFilesManagerFactory implements Factory<WalletOfflineFilesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  /**
   * Just stores the providers, so creating the factory performs no lookups.
   */
  public WalletOfflineFilesModule_ProvidePdfFilesManagerFactory(
      Provider<Context> contextProvider, Provider<FileDownloader> fileDownloaderProvider) {
    this.contextProvider = contextProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  public static WalletOfflineFilesModule_ProvidePdfFilesManagerFactory create(
      Provider<Context> contextProvider, Provider<FileDownloader> fileDownloaderProvider) {
    return new WalletOfflineFilesModule_ProvidePdfFilesManagerFactory(contextProvider, fileDownloaderProvider);
  }

  public static WalletOfflineFilesManager providePdfFilesManager(Context context,
      FileDownloader fileDownloader) {
    // Throws NullPointerException if the module returns null, keeping the binding's non-null
    // contract.
    return Objects.requireNonNull(WalletOfflineFilesModule.INSTANCE.providePdfFilesManager(context, fileDownloader), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WalletOfflineFilesManager get() {
    // Resolves context, then downloader, on each call and calls the module anew every time.
    return providePdfFilesManager(contextProvider.get(), fileDownloaderProvider.get());
  }
}
