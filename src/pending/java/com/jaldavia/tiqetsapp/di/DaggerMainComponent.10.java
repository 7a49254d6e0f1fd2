package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;
import androidx.lifecycle.i0_2;
import com.jaldavia.tiqetsapp.account.AutoLoginNavigation;
import com.jaldavia.tiqetsapp.account.AutoLoginPresentationModel;
import com.jaldavia.tiqetsapp.account.AutoLoginPresenter;
import com.jaldavia.tiqetsapp.account.LoginPresenter;
import com.jaldavia.tiqetsapp.account.SocialLoginPresenter;
import com.jaldavia.tiqetsapp.account.VerifyEmailPresenter;
import com.jaldavia.tiqetsapp.account.di.AutoLoginComponent;
import com.jaldavia.tiqetsapp.account.di.LoginComponent;
import com.jaldavia.tiqetsapp.account.di.SocialLoginComponent;
import com.jaldavia.tiqetsapp.account.di.VerifyEmailComponent;
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.account.repositories.SocialType;
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity;
import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity_MembersInjector;
import com.jaldavia.tiqetsapp.account.view.LoginActivity;
import com.jaldavia.tiqetsapp.account.view.LoginActivity_MembersInjector;
import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity;
import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity_MembersInjector;
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity;
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity_MembersInjector;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.settings.SettingsNavigation;
import com.jaldavia.tiqetsapp.settings.SettingsPresentationModel;
import com.jaldavia.tiqetsapp.settings.SettingsPresenter;
import com.jaldavia.tiqetsapp.settings.di.SettingsComponent;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.settings.view.SettingsFragment;
import com.jaldavia.tiqetsapp.settings.view.SettingsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter_Factory;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsListComponent;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragmentViewFactory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragmentView_Factory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragment_MembersInjector;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper_Factory;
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
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.SettingsRepository;
import com.jaldavia.tiqetsapp.util.ThemeManager;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper_Factory;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation_Factory;

import on.c_2;
import on.d_2;

public final class DaggerMainComponent {
    public static final class SortableItemsListComponentImpl implements SortableItemsListComponent {
        private d_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
        private d_2<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;
        private d_2<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private d_2<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;
        private d_2<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;
        private d_2<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;
        private d_2<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;
        private d_2<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;
        private d_2<PresenterModuleActionListener> presenterModuleActionListenerProvider;
        private d_2<PresenterWishListHelper> presenterWishListHelperProvider;
        private d_2<Bundle> savedInstanceStateProvider;
        private d_2<SortableItemsListFragmentViewFactory> sortableItemsListFragmentViewFactoryProvider;
        private SortableItemsListFragmentView_Factory sortableItemsListFragmentViewProvider;
        private d_2<SortableItemsListPresenter> sortableItemsListPresenterProvider;
        private d_2<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;
        private d_2<WishListNotificationNavigation> wishListNotificationNavigationProvider;
        private final SortableItemsListComponentImpl sortableItemsListComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;
        private final SortableItemsComponentImpl sortableItemsComponentImpl;

