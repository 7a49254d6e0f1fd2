package com.jaldavia.tiqetsapp.uimodules.mappers;

import android.content.Context;

import com.jaldavia.tiqetsapp.trips.ShareTicketHelper;
import com.jaldavia.tiqetsapp.util.SystemTime;

import lq.a_2;

import on.b_2;

/**
 * Produces BarcodeCarouselMapperFactory from three providers for the context, the clock and the
 * share helper, each resolved again on every get call.
 */
public final class BarcodeCarouselMapperFactory_Factory implements b_2<BarcodeCarouselMapperFactory> {
  private final a_2<Context> contextProvider;

  private final a_2<SystemTime> systemTimeProvider;

  private final a_2<ShareTicketHelper> shareTicketHelperProvider;

  public BarcodeCarouselMapperFactory_Factory(a_2<Context> contextProvider,
      a_2<SystemTime> systemTimeProvider,
      a_2<ShareTicketHelper> shareTicketHelperProvider) {
    this.contextProvider = contextProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.shareTicketHelperProvider = shareTicketHelperProvider;
  }

  @Override
  public BarcodeCarouselMapperFactory get() {
    // Argument order must match the constructor: context, then system time, then share ticket
    // helper.
    return newInstance(contextProvider.get(), systemTimeProvider.get(), shareTicketHelperProvider.get());
  }

  public static BarcodeCarouselMapperFactory_Factory create(a_2<Context> contextProvider,
      a_2<SystemTime> systemTimeProvider,
      a_2<ShareTicketHelper> shareTicketHelperProvider) {
    return new BarcodeCarouselMapperFactory_Factory(contextProvider, systemTimeProvider, shareTicketHelperProvider);
  }

  public static BarcodeCarouselMapperFactory newInstance(Context context, SystemTime systemTime,
      ShareTicketHelper shareTicketHelper) {
    return new BarcodeCarouselMapperFactory(context, systemTime, shareTicketHelper);
  }
}
