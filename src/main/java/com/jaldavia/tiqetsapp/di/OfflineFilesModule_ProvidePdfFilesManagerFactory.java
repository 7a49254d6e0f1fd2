/*
 * Supplies an OfflineFilesManager for PDF files. Each get() resolves a Context, a FileDownloader
 * and a CrashlyticsLogger and passes them to OfflineFilesModule.INSTANCE.providePdfFilesManager.
 * The inputs and result type match the image-files factory exactly, so only the module method
 * called here tells the two managers apart. The type system will not catch one being wired where
 * the other is expected.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.network.FileDownloader;
import com.jaldavia.tiqetsapp.util.offline.OfflineFilesManager;

public final class OfflineFilesModule_ProvidePdfFilesManagerFactory implements Factory<OfflineFilesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public OfflineFilesModule_ProvidePdfFilesManagerFactory(Provider<Context> contextProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public OfflineFilesManager get() {
    return providePdfFilesManager(contextProvider.get(), fileDownloaderProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static OfflineFilesModule_ProvidePdfFilesManagerFactory create(
      Provider<Context> contextProvider, Provider<FileDownloader> fileDownloaderProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new OfflineFilesModule_ProvidePdfFilesManagerFactory(contextProvider, fileDownloaderProvider, crashlyticsLoggerProvider);
  }

  public static OfflineFilesManager providePdfFilesManager(Context context,
      FileDownloader fileDownloader, CrashlyticsLogger crashlyticsLogger) {
    // Calling providePdfFilesManager is what makes this a PDF manager; the image-files factory
    // passes the same three arguments to a different module method.
    OfflineFilesManager manager = OfflineFilesModule.INSTANCE.providePdfFilesManager(context, fileDownloader, crashlyticsLogger);
    // Throws NullPointerException if the module method returns null, so callers of get() never
    // receive null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
