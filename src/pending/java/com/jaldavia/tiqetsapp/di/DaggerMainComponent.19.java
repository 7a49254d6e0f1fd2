package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.checkout.ProductId;
import com.jaldavia.tiqetsapp.city.CityNavigation;
import com.jaldavia.tiqetsapp.city.CityNavigation_Factory;
import com.jaldavia.tiqetsapp.city.CityPresentationModel;
import com.jaldavia.tiqetsapp.city.CityPresenter;
import com.jaldavia.tiqetsapp.city.CityPresenter_Factory;
import com.jaldavia.tiqetsapp.city.CityRecommendationsNavigation;
import com.jaldavia.tiqetsapp.city.CityRecommendationsNavigation_Factory;
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresentationModel;
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter;
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter_Factory;
import com.jaldavia.tiqetsapp.city.di.CityComponent;
import com.jaldavia.tiqetsapp.city.di.CityRecommendationsComponent;
import com.jaldavia.tiqetsapp.city.view.CityActivity;
import com.jaldavia.tiqetsapp.city.view.CityActivity_MembersInjector;
import com.jaldavia.tiqetsapp.city.view.CityModuleAdapter;
import com.jaldavia.tiqetsapp.city.view.CityRecommendationsActivity;
import com.jaldavia.tiqetsapp.city.view.CityRecommendationsActivity_MembersInjector;
import com.jaldavia.tiqetsapp.city.view.CityRecommendationsAdapter;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.product.ProductPresenter;
import com.jaldavia.tiqetsapp.product.ProductPresenter_Factory;
import com.jaldavia.tiqetsapp.product.di.ProductComponent;
import com.jaldavia.tiqetsapp.product.view.ProductActivity;
import com.jaldavia.tiqetsapp.product.view.ProductActivity_MembersInjector;
import com.jaldavia.tiqetsapp.product.view.ProductModuleAdapter;
import com.jaldavia.tiqetsapp.product.view.ProductModuleAdapter_Factory;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExpandableModulesButtonMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.HeaderSquareImageMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.MosaicCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSquareCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSquareCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper_Factory;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation_Factory;
import java.util.List;

import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.PaymentStateHolder;

public final class DaggerMainComponent {

  /**
   * Per-activity subcomponent that wires the city recommendations screen from the main and
   * activity components it was created with.
   */
  public static final class CityRecommendationsComponentImpl implements CityRecommendationsComponent {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private PaymentStateHolder<CityRecommendationsPresenter> cityRecommendationsPresenterProvider;

    private PaymentStateHolder<String> cityIdProvider;

    private PaymentStateHolder<CityRecommendationsNavigation> cityRecommendationsNavigationProvider;

    private PaymentStateHolder<List<String>> imageUrlsProvider;

    private PaymentStateHolder<Integer> initialPageProvider;

    private PaymentStateHolder<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private PaymentStateHolder<String> sharedElementNameProvider;

    private PaymentStateHolder<String> titleProvider;

    private PaymentStateHolder<PresenterView<CityRecommendationsPresentationModel>> viewProvider;

    private final PresenterView<CityRecommendationsPresentationModel> view;

    private final CityRecommendationsAdapter.Listener adapterListener;