        /**
         * The int argument is ignored; this constructor only forwards to the private one.
         */
        public SortableItemsListComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, NearbyProductsComponentImpl nearbyProductsComponentImpl, SortableItemsComponentImpl sortableItemsComponentImpl, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl, sortableItemsComponentImpl, savedInstanceState);
        }

        // Wires the providers behind the list presenter and the fragment's view factory.
        private void initialize(Bundle savedInstanceState) {
            // Every provider below captures the references of the providers passed to it when it
            // is created, so each one must be assigned before any line that uses it. Moving a line
            // above its inputs would hand a null provider to the factory.
            savedInstanceStateProvider = c_2.b(savedInstanceState);
            wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getProvideBaseActivityProvider(activityComponentImpl), ActivityComponentImpl.getProvideActivityNavigationProvider(activityComponentImpl));
            // The exhibition, medium, small and square mappers all read from the same wish list
            // repository provider held by the main component.
            exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListRepositoryProvider(mainComponentImpl));
            exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(exhibitionCardMapperProvider);
            offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListRepositoryProvider(mainComponentImpl));
            offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(offeringCardMediumMapperFactoryProvider);
            offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListRepositoryProvider(mainComponentImpl));
            offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(offeringCardSmallMapperFactoryProvider);
            offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListRepositoryProvider(mainComponentImpl));
            // The special offer carousel reuses the medium card mapper factory provider built
            // above rather than creating its own.
            specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getProvideContextProvider(mainComponentImpl), offeringCardMediumMapperFactoryProvider);
            // The wish list helper takes every card mapper built above, so all the mapper lines
            // must stay ahead of it.
            presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider, MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl), MainComponentImpl.getAppReviewNavigationProvider(mainComponentImpl), exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, offeringCardMediumMapperFactoryProvider, offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider, offeringCardSmallCarouselMapperProvider, offeringCardSquareCarouselMapperProvider, specialOfferCarouselMapperProvider);
            presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getModuleNavigationProvider(activityComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl));
            // Only the presenter provider is wrapped by a_2.a. The fragment's view factory below
            // is built from this same wrapped provider, so the fragment and its view share
            // whatever the wrapper returns.
            sortableItemsListPresenterProvider = on.a_2.a(SortableItemsListPresenter_Factory.create(NearbyProductsComponentImpl.getItemsRepositoryProvider(nearbyProductsComponentImpl), savedInstanceStateProvider, NearbyProductsComponentImpl.getListNavigationProvider(nearbyProductsComponentImpl), MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl), presenterWishListHelperProvider, presenterModuleActionListenerProvider));
            defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getImageLoaderProvider(mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            // The view gets the presenter provider rather than a presenter instance, so it
            // resolves the presenter when it is created, not here.
            sortableItemsListFragmentViewProvider = SortableItemsListFragmentView_Factory.create(sortableItemsListPresenterProvider, defaultViewHolderBindersProvider);
            sortableItemsListFragmentViewFactoryProvider = SortableItemsListFragmentViewFactory_Impl.createFactoryProvider(sortableItemsListFragmentViewProvider);
        }

        /**
         * The presenter and the view factory both come from providers set up in initialize, so
         * injection works only after the constructor has finished.
         */
        private SortableItemsListFragment injectSortableItemsListFragment(SortableItemsListFragment instance) {
            SortableItemsListFragment_MembersInjector.injectPresenter(instance, sortableItemsListPresenterProvider.get());
            SortableItemsListFragment_MembersInjector.injectViewFactory(instance, sortableItemsListFragmentViewFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(SortableItemsListFragment fragment) {
            injectSortableItemsListFragment(fragment);
        }

        /**
         * The component references are stored before initialize runs, because initialize reads the
         * main, activity and nearby products components to build its providers.
         */
        private SortableItemsListComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, NearbyProductsComponentImpl nearbyProductsComponentImpl, SortableItemsComponentImpl sortableItemsComponentImpl, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
            this.sortableItemsComponentImpl = sortableItemsComponentImpl;
            initialize(savedInstanceState);
        }
    }

    /**
     * Holds the fragment and its view, and builds a new presenter on every inject call instead of
     * keeping one.
     */
    public static final class SettingsComponentImpl implements SettingsComponent {
        private final SettingsComponentImpl settingsComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SettingsFragment fragment;
        private final PresenterView<SettingsPresentationModel> presenterView;

        /**
         * The int argument is ignored. The raw PresenterView is handed on to the typed private
         * constructor unchecked.
         */
        public SettingsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SettingsFragment fragment, PresenterView presenterView, int marker) {
            this(mainComponentImpl, activityComponentImpl, fragment, presenterView);
        }

        /**
         * A new navigation object is built for each presenter. It holds this component's fragment
         * together with the activity taken from the activity component.
         */
        private SettingsNavigation settingsNavigation() {
            return new SettingsNavigation(ActivityComponentImpl.getActivity(activityComponentImpl), fragment, ActivityComponentImpl.getErrorNavigation(activityComponentImpl), ActivityComponentImpl.mailNavigationOf(activityComponentImpl), (NotificationSettingsHelper) MainComponentImpl.getNotificationSettingsHelperProvider(mainComponentImpl).get(), (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), MainComponentImpl.getDranebexWrapper(mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        /**
         * Each call builds a fresh presenter and a fresh navigation. Repository, theme and
         * analytics objects are fetched from the main component's providers at that moment.
         */
        private SettingsPresenter settingsPresenter() {
            return new SettingsPresenter(MainComponentImpl.getContext(mainComponentImpl), presenterView, settingsNavigation(), (CurrencyRepository) MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl).get(), (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), MainComponentImpl.getPackageInfo(mainComponentImpl), MainComponentImpl.getDranebexWrapper(mainComponentImpl), (ThemeManager) MainComponentImpl.getThemeManagerProvider(mainComponentImpl).get(), (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get(), (RemoteSettingsRepository) MainComponentImpl.getRemoteSettingsRepositoryProvider(mainComponentImpl).get(), (AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get());
        }

        /**
         * Injecting the same fragment twice replaces its presenter with a new one, not the earlier
         * instance.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
            return instance;
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        private SettingsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SettingsFragment fragment, PresenterView<SettingsPresentationModel> presenterView) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.presenterView = presenterView;
            this.fragment = fragment;
        }
    }

    /**
     * Keeps the login source so that each presenter built here reports the same source to
     * analytics.
     */
    public static final class LoginComponentImpl implements LoginComponent {
        private final LoginComponentImpl loginComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final Analytics.LoginSource loginSource;

        /**
         * The int argument is ignored; this constructor only forwards to the private one.
         */
        public LoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, i0_2 lifecycleOwner, Analytics.LoginSource loginSource, int marker) {
            this(mainComponentImpl, activityComponentImpl, lifecycleOwner, loginSource);
        }

        /**
         * A new presenter is created for every inject call, combining the stored login source with
         * shared account and analytics objects.
         */
        private LoginPresenter loginPresenter() {
            return new LoginPresenter(loginSource, (AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get(), (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get(), ActivityComponentImpl.getErrorNavigation(activityComponentImpl));
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
            return instance;
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        private LoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, i0_2 lifecycleOwner, Analytics.LoginSource loginSource) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.loginSource = loginSource;
        }
    }

    /**
     * Keeps the social type and saved state exactly as they were given and passes them to every
     * presenter built here.
     */
    public static final class SocialLoginComponentImpl implements SocialLoginComponent {
        private final SocialLoginComponentImpl socialLoginComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SocialType socialType;
        private final Bundle savedInstanceState;

        /**
         * The int argument is ignored; this constructor only forwards to the private one.
         */
        public SocialLoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SocialType socialType, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, socialType, savedInstanceState);
        }

        /**
         * The saved state is passed on as received, so the presenter gets the same Bundle
         * reference this component was created with.
         */
        private SocialLoginPresenter socialLoginPresenter() {
            return new SocialLoginPresenter(MainComponentImpl.getContext(mainComponentImpl), socialType, savedInstanceState, (AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get(), (GlobalMessenger) MainComponentImpl.getGlobalMessengerProvider(mainComponentImpl).get());
        }

        private SocialLoginActivity injectSocialLoginActivity(SocialLoginActivity instance) {
            SocialLoginActivity_MembersInjector.injectPresenter(instance, socialLoginPresenter());
            return instance;
        }

        @Override
        public void inject(SocialLoginActivity socialLoginActivity) {
            injectSocialLoginActivity(socialLoginActivity);
        }

        private SocialLoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SocialType socialType, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.socialType = socialType;
            this.savedInstanceState = savedInstanceState;
        }
    }

    /**
     * Holds the saved state that the verify email presenter is restored from.
     */
    public static final class VerifyEmailComponentImpl implements VerifyEmailComponent {
        private final VerifyEmailComponentImpl verifyEmailComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final Bundle savedInstanceState;

        /**
         * The int argument is ignored; this constructor only forwards to the private one.
         */
        public VerifyEmailComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, savedInstanceState);
        }

        private VerifyEmailPresenter verifyEmailPresenter() {
            // Unlike the other presenters here, this one also takes the account API object
            // directly from the main component, not from a provider.
            return new VerifyEmailPresenter(MainComponentImpl.getContext(mainComponentImpl), (SettingsRepository) MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl).get(), (StoredPersonalDetailsRepository) MainComponentImpl.getStoredPersonalDetailsRepositoryProvider(mainComponentImpl).get(), (AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get(), MainComponentImpl.getAccountApi(mainComponentImpl), (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get(), savedInstanceState);
        }

        private VerifyEmailActivity injectVerifyEmailActivity(VerifyEmailActivity instance) {
            // The crashlytics logger is set on the activity before the presenter, so it is already
            // in place once the presenter has been injected.
            VerifyEmailActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            VerifyEmailActivity_MembersInjector.injectPresenter(instance, verifyEmailPresenter());
            return instance;
        }

        @Override
        public void inject(VerifyEmailActivity verifyEmailActivity) {
            injectVerifyEmailActivity(verifyEmailActivity);
        }

        private VerifyEmailComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.savedInstanceState = savedInstanceState;
        }
    }

    /**
     * Holds the activity, its view, the email verification token and the saved state. All four are
     * fixed for the whole life of this component.
     */
    public static final class AutoLoginComponentImpl implements AutoLoginComponent {
        private final AutoLoginComponentImpl autoLoginComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final AutoLoginActivity activity;
        private final PresenterView<AutoLoginPresentationModel> view;
        private final String emailVerificationToken;
        private final Bundle savedInstanceState;

        /**
         * The int argument is ignored. The raw PresenterView is handed on to the typed private
         * constructor unchecked.
         */
        public AutoLoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, AutoLoginActivity activity, PresenterView view, String emailVerificationToken, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, activity, view, emailVerificationToken, savedInstanceState);
        }

        /**
         * The navigation wraps the activity given to this component, not the activity held by the
         * activity component.
         */
        private AutoLoginNavigation autoLoginNavigation() {
            return new AutoLoginNavigation(activity, (GlobalMessenger) MainComponentImpl.getGlobalMessengerProvider(mainComponentImpl).get());
        }

        /**
         * Each call builds a new navigation along with the presenter. The token and saved state
         * are passed on exactly as stored.
         */
        private AutoLoginPresenter autoLoginPresenter() {
            return new AutoLoginPresenter(emailVerificationToken, view, (AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get(), autoLoginNavigation(), MainComponentImpl.getContext(mainComponentImpl), savedInstanceState);
        }

        private AutoLoginActivity injectAutoLoginActivity(AutoLoginActivity instance) {
            AutoLoginActivity_MembersInjector.injectPresenter(instance, autoLoginPresenter());
            return instance;
        }

        @Override
        public void inject(AutoLoginActivity autoLoginActivity) {
            injectAutoLoginActivity(autoLoginActivity);
        }

        private AutoLoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, AutoLoginActivity activity, PresenterView<AutoLoginPresentationModel> view, String emailVerificationToken, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.emailVerificationToken = emailVerificationToken;
            this.view = view;
            this.activity = activity;
            this.savedInstanceState = savedInstanceState;
        }
    }
}
