/*
 * Creates the FileDownloader used for PDFs from an OkHttpClient, via
 * DownloadModule.providePdfFileDownloader. The image downloader factory has the same input and
 * output types and calls a different module method.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import com.jaldavia.tiqetsapp.util.network.FileDownloader;

public final class DownloadModule_ProvidePdfFileDownloaderFactory implements Factory<FileDownloader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DownloadModule_ProvidePdfFileDownloaderFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DownloadModule_ProvidePdfFileDownloaderFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DownloadModule_ProvidePdfFileDownloaderFactory(okHttpClientProvider);
  }

  public static FileDownloader providePdfFileDownloader(OkHttpClient okHttpClient) {
    FileDownloader downloader = DownloadModule.INSTANCE.providePdfFileDownloader(okHttpClient);
    Preconditions.checkNotNull(downloader);
    return downloader;
  }

  @Override
  public FileDownloader get() {
    // Every get() fetches the client anew and calls the module again; a null result triggers
    // NullPointerException in providePdfFileDownloader.
    return providePdfFileDownloader(okHttpClientProvider.get());
  }
}
