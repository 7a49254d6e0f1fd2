package com.jaldavia.tiqetsapp.di;

import android.content.Context;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.network.FileDownloader;
import com.jaldavia.tiqetsapp.util.offline.OfflineFilesManager;

import lq.a_2;

import on.b_2;

import st.i0_2;

/**
 * Same shape as the image files factory but calls providePdfFilesManager, so both return an
 * OfflineFilesManager; swapping the two factories would wire the wrong manager.
 */
public final class OfflineFilesModule_ProvidePdfFilesManagerFactory implements b_2<OfflineFilesManager> {
  private final a_2<Context> contextProvider;

  private final a_2<FileDownloader> fileDownloaderProvider;

  private final a_2<CrashlyticsLogger> crashlyticsLoggerProvider;

  public OfflineFilesModule_ProvidePdfFilesManagerFactory(a_2<Context> contextProvider,
      a_2<FileDownloader> fileDownloaderProvider,
      a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public OfflineFilesManager get() {
    // Dependencies are resolved in declared order on every call.
    return providePdfFilesManager(contextProvider.get(), fileDownloaderProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static OfflineFilesModule_ProvidePdfFilesManagerFactory create(
      a_2<Context> contextProvider, a_2<FileDownloader> fileDownloaderProvider,
      a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new OfflineFilesModule_ProvidePdfFilesManagerFactory(contextProvider, fileDownloaderProvider, crashlyticsLoggerProvider);
  }

  public static OfflineFilesManager providePdfFilesManager(Context context,
      FileDownloader fileDownloader, CrashlyticsLogger crashlyticsLogger) {
    OfflineFilesManager manager = OfflineFilesModule.INSTANCE.providePdfFilesManager(context, fileDownloader, crashlyticsLogger);
    // The module result goes through i0_2.m before being returned.
    i0_2.m(manager);
    return manager;
  }
}
