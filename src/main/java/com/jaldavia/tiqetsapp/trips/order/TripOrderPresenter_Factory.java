/*
 * Supplies TripOrderPresenter instances for Dagger by holding one provider for each of the
 * presenter's fifteen constructor arguments. The constructor and create only store those
 * providers, and nothing is resolved until get(). get() reads every provider in turn and passes
 * the values to newInstance, which calls the presenter constructor in the same order. The
 * arguments mix per-screen values (a saved state bundle, an order id and a scroll flag) with
 * shared services such as repositories, mappers, analytics, a scheduler and helpers. Each
 * presenter therefore gets whatever the providers return at the moment get() runs.
 */
package com.jaldavia.tiqetsapp.trips.order;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler;
import com.jaldavia.tiqetsapp.trips.ShareTicketHelper;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.DownloadPdfMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExpandableModulesButtonMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.IconLabelTextMapper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripOrderPresenter_Factory implements Factory<TripOrderPresenter> {
  /**
   * The Bundle is passed through untouched as the first constructor argument; this factory does no
   * null check on it.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  /**
   * The order id is forwarded unchecked as the second argument.
   */
  private final Provider<String> orderIdProvider;

  /**
   * get() turns the boxed Boolean from this provider into the primitive boolean parameter of
   * newInstance, so a null from this provider would throw NullPointerException at that point.
   */
  private final Provider<Boolean> scrollToAddonsCarouselProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider;

  private final Provider<BarcodeCarouselMapperFactory> barcodeCarouselMapperFactoryProvider;

  private final Provider<DownloadPdfMapper> downloadPdfMapperProvider;

  private final Provider<ExpandableModulesButtonMapper> expandableModulesButtonMapperProvider;

  private final Provider<IconLabelTextMapper> iconLabelTextMapperProvider;

  /**
   * This provides the TripOrderAnalytics type, not the base Analytics service;
   * TripOrderAnalytics_Factory in this package builds that type from Analytics and SystemTime.
   */
  private final Provider<TripOrderAnalytics> analyticsProvider;

  /**
   * The scheduler is only stored and forwarded here; which threads the presenter's work runs on is
   * decided inside the presenter.
   */
  private final Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider;

  private final Provider<PresenterModuleActionListener> actionListenerProvider;

  private final Provider<RateAppPromptHelper> rateAppPromptHelperProvider;

  private final Provider<ShareTicketHelper> shareTicketHelperProvider;

  /**
   * The constructor only stores the fifteen providers. No get() is called here, so building the
   * factory never triggers creation of repositories, mappers or helpers.
   */
  public TripOrderPresenter_Factory(Provider<Bundle> savedInstanceStateProvider,
      Provider<String> orderIdProvider, Provider<Boolean> scrollToAddonsCarouselProvider,
      Provider<Context> contextProvider, Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider,
      Provider<BarcodeCarouselMapperFactory> barcodeCarouselMapperFactoryProvider,
      Provider<DownloadPdfMapper> downloadPdfMapperProvider,
      Provider<ExpandableModulesButtonMapper> expandableModulesButtonMapperProvider,
      Provider<IconLabelTextMapper> iconLabelTextMapperProvider,
      Provider<TripOrderAnalytics> analyticsProvider,
      Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider,
      Provider<PresenterModuleActionListener> actionListenerProvider,
      Provider<RateAppPromptHelper> rateAppPromptHelperProvider,
      Provider<ShareTicketHelper> shareTicketHelperProvider) {
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.orderIdProvider = orderIdProvider;
    this.scrollToAddonsCarouselProvider = scrollToAddonsCarouselProvider;
    this.contextProvider = contextProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
    this.barcodeCarouselMapperFactoryProvider = barcodeCarouselMapperFactoryProvider;
    this.downloadPdfMapperProvider = downloadPdfMapperProvider;
    this.expandableModulesButtonMapperProvider = expandableModulesButtonMapperProvider;
    this.iconLabelTextMapperProvider = iconLabelTextMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.smartAndroidSchedulerProvider = smartAndroidSchedulerProvider;
    this.actionListenerProvider = actionListenerProvider;
    this.rateAppPromptHelperProvider = rateAppPromptHelperProvider;
    this.shareTicketHelperProvider = shareTicketHelperProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Because every provider
   * here has a different type, swapping two arguments fails to compile instead of sending a value
   * to the wrong place.
   */
  public static TripOrderPresenter_Factory create(Provider<Bundle> savedInstanceStateProvider,
      Provider<String> orderIdProvider, Provider<Boolean> scrollToAddonsCarouselProvider,
      Provider<Context> contextProvider, Provider<TripsRepository> tripsRepositoryProvider,
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider,
      Provider<BarcodeCarouselMapperFactory> barcodeCarouselMapperFactoryProvider,
      Provider<DownloadPdfMapper> downloadPdfMapperProvider,
      Provider<ExpandableModulesButtonMapper> expandableModulesButtonMapperProvider,
      Provider<IconLabelTextMapper> iconLabelTextMapperProvider,
      Provider<TripOrderAnalytics> analyticsProvider,
      Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider,
      Provider<PresenterModuleActionListener> actionListenerProvider,
      Provider<RateAppPromptHelper> rateAppPromptHelperProvider,
      Provider<ShareTicketHelper> shareTicketHelperProvider) {
    return new TripOrderPresenter_Factory(savedInstanceStateProvider, orderIdProvider, scrollToAddonsCarouselProvider, contextProvider, tripsRepositoryProvider, pdfTicketsRepositoryProvider, barcodeCarouselMapperFactoryProvider, downloadPdfMapperProvider, expandableModulesButtonMapperProvider, iconLabelTextMapperProvider, analyticsProvider, smartAndroidSchedulerProvider, actionListenerProvider, rateAppPromptHelperProvider, shareTicketHelperProvider);
  }

  /**
   * Calls the constructor directly with values already resolved, so no providers are needed. The
   * primitive boolean parameter is why get() must unbox the scroll flag.
   */
  public static TripOrderPresenter newInstance(Bundle savedInstanceState, String orderId,
      boolean scrollToAddonsCarousel, Context context, TripsRepository tripsRepository,
      PdfTicketsRepository pdfTicketsRepository,
      BarcodeCarouselMapperFactory barcodeCarouselMapperFactory, DownloadPdfMapper downloadPdfMapper,
      ExpandableModulesButtonMapper expandableModulesButtonMapper,
      IconLabelTextMapper iconLabelTextMapper, TripOrderAnalytics analytics,
      SmartAndroidScheduler smartAndroidScheduler,
      PresenterModuleActionListener actionListener, RateAppPromptHelper rateAppPromptHelper,
      ShareTicketHelper shareTicketHelper) {
    return new TripOrderPresenter(savedInstanceState, orderId, scrollToAddonsCarousel, context, tripsRepository, pdfTicketsRepository, barcodeCarouselMapperFactory, downloadPdfMapper, expandableModulesButtonMapper, iconLabelTextMapper, analytics, smartAndroidScheduler, actionListener, rateAppPromptHelper, shareTicketHelper);
  }

  @Override
  public TripOrderPresenter get() {
    // Java evaluates these arguments left to right, so the fifteen providers are read in
    // declaration order and one that throws keeps the later ones from being called. Each call
    // returns a new presenter rather than a cached one.
    return newInstance(savedInstanceStateProvider.get(), orderIdProvider.get(), scrollToAddonsCarouselProvider.get(), contextProvider.get(), tripsRepositoryProvider.get(), pdfTicketsRepositoryProvider.get(), barcodeCarouselMapperFactoryProvider.get(), downloadPdfMapperProvider.get(), expandableModulesButtonMapperProvider.get(), iconLabelTextMapperProvider.get(), analyticsProvider.get(), smartAndroidSchedulerProvider.get(), actionListenerProvider.get(), rateAppPromptHelperProvider.get(), shareTicketHelperProvider.get());
  }
}
