/*
 * Supplies VenuePresenter instances to Dagger from fifteen providers, one per constructor
 * parameter. The constructor and create only store providers, so no dependency is touched until
 * get(). get() resolves every provider in constructor order and passes the results to newInstance,
 * which calls the VenuePresenter constructor. The activity injector and the adapter factory each
 * take a VenuePresenter provider. They share one presenter only if that provider returns the same
 * instance, because this factory builds a new one on every get().
 */
package com.jaldavia.tiqetsapp.venue;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker;
import com.jaldavia.tiqetsapp.uimodules.mappers.DatePickerMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueFilterableProductCardsMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCard2MapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCardMapperFactory;
import com.jaldavia.tiqetsapp.util.SystemTime;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;

import java.util.List;

import dagger.internal.Factory;
public final class VenuePresenter_Factory implements Factory<VenuePresenter> {
  /**
   * venueId and venueTitle are both plain String providers. Swapping them at a call site still
   * compiles, so argument order in create and the constructor has to be kept exactly.
   */
  private final javax.inject.Provider<String> venueIdProvider;

  private final javax.inject.Provider<String> venueTitleProvider;

  /**
   * Whatever list this provider returns is passed straight to the presenter; this factory does not
   * copy it.
   */
  private final javax.inject.Provider<List<String>> imageUrlsProvider;

  private final javax.inject.Provider<VenueApi> apiProvider;

  private final javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider;

  private final javax.inject.Provider<DatePickerMapperFactory> datePickerMapperFactoryProvider;

  /**
   * Three product card mapper factories are held separately. Each has its own type, so the
   * compiler rejects a swap among them, unlike the two String providers.
   */
  private final javax.inject.Provider<VenueProductCardMapperFactory> venueProductCardMapperFactoryProvider;

  private final javax.inject.Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider;

  private final javax.inject.Provider<VenueFilterableProductCardsMapperFactory> venueFilterableProductCardsMapperFactoryProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<VisitedPagesTracker> visitedPagesTrackerProvider;

  private final javax.inject.Provider<PresenterWishListHelper> wishListHelperProvider;

  private final javax.inject.Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  private final javax.inject.Provider<SystemTime> systemTimeProvider;

  /**
   * Resolved at get() time like the other dependencies. This factory passes the Bundle to the
   * presenter constructor without any null check, so a null value reaches the presenter unchanged.
   */
  private final javax.inject.Provider<Bundle> savedInstanceStateProvider;