    /**
     * The view and adapter listener are kept in fields as well as passed to initialize; the bundle
     * and recycler view are only passed on.
     */
    private CityRecommendationsComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, Bundle bundle, String cityId, Integer initialPage,
        String title, List<String> imageUrls, String sharedElementName,
        PresenterView<CityRecommendationsPresentationModel> view,
        CityRecommendationsAdapter.Listener adapterListener, RecyclerView recyclerView) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.view = view;
      this.adapterListener = adapterListener;
      initialize(bundle, cityId, initialPage, title, imageUrls, sharedElementName, view, adapterListener, recyclerView);
    }

    private DefaultViewHolderBinders defaultViewHolderBinders() {
      // Each call builds new binders from the image loader provider and a Crashlytics logger.
      return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getImageLoaderProvider(this.mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
    }

    private void initialize(Bundle bundle, String cityId, Integer initialPage, String title,
        List<String> imageUrls, String sharedElementName,
        PresenterView<CityRecommendationsPresentationModel> view,
        CityRecommendationsAdapter.Listener adapterListener, RecyclerView recyclerView) {
      this.cityIdProvider = InstanceFactory.create(cityId);
      this.initialPageProvider = InstanceFactory.create(initialPage);
      // The title is the only constructor argument here wrapped with createNullable; the other
      // instance providers are built with create.
      this.titleProvider = InstanceFactory.createNullable(title);
      this.imageUrlsProvider = InstanceFactory.create(imageUrls);
      this.sharedElementNameProvider = InstanceFactory.create(sharedElementName);
      this.viewProvider = InstanceFactory.create(view);
      this.cityRecommendationsNavigationProvider = CityRecommendationsNavigation_Factory.create(ActivityComponentImpl.getCityRecommendationsNavigationHostProvider(this.activityComponentImpl), ActivityComponentImpl.getProvideUrlNavigationProvider(this.activityComponentImpl));
      this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getProvideUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl));
      // DoubleCheck wraps the presenter factory so every get() on this component returns one
      // CityRecommendationsPresenter, while the navigation and action listener factories beneath
      // it are unscoped.
      this.cityRecommendationsPresenterProvider = DoubleCheck.provider(CityRecommendationsPresenter_Factory.create(this.cityIdProvider, this.initialPageProvider, this.titleProvider, this.imageUrlsProvider, this.sharedElementNameProvider, this.viewProvider, MainComponentImpl.getProvideCityPageApiProvider(this.mainComponentImpl), this.cityRecommendationsNavigationProvider, HeaderSquareImageMapperFactory_Factory.create(), this.presenterModuleActionListenerProvider));
    }

    private CityRecommendationsActivity injectCityRecommendationsActivity(
        CityRecommendationsActivity instance) {
      CityRecommendationsActivity_MembersInjector.injectPresenter(instance, cityRecommendationsPresenterProvider.get());
      // A new CityRecommendationsAdapter is built on each inject call, unlike the presenter, which
      // is cached per component.
      CityRecommendationsActivity_MembersInjector.injectAdapter(instance, cityRecommendationsAdapter());
      return instance;
    }

    @Override
    public void inject(CityRecommendationsActivity cityRecommendationsActivity) {
      injectCityRecommendationsActivity(cityRecommendationsActivity);
    }
  }

  /**
   * Per-activity subcomponent that wires the city screen, sharing wish list mappers through
   * PresenterWishListHelper.
   */
  public static final class CityComponentImpl implements CityComponent {
    private final MainComponentImpl mainComponentImpl;

    /**
     * This self-reference is kept as a field.
     */
    private final CityComponentImpl cityComponentImpl = this;

    private final ActivityComponentImpl activityComponentImpl;

    private final Lifecycle lifecycle;

    private final View toolbar;

    private PaymentStateHolder<CityPresenter> cityPresenterProvider;

    private PaymentStateHolder<String> cityIdProvider;

    private PaymentStateHolder<CityNavigation> cityNavigationProvider;

    private PaymentStateHolder<String> cityTitleProvider;

    private PaymentStateHolder<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

    private PaymentStateHolder<ExhibitionCardMapper> exhibitionCardMapperProvider;

    private PaymentStateHolder<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

    private PaymentStateHolder<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

    private PaymentStateHolder<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

    private PaymentStateHolder<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

    private PaymentStateHolder<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

    private PaymentStateHolder<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private PaymentStateHolder<PresenterWishListHelper> presenterWishListHelperProvider;

    private PaymentStateHolder<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

    private PaymentStateHolder<PresenterView<CityPresentationModel>> viewProvider;

    private PaymentStateHolder<WishListNotificationNavigation> wishListNotificationNavigationProvider;

    /**
     * Only the lifecycle and toolbar are kept in fields, for cityModuleAdapter; the other
     * arguments are wrapped as instance providers in initialize.
     */
    private CityComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
        String cityId, String cityTitle, Lifecycle lifecycle, PresenterView<CityPresentationModel> view,
        View toolbar, RecyclerView recyclerView) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.lifecycle = lifecycle;
      this.toolbar = toolbar;
      initialize(cityId, cityTitle, lifecycle, view, toolbar, recyclerView);
    }

    private CityModuleAdapter cityModuleAdapter() {
      // This reads the scoped presenter provider, so it only works after initialize has run; a new
      // adapter and new view holder binders are made on every call.
      return new CityModuleAdapter(this.lifecycle, this.cityPresenterProvider.get(), defaultViewHolderBinders(), this.toolbar);
    }

    private DefaultViewHolderBinders defaultViewHolderBinders() {
      // Each call builds new binders from the image loader provider and a Crashlytics logger.
      return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getImageLoaderProvider(this.mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
    }

    private void initialize(String cityId, String cityTitle, Lifecycle lifecycle,
        PresenterView<CityPresentationModel> view, View toolbar, RecyclerView recyclerView) {
      this.cityIdProvider = InstanceFactory.create(cityId);
      // The city title may be null; createNullable accepts that where create is used for the other
      // arguments.
      this.cityTitleProvider = InstanceFactory.createNullable(cityTitle);
      this.cityNavigationProvider = CityNavigation_Factory.create(ActivityComponentImpl.getCityNavigationHostProvider(this.activityComponentImpl), ActivityComponentImpl.getProvideUrlNavigationProvider(this.activityComponentImpl));
      this.viewProvider = InstanceFactory.create(view);
      this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), ActivityComponentImpl.getProvideMessageNavigationProvider(this.activityComponentImpl));
      // The assignment inside the call stores the ExhibitionCardMapper factory in its own field as
      // well, because PresenterWishListHelper below needs both the card mapper and the carousel
      // mapper built from it.
      this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
      this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
      this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
      this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
      // SpecialOfferCarouselMapper reuses the medium-card mapper factory field set two lines
      // above, so this line must stay after that assignment or it would receive null.
      this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getProvideContextProvider(this.mainComponentImpl), this.offeringCardMediumMapperFactoryProvider);
      // Every mapper provider passed here is assigned earlier in initialize; moving this line up
      // would hand null providers to the helper factory.
      this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), this.wishListNotificationNavigationProvider, MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider, this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider, this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider, this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider, this.specialOfferCarouselMapperProvider);
      this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getProvideUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl));
      // The presenter is scoped by DoubleCheck, so the activity and the module adapter built in
      // cityModuleAdapter share one CityPresenter instance.
      this.cityPresenterProvider = DoubleCheck.provider(CityPresenter_Factory.create(this.cityIdProvider, this.cityTitleProvider, MainComponentImpl.getProvideCityPageApiProvider(this.mainComponentImpl), this.cityNavigationProvider, this.viewProvider, MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getVisitedPagesTrackerProvider(this.mainComponentImpl), this.presenterWishListHelperProvider, MosaicCarouselMapper_Factory.create(), this.presenterModuleActionListenerProvider));
    }

    private CityActivity injectCityActivity(CityActivity instance) {
      // The presenter is injected before the adapter, but both resolve to the same cached
      // presenter, so the order does not change which instance the activity sees.
      CityActivity_MembersInjector.injectPresenter(instance, this.cityPresenterProvider.get());
      CityActivity_MembersInjector.injectModuleAdapter(instance, cityModuleAdapter());
      return instance;
    }

    @Override
    public void inject(CityActivity cityActivity) {
      injectCityActivity(cityActivity);
    }
  }

  /**
   * Per-activity subcomponent that wires the product screen with a scoped presenter and a scoped
   * module adapter.
   */
  public static final class ProductComponentImpl implements ProductComponent {
    private final MainComponentImpl mainComponentImpl;

    private final ProductComponentImpl productComponentImpl = this;

    private final ActivityComponentImpl activityComponentImpl;

    private PaymentStateHolder<ProductPresenter> productPresenterProvider;

    private PaymentStateHolder<Boolean> allowBottomBackButtonProvider;

    private PaymentStateHolder<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

    private PaymentStateHolder<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

    private PaymentStateHolder<ExhibitionCardMapper> exhibitionCardMapperProvider;

    private PaymentStateHolder<List<String>> imageUrlsProvider;

    private PaymentStateHolder<LifecycleOwner> lifecycleOwnerProvider;

    private PaymentStateHolder<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

    private PaymentStateHolder<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

    private PaymentStateHolder<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

    private PaymentStateHolder<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

    private PaymentStateHolder<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

    private PaymentStateHolder<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private PaymentStateHolder<PresenterWishListHelper> presenterWishListHelperProvider;

    private PaymentStateHolder<ProductId> productIdProvider;

    private PaymentStateHolder<ProductModuleAdapter> productModuleAdapterProvider;

    private PaymentStateHolder<String> productTitleProvider;

    private PaymentStateHolder<Bundle> savedInstanceStateProvider;

    private PaymentStateHolder<String> sharedElementNameProvider;

    private PaymentStateHolder<Boolean> showAsSimplifiedProvider;

    private PaymentStateHolder<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

    private PaymentStateHolder<WishListNotificationNavigation> wishListNotificationNavigationProvider;

    /**
     * Constructor arguments are not stored in fields; they are only wrapped as providers inside
     * initialize.
     */
    private ProductComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, ProductId productId, String productTitle,
        List<String> imageUrls, Boolean showAsSimplified, Boolean allowBottomBackButton,
        Bundle savedInstanceState, LifecycleOwner lifecycleOwner, String sharedElementName) {
      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      initialize(productId, productTitle, imageUrls, showAsSimplified, allowBottomBackButton, savedInstanceState, lifecycleOwner, sharedElementName);
    }

    private void initialize(final ProductId productId, final String productTitle,
        final List<String> imageUrls, final Boolean showAsSimplified,
        final Boolean allowBottomBackButton, final Bundle savedInstanceState,
        final LifecycleOwner lifecycleOwner, final String sharedElementName) {
      this.productIdProvider = InstanceFactory.create(productId);
      // The product title may be null and uses createNullable, while the product id, image URLs
      // and flags go through create.
      this.productTitleProvider = InstanceFactory.createNullable(productTitle);
      this.imageUrlsProvider = InstanceFactory.create(imageUrls);
      this.showAsSimplifiedProvider = InstanceFactory.create(showAsSimplified);
      this.allowBottomBackButtonProvider = InstanceFactory.create(allowBottomBackButton);
      this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), ActivityComponentImpl.getProvideMessageNavigationProvider(this.activityComponentImpl));
      // These mapper providers follow the same chain as in CityComponentImpl, so each card mapper
      // factory is kept in a field for PresenterWishListHelper.
      this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
      this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
      this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
      this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
      // This depends on offeringCardMediumMapperFactoryProvider, which is assigned in the line
      // above.
      this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getProvideContextProvider(this.mainComponentImpl), this.offeringCardMediumMapperFactoryProvider);
      this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), this.wishListNotificationNavigationProvider, MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider, this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider, this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider, this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider, this.specialOfferCarouselMapperProvider);
      this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getProvideUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl));
      // The saved instance state is null on a first launch, so it goes through createNullable.
      this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
      // The presenter is scoped, so the activity and the module adapter get the same
      // ProductPresenter instance.
      this.productPresenterProvider = DoubleCheck.provider(ProductPresenter_Factory.create(this.productIdProvider, this.productTitleProvider, this.imageUrlsProvider, this.showAsSimplifiedProvider, this.allowBottomBackButtonProvider, MainComponentImpl.getProductApiProvider(this.mainComponentImpl), ActivityComponentImpl.getProvideUrlNavigationProvider(this.activityComponentImpl), ActivityComponentImpl.getProvideShareNavigationProvider(this.activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getVisitedPagesTrackerProvider(this.mainComponentImpl), this.presenterWishListHelperProvider, MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), ExpandableModulesButtonMapper_Factory.create(), this.presenterModuleActionListenerProvider, MainComponentImpl.getBookingStateRepositoryProvider(this.mainComponentImpl), this.savedInstanceStateProvider));
      // The lifecycle owner, binders and shared element name are assigned only here, just before
      // the adapter factory that reads them.
      this.lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner);
      // Binders are unscoped; with the adapter scoped above, they are created once per adapter
      // instance.
      this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getImageLoaderProvider(this.mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
      this.sharedElementNameProvider = InstanceFactory.create(sharedElementName);
      // The module adapter is also scoped, unlike the city adapters, so repeated get() calls on
      // this component return one ProductModuleAdapter.
      this.productModuleAdapterProvider = DoubleCheck.provider(ProductModuleAdapter_Factory.create(this.lifecycleOwnerProvider, this.productPresenterProvider, this.defaultViewHolderBindersProvider, this.sharedElementNameProvider));
    }

    private ProductActivity injectProductActivity(ProductActivity instance) {
      ProductActivity_MembersInjector.injectPresenter(instance, this.productPresenterProvider.get());
      ProductActivity_MembersInjector.injectProductAdapter(instance, this.productModuleAdapterProvider.get());
      // The Crashlytics logger comes straight from the module method on each injection instead of
      // from a stored provider.
      ProductActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
      return instance;
    }

    @Override
    public void inject(ProductActivity productActivity) {
      injectProductActivity(productActivity);
    }
  }
}
