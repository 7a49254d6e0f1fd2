package com.jaldavia.tiqetsapp.di;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.i0_2;
import com.jaldavia.tiqetsapp.account.AccountPresenter;
import com.jaldavia.tiqetsapp.account.di.AccountComponent;
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.account.view.AccountActivity;
import com.jaldavia.tiqetsapp.account.view.AccountActivity_MembersInjector;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationActivity;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationActivity_MembersInjector;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationComponent;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationNavigation;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationPresentationModel;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationPresenter;
import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserActivity;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserActivity_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserComponent;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserNavigation;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserPresentationModel;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserPresenter;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponRepository;
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType;
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresentationModel;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.di.NearbyProductsComponent;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity;
import com.jaldavia.tiqetsapp.onboarding.DynamicUriFetcher;
import com.jaldavia.tiqetsapp.onboarding.OnboardingPresenter;
import com.jaldavia.tiqetsapp.onboarding.di.OnboardingComponent;
import com.jaldavia.tiqetsapp.onboarding.view.OnboardingActivity;
import com.jaldavia.tiqetsapp.onboarding.view.OnboardingActivity_MembersInjector;
import com.jaldavia.tiqetsapp.reschedule.RescheduleDialogsHelper;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleAvailabilityRepository;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionActivity;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionComponent;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionPresenter;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListener;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMode;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsRepository;
import com.jaldavia.tiqetsapp.splash.SplashActivity;
import com.jaldavia.tiqetsapp.splash.SplashActivity_MembersInjector;
import com.jaldavia.tiqetsapp.splash.SplashComponent;
import com.jaldavia.tiqetsapp.splash.SplashNavigation;
import com.jaldavia.tiqetsapp.splash.SplashPresenter;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.WishListItemMapperFactory_Factory;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.RemoteConfiguration;
import com.jaldavia.tiqetsapp.util.SettingsRepository;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;
import com.jaldavia.tiqetsapp.wishlist.WishListPresenter;
import com.jaldavia.tiqetsapp.wishlist.WishListPresenter_Factory;
import com.jaldavia.tiqetsapp.wishlist.di.WishListComponent;
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragment;
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragmentViewFactory;
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragmentView_Factory;
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragment_MembersInjector;

import idling.SplashIdlingResource;

import kotlinx.datetime.LocalDate;

import on.CachedProvider;
import on.InstanceProvider;
import on.PaymentStateHolder;

// This file is one section of the generated dependency injection wiring for the app.
// It holds the nested component implementations for the reschedule, order cancellation,
// account, splash, onboarding, coupon chooser, wish list and nearby products screens.
public final class DaggerMainComponent {

    public static final class RescheduleSelectionComponentImpl implements RescheduleSelectionComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final String orderReferenceId;
        private final Bundle savedInstanceState;

        private RescheduleAvailabilityRepository rescheduleAvailabilityRepository() {
            // A new repository is built on every call. Each presenter built by this component
            // therefore gets its own repository, bound to this component's order reference.
            return new RescheduleAvailabilityRepository(orderReferenceId, MainComponentImpl.getRescheduleApi(mainComponentImpl));
        }

