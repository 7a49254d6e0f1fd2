package com.jaldavia.tiqetsapp.discovery.home;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.common.urls.HeroCarouselType;
import com.jaldavia.tiqetsapp.uimodules.mappers.RatePastOrdersMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.RequestLocationMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.TopVenuesCarouselMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.UpcomingOrdersMapper;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.SystemTime;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;

import lq.a_2;

import on.b_2;

/**
 * Factory for DiscoverPresenter with fourteen providers, including the initial HeroCarouselType
 * and the saved state Bundle, so one factory instance can build presenters for different screens
 * and restored states.
 */
public final class DiscoverPresenter_Factory implements b_2<DiscoverPresenter> {
  private final a_2<Context> contextProvider;

  private final a_2<DiscoverCompositeRepository> repositoryProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

  private final a_2<SystemTime> systemTimeProvider;

  private final a_2<NotificationSettingsHelper> notificationSettingsHelperProvider;

  private final a_2<PresenterWishListHelper> wishListHelperProvider;

  /**
   * Supplies the carousel type the presenter starts with; it is passed to the constructor as
   * initialHeroCarouselType.
   */
  private final a_2<HeroCarouselType> initialHeroCarouselProvider;

  private final a_2<RequestLocationMapper> requestLocationMapperProvider;

  private final a_2<UpcomingOrdersMapper> upcomingOrdersMapperProvider;

  private final a_2<RatePastOrdersMapperFactory> ratePastOrdersMapperFactoryProvider;

  private final a_2<TopVenuesCarouselMapperFactory> topVenuesCarouselMapperFactoryProvider;

  private final a_2<PresenterModuleActionListener> moduleActionListenerProvider;

  /**
   * Supplies the Bundle restored from a previous instance; what a missing Bundle means is decided
   * by DiscoverPresenter, not by this factory.
   */
  private final a_2<Bundle> savedInstanceStateProvider;

  public DiscoverPresenter_Factory(a_2<Context> contextProvider,
      a_2<DiscoverCompositeRepository> repositoryProvider,
      a_2<Analytics> analyticsProvider,
      a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      a_2<SystemTime> systemTimeProvider,
      a_2<NotificationSettingsHelper> notificationSettingsHelperProvider,
      a_2<PresenterWishListHelper> wishListHelperProvider,
      a_2<HeroCarouselType> initialHeroCarouselProvider,
      a_2<RequestLocationMapper> requestLocationMapperProvider,
      a_2<UpcomingOrdersMapper> upcomingOrdersMapperProvider,
      a_2<RatePastOrdersMapperFactory> ratePastOrdersMapperFactoryProvider,
      a_2<TopVenuesCarouselMapperFactory> topVenuesCarouselMapperFactoryProvider,
      a_2<PresenterModuleActionListener> moduleActionListenerProvider,
      a_2<Bundle> savedInstanceStateProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.wishListHelperProvider = wishListHelperProvider;
    this.initialHeroCarouselProvider = initialHeroCarouselProvider;
    this.requestLocationMapperProvider = requestLocationMapperProvider;
    this.upcomingOrdersMapperProvider = upcomingOrdersMapperProvider;
    this.ratePastOrdersMapperFactoryProvider = ratePastOrdersMapperFactoryProvider;
    this.topVenuesCarouselMapperFactoryProvider = topVenuesCarouselMapperFactoryProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public DiscoverPresenter get() {
    // All fourteen dependencies are resolved in a fixed order and passed positionally; adding or
    // moving a dependency means changing the fields, the constructor, create and newInstance
    // together.
    return newInstance(contextProvider.get(), repositoryProvider.get(), analyticsProvider.get(), lastKnownLocationRepositoryProvider.get(), systemTimeProvider.get(), notificationSettingsHelperProvider.get(), wishListHelperProvider.get(), initialHeroCarouselProvider.get(), requestLocationMapperProvider.get(), upcomingOrdersMapperProvider.get(), ratePastOrdersMapperFactoryProvider.get(), topVenuesCarouselMapperFactoryProvider.get(), moduleActionListenerProvider.get(), savedInstanceStateProvider.get());
  }

  public static DiscoverPresenter_Factory create(a_2<Context> contextProvider,
      a_2<DiscoverCompositeRepository> repositoryProvider,
      a_2<Analytics> analyticsProvider,
      a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      a_2<SystemTime> systemTimeProvider,
      a_2<NotificationSettingsHelper> notificationSettingsHelperProvider,
      a_2<PresenterWishListHelper> wishListHelperProvider,
      a_2<HeroCarouselType> initialHeroCarouselProvider,
      a_2<RequestLocationMapper> requestLocationMapperProvider,
      a_2<UpcomingOrdersMapper> upcomingOrdersMapperProvider,
      a_2<RatePastOrdersMapperFactory> ratePastOrdersMapperFactoryProvider,
      a_2<TopVenuesCarouselMapperFactory> topVenuesCarouselMapperFactoryProvider,
      a_2<PresenterModuleActionListener> moduleActionListenerProvider,
      a_2<Bundle> savedInstanceStateProvider) {
    return new DiscoverPresenter_Factory(contextProvider, repositoryProvider, analyticsProvider, lastKnownLocationRepositoryProvider, systemTimeProvider, notificationSettingsHelperProvider, wishListHelperProvider, initialHeroCarouselProvider, requestLocationMapperProvider, upcomingOrdersMapperProvider, ratePastOrdersMapperFactoryProvider, topVenuesCarouselMapperFactoryProvider, moduleActionListenerProvider, savedInstanceStateProvider);
  }

  /**
   * Builds the presenter from resolved values. The two mapper factories are passed as factories,
   * so the presenter can create mappers itself.
   */
  public static DiscoverPresenter newInstance(Context context, DiscoverCompositeRepository repository,
      Analytics analytics, LastKnownLocationRepository lastKnownLocationRepository,
      SystemTime systemTime, NotificationSettingsHelper notificationSettingsHelper,
      PresenterWishListHelper wishListHelper, HeroCarouselType initialHeroCarouselType,
      RequestLocationMapper requestLocationMapper, UpcomingOrdersMapper upcomingOrdersMapper,
      RatePastOrdersMapperFactory ratePastOrdersMapperFactory,
      TopVenuesCarouselMapperFactory topVenuesCarouselMapperFactory,
      PresenterModuleActionListener moduleActionListener, Bundle savedInstanceState) {
    // Argument order mirrors the DiscoverPresenter constructor one for one.
    return new DiscoverPresenter(context, repository, analytics, lastKnownLocationRepository, systemTime, notificationSettingsHelper, wishListHelper, initialHeroCarouselType, requestLocationMapper, upcomingOrdersMapper, ratePastOrdersMapperFactory, topVenuesCarouselMapperFactory, moduleActionListener, savedInstanceState);
  }
}
