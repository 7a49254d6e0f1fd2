/*
 * Assembles a DiscoverPresenter from fourteen dependencies. These are the app context, the
 * composite discover repository, analytics, location, time, notification settings, wish-list
 * handling, the initial hero carousel type, four mappers or mapper factories, a module action
 * listener and a saved-state Bundle. Every dependency is held as a Provider and resolved only when
 * get() runs, in the declared order. newInstance then calls the presenter constructor with no null
 * checks. The repository slot takes a DiscoverCompositeRepository, which the composite factory in
 * this document can supply along with its own sub-repositories.
 */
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

import javax.inject.Provider;
import dagger.internal.Factory;
public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DiscoverCompositeRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

  private final Provider<SystemTime> systemTimeProvider;

  private final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  private final Provider<PresenterWishListHelper> wishListHelperProvider;

  /**
   * Supplies the HeroCarouselType passed as initialHeroCarouselType; the field and the newInstance
   * parameter have different names but carry the same value.
   */
  private final Provider<HeroCarouselType> initialHeroCarouselProvider;

  private final Provider<RequestLocationMapper> requestLocationMapperProvider;

  private final Provider<UpcomingOrdersMapper> upcomingOrdersMapperProvider;

  /**
   * This slot and the next carry factory objects, not mappers; newInstance passes them on as is,
   * while RequestLocationMapper and UpcomingOrdersMapper arrive as ready mappers.
   */
  private final Provider<RatePastOrdersMapperFactory> ratePastOrdersMapperFactoryProvider;

  private final Provider<TopVenuesCarouselMapperFactory> topVenuesCarouselMapperFactoryProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  /**
   * Supplies the Bundle passed to the presenter as savedInstanceState; nothing here requires it to
   * be non-null, so a provider returning null reaches the constructor unchanged.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  /**
   * Only stores the fourteen providers and calls none of them, so a binding that throws fails
   * later, when get() runs, not when this factory is built.
   */
  public DiscoverPresenter_Factory(Provider<Context> contextProvider,
      Provider<DiscoverCompositeRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      Provider<SystemTime> systemTimeProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<HeroCarouselType> initialHeroCarouselProvider,
      Provider<RequestLocationMapper> requestLocationMapperProvider,
      Provider<UpcomingOrdersMapper> upcomingOrdersMapperProvider,
      Provider<RatePastOrdersMapperFactory> ratePastOrdersMapperFactoryProvider,
      Provider<TopVenuesCarouselMapperFactory> topVenuesCarouselMapperFactoryProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider,
      Provider<Bundle> savedInstanceStateProvider) {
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
    // Each provider is asked once per call, left to right as Java evaluates arguments. If the
    // analytics provider throws, for example, the location, time and later providers are never
    // asked and no presenter is built.
    return newInstance(contextProvider.get(), repositoryProvider.get(), analyticsProvider.get(), lastKnownLocationRepositoryProvider.get(), systemTimeProvider.get(), notificationSettingsHelperProvider.get(), wishListHelperProvider.get(), initialHeroCarouselProvider.get(), requestLocationMapperProvider.get(), upcomingOrdersMapperProvider.get(), ratePastOrdersMapperFactoryProvider.get(), topVenuesCarouselMapperFactoryProvider.get(), moduleActionListenerProvider.get(), savedInstanceStateProvider.get());
  }

  /**
   * Forwards its fourteen providers positionally to the constructor; every provider has a distinct
   * type argument, so a reordering on either side fails to compile instead of miswiring.
   */
  public static DiscoverPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DiscoverCompositeRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
      Provider<SystemTime> systemTimeProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<PresenterWishListHelper> wishListHelperProvider,
      Provider<HeroCarouselType> initialHeroCarouselProvider,
      Provider<RequestLocationMapper> requestLocationMapperProvider,
      Provider<UpcomingOrdersMapper> upcomingOrdersMapperProvider,
      Provider<RatePastOrdersMapperFactory> ratePastOrdersMapperFactoryProvider,
      Provider<TopVenuesCarouselMapperFactory> topVenuesCarouselMapperFactoryProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new DiscoverPresenter_Factory(contextProvider, repositoryProvider, analyticsProvider, lastKnownLocationRepositoryProvider, systemTimeProvider, notificationSettingsHelperProvider, wishListHelperProvider, initialHeroCarouselProvider, requestLocationMapperProvider, upcomingOrdersMapperProvider, ratePastOrdersMapperFactoryProvider, topVenuesCarouselMapperFactoryProvider, moduleActionListenerProvider, savedInstanceStateProvider);
  }

  /**
   * Builds a new presenter on every call, whether through get() or directly by a caller that
   * already holds all fourteen objects; the arguments flow straight to the DiscoverPresenter
   * constructor in this order.
   */
  public static DiscoverPresenter newInstance(Context context, DiscoverCompositeRepository repository,
      Analytics analytics, LastKnownLocationRepository lastKnownLocationRepository,
      SystemTime systemTime, NotificationSettingsHelper notificationSettingsHelper,
      PresenterWishListHelper wishListHelper, HeroCarouselType initialHeroCarouselType,
      RequestLocationMapper requestLocationMapper, UpcomingOrdersMapper upcomingOrdersMapper,
      RatePastOrdersMapperFactory ratePastOrdersMapperFactory,
      TopVenuesCarouselMapperFactory topVenuesCarouselMapperFactory,
      PresenterModuleActionListener moduleActionListener, Bundle savedInstanceState) {
    return new DiscoverPresenter(context, repository, analytics, lastKnownLocationRepository, systemTime, notificationSettingsHelper, wishListHelper, initialHeroCarouselType, requestLocationMapper, upcomingOrdersMapper, ratePastOrdersMapperFactory, topVenuesCarouselMapperFactory, moduleActionListener, savedInstanceState);
  }
}