  /**
   * Only stores references; none of the providers is called here, so creating the factory never
   * triggers creation of a dependency.
   */
  public VenuePresenter_Factory(javax.inject.Provider<String> venueIdProvider,
      javax.inject.Provider<String> venueTitleProvider, javax.inject.Provider<List<String>> imageUrlsProvider,
      javax.inject.Provider<VenueApi> apiProvider, javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider,
      javax.inject.Provider<DatePickerMapperFactory> datePickerMapperFactoryProvider,
      javax.inject.Provider<VenueProductCardMapperFactory> venueProductCardMapperFactoryProvider,
      javax.inject.Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider,
      javax.inject.Provider<VenueFilterableProductCardsMapperFactory> venueFilterableProductCardsMapperFactoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<VisitedPagesTracker> visitedPagesTrackerProvider,
      javax.inject.Provider<PresenterWishListHelper> wishListHelperProvider,
      javax.inject.Provider<PresenterModuleActionListener> moduleActionListenerProvider,
      javax.inject.Provider<SystemTime> systemTimeProvider, javax.inject.Provider<Bundle> savedInstanceStateProvider) {
    this.venueIdProvider = venueIdProvider;
    this.venueTitleProvider = venueTitleProvider;
    this.imageUrlsProvider = imageUrlsProvider;
    this.apiProvider = apiProvider;
    this.bookingStateRepositoryProvider = bookingStateRepositoryProvider;
    this.datePickerMapperFactoryProvider = datePickerMapperFactoryProvider;
    this.venueProductCardMapperFactoryProvider = venueProductCardMapperFactoryProvider;
    this.venueProductCard2MapperFactoryProvider = venueProductCard2MapperFactoryProvider;
    this.venueFilterableProductCardsMapperFactoryProvider = venueFilterableProductCardsMapperFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.visitedPagesTrackerProvider = visitedPagesTrackerProvider;
    this.wishListHelperProvider = wishListHelperProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the same fifteen providers in the same order
   * and returns a new factory each call.
   */
  public static VenuePresenter_Factory create(javax.inject.Provider<String> venueIdProvider,
      javax.inject.Provider<String> venueTitleProvider, javax.inject.Provider<List<String>> imageUrlsProvider,
      javax.inject.Provider<VenueApi> apiProvider, javax.inject.Provider<BookingStateRepository> bookingStateRepositoryProvider,
      javax.inject.Provider<DatePickerMapperFactory> datePickerMapperFactoryProvider,
      javax.inject.Provider<VenueProductCardMapperFactory> venueProductCardMapperFactoryProvider,
      javax.inject.Provider<VenueProductCard2MapperFactory> venueProductCard2MapperFactoryProvider,
      javax.inject.Provider<VenueFilterableProductCardsMapperFactory> venueFilterableProductCardsMapperFactoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<VisitedPagesTracker> visitedPagesTrackerProvider,
      javax.inject.Provider<PresenterWishListHelper> wishListHelperProvider,
      javax.inject.Provider<PresenterModuleActionListener> moduleActionListenerProvider,
      javax.inject.Provider<SystemTime> systemTimeProvider, javax.inject.Provider<Bundle> savedInstanceStateProvider) {
    return new VenuePresenter_Factory(venueIdProvider, venueTitleProvider, imageUrlsProvider, apiProvider, bookingStateRepositoryProvider, datePickerMapperFactoryProvider, venueProductCardMapperFactoryProvider, venueProductCard2MapperFactoryProvider, venueFilterableProductCardsMapperFactoryProvider, analyticsProvider, visitedPagesTrackerProvider, wishListHelperProvider, moduleActionListenerProvider, systemTimeProvider, savedInstanceStateProvider);
  }

  /**
   * Bypasses the providers entirely. It takes concrete values in the VenuePresenter constructor's
   * order and forwards them unchanged, so any reordering of that constructor must be mirrored here
   * and in get().
   */
  public static VenuePresenter newInstance(String venueId, String venueTitle,
      List<String> imageUrls, VenueApi api, BookingStateRepository bookingStateRepository,
      DatePickerMapperFactory datePickerMapperFactory,
      VenueProductCardMapperFactory venueProductCardMapperFactory,
      VenueProductCard2MapperFactory venueProductCard2MapperFactory,
      VenueFilterableProductCardsMapperFactory venueFilterableProductCardsMapperFactory,
      Analytics analytics, VisitedPagesTracker visitedPagesTracker,
      PresenterWishListHelper wishListHelper, PresenterModuleActionListener moduleActionListener,
      SystemTime systemTime, Bundle savedInstanceState) {
    return new VenuePresenter(venueId, venueTitle, imageUrls, api, bookingStateRepository, datePickerMapperFactory, venueProductCardMapperFactory, venueProductCard2MapperFactory, venueFilterableProductCardsMapperFactory, analytics, visitedPagesTracker, wishListHelper, moduleActionListener, systemTime, savedInstanceState);
  }

  @Override
  public VenuePresenter get() {
    // All fifteen providers are called left to right before construction. If one throws, the later
    // providers are never called and no presenter is built.
    return newInstance(venueIdProvider.get(), venueTitleProvider.get(), imageUrlsProvider.get(), apiProvider.get(), bookingStateRepositoryProvider.get(), datePickerMapperFactoryProvider.get(), venueProductCardMapperFactoryProvider.get(), venueProductCard2MapperFactoryProvider.get(), venueFilterableProductCardsMapperFactoryProvider.get(), analyticsProvider.get(), visitedPagesTrackerProvider.get(), wishListHelperProvider.get(), moduleActionListenerProvider.get(), systemTimeProvider.get(), savedInstanceStateProvider.get());
  }
}
