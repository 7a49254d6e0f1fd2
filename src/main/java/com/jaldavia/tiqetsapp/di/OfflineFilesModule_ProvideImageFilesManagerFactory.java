/*
 * Supplies an OfflineFilesManager for image files. Each get() pulls a Context, a FileDownloader
 * and a CrashlyticsLogger from the stored providers and hands them to the image-manager method of
 * the shared OfflineFilesModule INSTANCE. The constructor and create only store the three
 * providers, so nothing is resolved until get() runs. The static provideImageFilesManager lets a
 * caller that already holds the three objects skip the providers entirely.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.network.FileDownloader;
import com.jaldavia.tiqetsapp.util.offline.OfflineFilesManager;

public final class OfflineFilesModule_ProvideImageFilesManagerFactory implements Factory<OfflineFilesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public OfflineFilesModule_ProvideImageFilesManagerFactory(Provider<Context> contextProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public OfflineFilesManager get() {
    // Java evaluates arguments left to right, so the context provider is asked first; if any
    // provider throws, the ones after it are never asked.
    return provideImageFilesManager(contextProvider.get(), fileDownloaderProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static OfflineFilesModule_ProvideImageFilesManagerFactory create(
      Provider<Context> contextProvider, Provider<FileDownloader> fileDownloaderProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new OfflineFilesModule_ProvideImageFilesManagerFactory(contextProvider, fileDownloaderProvider, crashlyticsLoggerProvider);
  }

  public static OfflineFilesManager provideImageFilesManager(Context context,
      FileDownloader fileDownloader, CrashlyticsLogger crashlyticsLogger) {
    OfflineFilesManager manager = OfflineFilesModule.INSTANCE.provideImageFilesManager(context, fileDownloader, crashlyticsLogger);
    // A null from the module method becomes a NullPointerException here, so get() never hands null
    // to its caller.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
