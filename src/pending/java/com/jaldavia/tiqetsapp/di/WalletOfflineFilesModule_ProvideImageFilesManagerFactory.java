/*
 * Creates the image-files WalletOfflineFilesManager. A Context and a FileDownloader are fetched
 * from providers and forwarded to WalletOfflineFilesModule.INSTANCE.provideImageFilesManager. It
 * has the same inputs and return type as the PDF factory beside it. The only difference is the
 * module method it calls.
 */
package com.jaldavia.tiqetsapp.di;

import android.content.Context;

import com.jaldavia.tiqetsapp.util.network.FileDownloader;
import com.jaldavia.tiqetsapp.wallet.model.WalletOfflineFilesManager;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class WalletOfflineFilesModule_ProvideImageFilesManagerFactory implements Factory<WalletOfflineFilesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  /**
   * Only stores the providers; no Context or downloader is obtained until get() runs.
   */
  public WalletOfflineFilesModule_ProvideImageFilesManagerFactory(
      Provider<Context> contextProvider, Provider<FileDownloader> fileDownloaderProvider) {
    this.contextProvider = contextProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  public static WalletOfflineFilesModule_ProvideImageFilesManagerFactory create(
      Provider<Context> contextProvider, Provider<FileDownloader> fileDownloaderProvider) {
    return new WalletOfflineFilesModule_ProvideImageFilesManagerFactory(contextProvider, fileDownloaderProvider);
  }

  public static WalletOfflineFilesManager provideImageFilesManager(Context context,
      FileDownloader fileDownloader) {
    // Static entry that bypasses the providers; requireNonNull turns a null from the module into a
    // NullPointerException with the stated message.
    return Objects.requireNonNull(WalletOfflineFilesModule.INSTANCE.provideImageFilesManager(context, fileDownloader), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WalletOfflineFilesManager get() {
    // Context is fetched before the downloader, then the module method runs; nothing is cached
    // between calls.
    return provideImageFilesManager(contextProvider.get(), fileDownloaderProvider.get());
  }
}