        private RescheduleDialogsHelper rescheduleDialogsHelper() {
            return new RescheduleDialogsHelper(MainComponentImpl.getContext(mainComponentImpl),
                    (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get());
        }

        /**
         * Each call builds a fresh presenter with its own repository and dialogs helper. Nothing
         * here is cached, so calling inject twice on the same component yields two independent
         * presenters. The locale helper and analytics come from the main component's providers, so
         * their scope is decided there. savedInstanceState is passed through unchanged and may be
         * null on a first launch.
         */
        private RescheduleSelectionPresenter rescheduleSelectionPresenter() {
            return new RescheduleSelectionPresenter(orderReferenceId, rescheduleAvailabilityRepository(),
                    rescheduleDialogsHelper(), MainComponentImpl.getContext(mainComponentImpl),
                    (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(),
                    (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get(), savedInstanceState);
        }

        @Override
        public void inject(RescheduleSelectionActivity activity) {
            // This delegates to injectRescheduleSelectionActivity, which sets the activity's
            // dependencies.
            injectRescheduleSelectionActivity(activity);
        }

        /**
         * The order reference and saved state are fixed for the component's lifetime. Every
         * presenter it creates shares them.
         */
        private RescheduleSelectionComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String orderReferenceId, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.orderReferenceId = orderReferenceId;
            this.savedInstanceState = savedInstanceState;
        }
    }

    public static final class OrderCancellationComponentImpl implements OrderCancellationComponent {
        private final OrderCancellationComponentImpl orderCancellationComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final String orderReferenceId;
        private final PresenterView<OrderCancellationPresentationModel> view;
        private final Bundle savedInstanceState;

        /**
         * The trailing int only makes this constructor's signature differ from the private one.
         * Its value is ignored. The raw PresenterView parameter is passed on to the typed private
         * constructor.
         */
        public OrderCancellationComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String orderReferenceId, PresenterView view,
                Bundle savedInstanceState, int ignored) {
            this(mainComponentImpl, activityComponentImpl, orderReferenceId, view, savedInstanceState);
        }

        private OrderCancellationActivity injectOrderCancellationActivity(OrderCancellationActivity activity) {
            OrderCancellationActivity_MembersInjector.injectPresenter(activity, orderCancellationPresenter());
            return activity;
        }

        private OrderCancellationNavigation orderCancellationNavigation() {
            return new OrderCancellationNavigation(ActivityComponentImpl.getActivity(activityComponentImpl));
        }

        /**
         * A new presenter and navigation are created per injection. Navigation is tied to the
         * activity held by activityComponentImpl, so this component must not outlive that
         * activity.
         */
        private OrderCancellationPresenter orderCancellationPresenter() {
            return new OrderCancellationPresenter(MainComponentImpl.getContext(mainComponentImpl), orderReferenceId, view,
                    MainComponentImpl.getOrderCancellationApi(mainComponentImpl), orderCancellationNavigation(),
                    (TripsRepository) MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl).get(),
                    (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get(), savedInstanceState);
        }

        @Override
        public void inject(OrderCancellationActivity activity) {
            injectOrderCancellationActivity(activity);
        }

        private OrderCancellationComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String orderReferenceId,
                PresenterView<OrderCancellationPresentationModel> view, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.orderReferenceId = orderReferenceId;
            this.view = view;
            this.savedInstanceState = savedInstanceState;
        }
    }

    public static final class AccountComponentImpl implements AccountComponent {
        private final AccountComponentImpl accountComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * The trailing int only tells this public constructor apart from the private one and is
         * never read.
         */
        public AccountComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                int ignored) {
            this(mainComponentImpl, activityComponentImpl);
        }

        /**
         * The validator is built fresh for each presenter. The phone number repository comes from
         * the same main-component provider for both the presenter and the validator.
         */
        private AccountPresenter accountPresenter() {
            return new AccountPresenter((AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get(),
                    (StoredPersonalDetailsRepository) MainComponentImpl.getStoredPersonalDetailsRepositoryProvider(mainComponentImpl).get(),
                    (PhoneNumberRepository) MainComponentImpl.getPhoneNumberRepositoryProvider(mainComponentImpl).get(),
                    basicPersonalDetailsValidator(), MainComponentImpl.getContext(mainComponentImpl));
        }

        private BasicPersonalDetailsValidator basicPersonalDetailsValidator() {
            return new BasicPersonalDetailsValidator(MainComponentImpl.getContext(mainComponentImpl),
                    (PhoneNumberRepository) MainComponentImpl.getPhoneNumberRepositoryProvider(mainComponentImpl).get());
        }

        private AccountActivity injectAccountActivity(AccountActivity activity) {
            AccountActivity_MembersInjector.injectPresenter(activity, accountPresenter());
            return activity;
        }

        @Override
        public void inject(AccountActivity activity) {
            injectAccountActivity(activity);
        }

        private AccountComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class SplashComponentImpl implements SplashComponent {
        private final SplashComponentImpl splashComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final i0_2 view;
        private final Intent intent;
        private final String openedWithUrl;

        /**
         * The trailing int only separates this public constructor from the private one.
         * openedWithUrl and intent are stored as given.
         */
        public SplashComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                i0_2 view, Intent intent, String openedWithUrl, int ignored) {
            this(mainComponentImpl, activityComponentImpl, view, intent, openedWithUrl);
        }

        private SplashActivity injectSplashActivity(SplashActivity activity) {
            SplashActivity_MembersInjector.injectPresenter(activity, splashPresenter());
            return activity;
        }

        /**
         * Navigation combines the current activity with the activity-scoped URL navigation.
         */
        private SplashNavigation splashNavigation() {
            return new SplashNavigation(ActivityComponentImpl.getActivity(activityComponentImpl),
                    ActivityComponentImpl.getUrlNavigation(activityComponentImpl));
        }

        /**
         * Creates a new presenter on each call. The Crashlytics logger comes from a static factory
         * method, not from the main component. The splash idling resource is passed in so that
         * tests can wait for splash work to finish.
         */
        private SplashPresenter splashPresenter() {
            return new SplashPresenter(view, intent, openedWithUrl, splashNavigation(),
                    (DynamicUriFetcher) MainComponentImpl.getDynamicUriFetcherProvider(mainComponentImpl).get(),
                    MainComponentImpl.getJaldaviaUrlParser(mainComponentImpl),
                    (RemoteConfiguration) MainComponentImpl.getFirebaseRemoteConfigurationProvider(mainComponentImpl).get(),
                    (RemoteSettingsRepository) MainComponentImpl.getRemoteSettingsRepositoryProvider(mainComponentImpl).get(),
                    (OpenedUrlsTracker) MainComponentImpl.getOpenedUrlsTrackerProvider(mainComponentImpl).get(),
                    (SettingsRepository) MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl).get(),
                    (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get(),
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger(),
                    (SplashIdlingResource) MainComponentImpl.getSplashIdlingResourceProvider(mainComponentImpl).get());
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        private SplashComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                i0_2 view, Intent intent, String openedWithUrl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.view = view;
            this.intent = intent;
            this.openedWithUrl = openedWithUrl;
        }
    }

    public static final class OnboardingComponentImpl implements OnboardingComponent {
        private final OnboardingComponentImpl onboardingComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * The activity and view arguments are accepted but never stored. The presenter built here
         * depends only on main-component repositories and analytics.
         */
        public OnboardingComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                OnboardingActivity activity, i0_2 view, int ignored) {
            this(mainComponentImpl, activityComponentImpl, activity, view);
        }

        private OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
            OnboardingActivity_MembersInjector.injectPresenter(activity, onboardingPresenter());
            return activity;
        }

        private OnboardingPresenter onboardingPresenter() {
            return new OnboardingPresenter((SettingsRepository) MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl).get(),
                    (RemoteSettingsRepository) MainComponentImpl.getRemoteSettingsRepositoryProvider(mainComponentImpl).get(),
                    (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get());
        }

        @Override
        public void inject(OnboardingActivity activity) {
            injectOnboardingActivity(activity);
        }

        /**
         * The activity and view parameters are not kept. Only the two parent components are
         * stored.
         */
        private OnboardingComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, OnboardingActivity activity, i0_2 view) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class CouponChooserComponentImpl implements CouponChooserComponent {
        private final CouponChooserComponentImpl couponChooserComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final String productId;
        private final LocalDate chosenDate;
        private final PresenterView<CouponChooserPresentationModel> presenterView;
        private final CouponChooserActivity activity;
        private final Bundle savedInstanceState;

        /**
         * The trailing int only keeps this constructor's signature distinct from the private one
         * and is never used.
         */
        public CouponChooserComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                String productId, LocalDate chosenDate, CouponChooserActivity activity, PresenterView presenterView,
                Bundle savedInstanceState, int ignored) {
            this(mainComponentImpl, activityComponentImpl, productId, chosenDate, activity, presenterView,
                    savedInstanceState);
        }

        /**
         * Navigation uses the activity passed to the constructor, not one looked up from
         * activityComponentImpl. Error handling is delegated to the activity component's error
         * navigation.
         */
        private CouponChooserNavigation couponChooserNavigation() {
            return new CouponChooserNavigation(activity, ActivityComponentImpl.getErrorNavigation(activityComponentImpl));
        }

        /**
         * A new presenter is created per call with the product and chosen date fixed at
         * construction. chosenDate may be whatever the caller supplied, including null, since
         * nothing here checks it.
         */
        private CouponChooserPresenter couponChooserPresenter() {
            return new CouponChooserPresenter(productId, MainComponentImpl.getContext(mainComponentImpl), chosenDate,
                    presenterView, (CouponRepository) MainComponentImpl.getCouponRepositoryProvider(mainComponentImpl).get(),
                    (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(),
                    (OpenedUrlsTracker) MainComponentImpl.getOpenedUrlsTrackerProvider(mainComponentImpl).get(),
                    (CheckoutApi) MainComponentImpl.getProvideCheckoutApiProvider(mainComponentImpl).get(), couponChooserNavigation(),
                    (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get(),
                    (RiskifiedHelper) MainComponentImpl.getRiskifiedHelperProvider(mainComponentImpl).get(),
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger(), savedInstanceState);
        }

        private CouponChooserActivity injectCouponChooserActivity(CouponChooserActivity activity) {
            CouponChooserActivity_MembersInjector.injectPresenter(activity, couponChooserPresenter());
            return activity;
        }

        @Override
        public void inject(CouponChooserActivity activity) {
            injectCouponChooserActivity(activity);
        }

        private CouponChooserComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String productId, LocalDate chosenDate,
                CouponChooserActivity activity, PresenterView<CouponChooserPresentationModel> presenterView,
                Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.productId = productId;
            this.chosenDate = chosenDate;
            this.presenterView = presenterView;
            this.activity = activity;
            this.savedInstanceState = savedInstanceState;
        }
    }

    public static final class WishListComponentImpl implements WishListComponent {
        private PaymentStateHolder<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
        private PaymentStateHolder<PresenterModuleActionListener> presenterModuleActionListenerProvider;
        private PaymentStateHolder<Bundle> savedInstanceStateProvider;
        private PaymentStateHolder<WishListFragmentViewFactory> wishListFragmentViewFactoryProvider;
        private WishListFragmentView_Factory wishListFragmentViewProvider;
        private PaymentStateHolder<WishListPresenter> wishListPresenterProvider;
        private final WishListComponentImpl wishListComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * The trailing int only separates this constructor from the private one. The Bundle
         * becomes the saved-state provider in initialize.
         */
        public WishListComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                Bundle bundle, int ignored) {
            this(mainComponentImpl, activityComponentImpl, bundle);
        }

        /**
         * Order matters here: each provider is built from the ones created before it. Saved state
         * and the action listener must exist before the presenter provider, and the presenter and
         * binders providers before the fragment view factory. Reordering these lines would pass
         * null fields into the factories.
         */
        private void initialize(Bundle bundle) {
            // The Bundle is wrapped as a fixed instance, so every consumer receives the exact
            // object passed to the constructor, which may be null.
            this.savedInstanceStateProvider = InstanceProvider.of(bundle);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getProvideUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl));
            // The presenter factory is wrapped in CachedProvider, so the presenter is created once
            // per component. Every get() returns that same presenter, both for the fragment in
            // injectWishListFragment and for each view built by wishListFragmentViewProvider.
            // Without the wrapper, the fragment and its view would hold separate presenters.
            this.wishListPresenterProvider = CachedProvider.of(WishListPresenter_Factory.create(this.savedInstanceStateProvider, MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), MainComponentImpl.getWishListUiModulesRepositoryProvider(this.mainComponentImpl), WishListItemMapperFactory_Factory.create(), ActivityComponentImpl.getProvideUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl), this.presenterModuleActionListenerProvider));
            // This provider is not cached, so each get() builds a new DefaultViewHolderBinders.
            this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getImageLoaderProvider(this.mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.wishListFragmentViewProvider = WishListFragmentView_Factory.create(this.wishListPresenterProvider, this.defaultViewHolderBindersProvider);
            // The assisted factory wraps the view provider. The fragment receives a factory rather
            // than a view and builds the view itself.
            this.wishListFragmentViewFactoryProvider = WishListFragmentViewFactory_Impl.createFactoryProvider(this.wishListFragmentViewProvider);
        }

        /**
         * The presenter is injected before the view factory. Both paths reach the same cached
         * presenter instance.
         */
        private WishListFragment injectWishListFragment(WishListFragment wishListFragment) {
            WishListFragment_MembersInjector.injectPresenter(wishListFragment, this.wishListPresenterProvider.get());
            WishListFragment_MembersInjector.injectViewFactory(wishListFragment, this.wishListFragmentViewFactoryProvider.get());
            return wishListFragment;
        }

        @Override
        public void inject(WishListFragment wishListFragment) {
            injectWishListFragment(wishListFragment);
        }

        private WishListComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                Bundle bundle) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            // initialize reads mainComponentImpl and activityComponentImpl, so it must run after
            // both fields are assigned.
            initialize(bundle);
        }
    }

    public static final class NearbyProductsComponentImpl implements NearbyProductsComponent {
        private PaymentStateHolder<SortableItemsContentType> initialContentTypeProvider;
        private PaymentStateHolder<String> initialTitleProvider;
        private PaymentStateHolder<SortableItemsListener> listenerProvider;
        private PaymentStateHolder<SortableItemsMode> modeProvider;
        private PaymentStateHolder<JaldaviaUrlAction.SortableItems.Filter> preselectedFilterProvider;
        private PaymentStateHolder<String> preselectedToggleProvider;
        private PaymentStateHolder<Bundle> savedInstanceStateProvider;
        private PaymentStateHolder<SortableItemsPresenter> sortableItemsPresenterProvider;
        private PaymentStateHolder<SortableItemsRepository> sortableItemsRepositoryProvider;
        private final NearbyProductsComponentImpl nearbyProductsComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final NearbyProductsActivity activity;
        private final PresenterView<NearbyProductsPresentationModel> view;
        private final Bundle savedInstanceState;

        /**
         * The trailing int only separates this public constructor from the private one. All other
         * arguments are forwarded in the same order.
         */
        public NearbyProductsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                NearbyProductsActivity activity, PresenterView view, Bundle savedInstanceState, String initialTitle,
                SortableItemsMode mode, SortableItemsContentType initialContentType, String preselectedToggle,
                JaldaviaUrlAction.SortableItems.Filter preselectedFilter, SortableItemsListener listener, int ignored) {
            this(mainComponentImpl, activityComponentImpl, activity, view, savedInstanceState, initialTitle, mode,
                    initialContentType, preselectedToggle, preselectedFilter, listener);
        }

        /**
         * This static accessor exposes the mode provider to code outside this class that needs to
         * reach it.
         */
        public static PaymentStateHolder getModeProvider(NearbyProductsComponentImpl component) {
            return component.modeProvider;
        }

        /**
         * This static accessor exposes the presenter provider to code outside the component.
         */
        public static PaymentStateHolder getSortableItemsPresenterProvider(NearbyProductsComponentImpl component) {
            return component.sortableItemsPresenterProvider;
        }
    }
}
