/*
 * Creates the FileDownloader used for images by passing an OkHttpClient from its provider to
 * DownloadModule.provideImageFileDownloader. The PDF downloader factory takes the same
 * OkHttpClient input and returns the same FileDownloader type, so the two differ only in which
 * module method they call.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

import com.jaldavia.tiqetsapp.util.network.FileDownloader;

public final class DownloadModule_ProvideImageFileDownloaderFactory implements Factory<FileDownloader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DownloadModule_ProvideImageFileDownloaderFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DownloadModule_ProvideImageFileDownloaderFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DownloadModule_ProvideImageFileDownloaderFactory(okHttpClientProvider);
  }

  public static FileDownloader provideImageFileDownloader(OkHttpClient okHttpClient) {
    FileDownloader downloader = DownloadModule.INSTANCE.provideImageFileDownloader(okHttpClient);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(downloader);
    return downloader;
  }

  @Override
  public FileDownloader get() {
    return provideImageFileDownloader(okHttpClientProvider.get());
  }
}
