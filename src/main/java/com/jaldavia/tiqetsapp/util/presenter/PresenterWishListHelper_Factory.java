/*
 * Supplies PresenterWishListHelper instances through Dagger's Factory interface. The constructor
 * only stores twelve providers: the wish-list id repository, notification navigation, analytics,
 * the rate-app prompt helper and a set of card and carousel mappers. Nothing is resolved at that
 * point. Each get() call resolves all twelve providers in declaration order and hands the results
 * to newInstance, which calls the helper's constructor, so every call yields a new helper object.
 * Whether the dependencies inside are shared between helpers depends on how their providers are
 * bound elsewhere.
 */
package com.jaldavia.tiqetsapp.util.presenter;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSquareCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterWishListHelper_Factory implements Factory<PresenterWishListHelper> {
  /**
   * Provider for the repository of wish-list ids; like every field here it is final and is read
   * only in get().
   */
  private final Provider<WishListIdsRepository> wishListIdsRepositoryProvider;

  /**
   * Named navigationProvider but typed for wish-list notification navigation; the helper receives
   * it as its navigation argument.
   */
  private final Provider<WishListNotificationNavigation> navigationProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Calling get() also asks this provider for a prompt helper, so a failure while building that
   * helper surfaces as a failure of this factory's get().
   */
  private final Provider<RateAppPromptHelper> rateAppPromptHelperProvider;

  private final Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;

  private final Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

  /**
   * Medium and small offering cards are supplied as mapper factories rather than mappers. The
   * carousel variants and the square, exhibition and special-offer carousels are supplied as ready
   * mappers, and the helper receives them in exactly this form.
   */
  private final Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

  private final Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

  private final Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

  private final Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

  private final Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

  private final Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

  /**
   * Stores each provider without calling it, so building the factory is cheap and dependency
   * resolution is deferred to get(). The parameter order matches the field order and the helper's
   * constructor order.
   */
  public PresenterWishListHelper_Factory(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider,
      Provider<WishListNotificationNavigation> navigationProvider,
      Provider<Analytics> analyticsProvider, Provider<RateAppPromptHelper> rateAppPromptHelperProvider,
      Provider<ExhibitionCardMapper> exhibitionCardMapperProvider,
      Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider,
      Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider,
      Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider,
      Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider,
      Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider,
      Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider,
      Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider) {
    this.wishListIdsRepositoryProvider = wishListIdsRepositoryProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.rateAppPromptHelperProvider = rateAppPromptHelperProvider;
    this.exhibitionCardMapperProvider = exhibitionCardMapperProvider;
    this.exhibitionCardCarouselMapperProvider = exhibitionCardCarouselMapperProvider;
    this.offeringCardMediumMapperFactoryProvider = offeringCardMediumMapperFactoryProvider;
    this.offeringCardMediumCarouselMapperProvider = offeringCardMediumCarouselMapperProvider;
    this.offeringCardSmallMapperFactoryProvider = offeringCardSmallMapperFactoryProvider;
    this.offeringCardSmallCarouselMapperProvider = offeringCardSmallCarouselMapperProvider;
    this.offeringCardSquareCarouselMapperProvider = offeringCardSquareCarouselMapperProvider;
    this.specialOfferCarouselMapperProvider = specialOfferCarouselMapperProvider;
  }

  /**
   * Static entry point for obtaining a factory; it adds nothing beyond the constructor, so both
   * accept the same twelve providers in the same order.
   */
  public static PresenterWishListHelper_Factory create(
      Provider<WishListIdsRepository> wishListIdsRepositoryProvider,
      Provider<WishListNotificationNavigation> navigationProvider,
      Provider<Analytics> analyticsProvider, Provider<RateAppPromptHelper> rateAppPromptHelperProvider,
      Provider<ExhibitionCardMapper> exhibitionCardMapperProvider,
      Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider,
      Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider,
      Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider,
      Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider,
      Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider,
      Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider,
      Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider) {
    return new PresenterWishListHelper_Factory(wishListIdsRepositoryProvider, navigationProvider, analyticsProvider, rateAppPromptHelperProvider, exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, offeringCardMediumMapperFactoryProvider, offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider, offeringCardSmallCarouselMapperProvider, offeringCardSquareCarouselMapperProvider, specialOfferCarouselMapperProvider);
  }

  /**
   * Builds a helper from already resolved values, bypassing the providers; it is the single place
   * in this class that calls the helper's constructor.
   */
  public static PresenterWishListHelper newInstance(WishListIdsRepository wishListIdsRepository,
      WishListNotificationNavigation navigation, Analytics analytics,
      RateAppPromptHelper rateAppPromptHelper, ExhibitionCardMapper exhibitionCardMapper,
      ExhibitionCardCarouselMapper exhibitionCardCarouselMapper,
      OfferingCardMediumMapperFactory offeringCardMediumMapperFactory,
      OfferingCardMediumCarouselMapper offeringCardMediumCarouselMapper,
      OfferingCardSmallMapperFactory offeringCardSmallMapperFactory,
      OfferingCardSmallCarouselMapper offeringCardSmallCarouselMapper,
      OfferingCardSquareCarouselMapper offeringCardSquareCarouselMapper,
      SpecialOfferCarouselMapper specialOfferCarouselMapper) {
    return new PresenterWishListHelper(wishListIdsRepository, navigation, analytics, rateAppPromptHelper, exhibitionCardMapper, exhibitionCardCarouselMapper, offeringCardMediumMapperFactory, offeringCardMediumCarouselMapper, offeringCardSmallMapperFactory, offeringCardSmallCarouselMapper, offeringCardSquareCarouselMapper, specialOfferCarouselMapper);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in this order: repository,
   * navigation, analytics, prompt helper, then the exhibition, medium, small, square and
   * special-offer mappers. If one throws, the later ones are never called and no helper is built.
   */
  @Override
  public PresenterWishListHelper get() {
    return newInstance(wishListIdsRepositoryProvider.get(), navigationProvider.get(), analyticsProvider.get(), rateAppPromptHelperProvider.get(), exhibitionCardMapperProvider.get(), exhibitionCardCarouselMapperProvider.get(), offeringCardMediumMapperFactoryProvider.get(), offeringCardMediumCarouselMapperProvider.get(), offeringCardSmallMapperFactoryProvider.get(), offeringCardSmallCarouselMapperProvider.get(), offeringCardSquareCarouselMapperProvider.get(), specialOfferCarouselMapperProvider.get());
  }
}
