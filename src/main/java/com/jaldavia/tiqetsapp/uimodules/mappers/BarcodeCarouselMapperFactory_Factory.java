/*
 * Supplies BarcodeCarouselMapperFactory instances to Dagger. On every get() call it resolves an
 * Android Context, a SystemTime and a ShareTicketHelper from their providers and passes them to
 * the constructor through newInstance. Nothing is cached here, so each request yields a new
 * object.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import android.content.Context;

import com.jaldavia.tiqetsapp.trips.ShareTicketHelper;
import com.jaldavia.tiqetsapp.util.SystemTime;


import dagger.internal.Factory;

public final class BarcodeCarouselMapperFactory_Factory implements Factory<BarcodeCarouselMapperFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<ShareTicketHelper> shareTicketHelperProvider;

  public BarcodeCarouselMapperFactory_Factory(Provider<Context> contextProvider,
      Provider<SystemTime> systemTimeProvider,
      Provider<ShareTicketHelper> shareTicketHelperProvider) {
    this.contextProvider = contextProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.shareTicketHelperProvider = shareTicketHelperProvider;
  }

  @Override
  public BarcodeCarouselMapperFactory get() {
    // The three providers are queried in constructor order on each call. If any of them throws,
    // the exception leaves get() before anything is constructed.
    return newInstance(contextProvider.get(), systemTimeProvider.get(), shareTicketHelperProvider.get());
  }

  public static BarcodeCarouselMapperFactory_Factory create(Provider<Context> contextProvider,
      Provider<SystemTime> systemTimeProvider,
      Provider<ShareTicketHelper> shareTicketHelperProvider) {
    return new BarcodeCarouselMapperFactory_Factory(contextProvider, systemTimeProvider, shareTicketHelperProvider);
  }

  public static BarcodeCarouselMapperFactory newInstance(Context context, SystemTime systemTime,
      ShareTicketHelper shareTicketHelper) {
    return new BarcodeCarouselMapperFactory(context, systemTime, shareTicketHelper);
  }
}
