package com.jaldavia.tiqetsapp.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import com.jaldavia.tiqetsapp.MainApplication;
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountWorker;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.WebViewLoader;
import com.jaldavia.tiqetsapp.base.WebViewLoaderImpl;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigationImpl;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigationImpl_Factory;
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigationImpl;
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigationImpl_Factory;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigationImpl;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigationImpl_Factory;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigationImpl;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigationImpl_Factory;
import com.jaldavia.tiqetsapp.base.rxjava.RxApplicationCallback;
import com.jaldavia.tiqetsapp.base.view.BarcodeImageView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationApi;
import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.couponchooser.DeleteCouponDialogFragment;
import com.jaldavia.tiqetsapp.checkout.payment.OngoingPaymentRepository;
import com.jaldavia.tiqetsapp.checkout.payment.JaldaviaDropInService;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat;
import com.jaldavia.tiqetsapp.city.repository.CityPageApi;
import com.jaldavia.tiqetsapp.city.view.BlurbsActivity;
import com.jaldavia.tiqetsapp.city.view.BlurbsActivity_MembersInjector;
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser;
import com.jaldavia.tiqetsapp.contentguide.view.ContentGuideActivity;
import com.jaldavia.tiqetsapp.contentguide.view.ContentGuideActivity_MembersInjector;
import com.jaldavia.tiqetsapp.country.data.CountryApi;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.debug.view.BaseUrlChooserActivity;
import com.jaldavia.tiqetsapp.debug.view.BaseUrlChooserActivity_MembersInjector;
import com.jaldavia.tiqetsapp.dranebex.DranebexModule_ProvideDranebexApplicationCallbackFactory;
import com.jaldavia.tiqetsapp.lightbox.LightboxApi;
import com.jaldavia.tiqetsapp.messaging.MessagingService;
import com.jaldavia.tiqetsapp.messaging.RegisterMessagingTokenWorker;
import com.jaldavia.tiqetsapp.messaging.repositories.MessagingApi;
import com.jaldavia.tiqetsapp.productrating.ProductRatingLoadingActivity;
import com.jaldavia.tiqetsapp.productrating.ProductRatingMainFragment;
import com.jaldavia.tiqetsapp.productrating.ProductRatingPickMediaFragment;
import com.jaldavia.tiqetsapp.reschedule.RescheduleApi;
import com.jaldavia.tiqetsapp.riskified.RiskifiedModule;
import com.jaldavia.tiqetsapp.settings.repository.SettingsApi;
import com.jaldavia.tiqetsapp.trips.NotificationsReminderRepository;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepositoryWorker;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsWorker;
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository;
import com.jaldavia.tiqetsapp.util.CustomTabHelper;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.RemoteConfiguration;
import com.jaldavia.tiqetsapp.util.RemoteConfigurationApplicationCallback;
import com.jaldavia.tiqetsapp.util.SystemTime;
import com.jaldavia.tiqetsapp.util.SystemTimeImpl;
import com.jaldavia.tiqetsapp.util.ThemeApplicationCallback;
import com.jaldavia.tiqetsapp.util.ThemeManager;
import com.jaldavia.tiqetsapp.util.app.ActivityTracker;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;
import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingManager;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProviderWorker;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;
import java.util.Set;

import jk.p_2;

import on.c_2;
import on.d_2;

import sv.z_2;

/**
 * Root of the dependency graph. MainComponentImpl holds application-wide bindings, and
 * ActivityComponentImpl holds per-activity bindings that read some providers from its parent
 * component.
 */
public final class DaggerMainComponent {

    /**
     * Application-scoped component. The d_2 fields are set once during construction by initialize
     * and initialize2 and are not reassigned afterwards. Any accessor that reads them before the
     * constructor finishes sees null.
     */
    public static final class MainComponentImpl implements MainComponent {
        private d_2<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider;

        private d_2<ActivityTracker> activityTrackerProvider;

        private d_2<GlobalMessenger> globalMessengerProvider;

        private d_2<MoneyFormat> moneyFormatProvider;

        private d_2<NotificationSettingsHelper> notificationSettingsHelperProvider;

        private d_2<NotificationsReminderRepository> notificationsReminderRepositoryProvider;

        private d_2<OfflineImageProvider> offlineImageProvider;

        private d_2<OngoingPaymentRepository> ongoingPaymentRepositoryProvider;

        private d_2<OpenedUrlsTracker> openedUrlsTrackerProvider;

        private d_2<PaymentProcessingIdlingResource> paymentProcessingIdlingResourceProvider;

        private d_2<PdfTicketsRepository> pdfTicketsRepositoryProvider;

        private d_2<PhoneNumberRepository> phoneNumberRepositoryProvider;

        private d_2<Analytics> provideAnalyticsProvider;

        private d_2<CheckoutApi> provideCheckoutApiProvider;

        private d_2<CityPageApi> provideCityPageApiProvider;

        private d_2<Context> provideContextProvider;

        private d_2<CountryApi> provideCountryApiProvider;

        private d_2<RemoteConfiguration> provideFirebaseRemoteConfigurationProvider;

        private d_2<z_2> provideRetrofitProvider;

        private d_2<ThemeManager> themeManagerProvider;

        private d_2<TouchpointTrackingManager> touchpointTrackingManagerProvider;

        private d_2<WebViewLoaderImpl> webViewLoaderImplProvider;

        /**
         * Stored so that child components built from this one can all reach the same parent
         * instance.
         */
        private final MainComponentImpl mainComponentImpl = this;

        private final Application application;

        /**
         * A new MessagingApi is built from the shared Retrofit instance on every call. Only the
         * Retrofit object comes from a provider field.
         */
        private MessagingApi messagingApi() {
            return ApiModule_ProvideMessagingApiFactory.provideMessagingApi(provideRetrofitProvider.get());
        }

        /**
         * The static get* accessors expose private providers and factory methods to the nested
         * activity component. They return the provider itself, not a value, so callers control
         * when get() runs.
         */
        public static d_2 getMoneyFormatProvider(MainComponentImpl impl) {
            return impl.moneyFormatProvider;
        }

        public static LightboxApi getLightboxApi(MainComponentImpl impl) {
            return impl.lightboxApi();
        }

        public static d_2 getNotificationSettingsHelperProvider(MainComponentImpl impl) {
            return impl.notificationSettingsHelperProvider;
        }

        public static OrderCancellationApi getOrderCancellationApi(MainComponentImpl impl) {
            return impl.orderCancellationApi();
        }

        private OrderCancellationApi orderCancellationApi() {
            return ApiModule_ProvideOrderCancellationApiFactory.provideOrderCancellationApi(provideRetrofitProvider.get());
        }

        public static d_2 getNotificationsReminderRepositoryProvider(MainComponentImpl impl) {
            return impl.notificationsReminderRepositoryProvider;
        }

        public static PackageInfo getPackageInfo(MainComponentImpl impl) {
            return impl.packageInfo();
        }

        /**
         * The package info is looked up from the application passed at construction, and this
         * happens again on every call.
         */
        private PackageInfo packageInfo() {
            return MainModule_ProvidePackageInfoFactory.providePackageInfo(application);
        }

        /**
         * The provide*ApplicationCallback methods below each adapt one object into an
         * ApplicationCallback for the set built in setOfApplicationCallback. Where the argument
         * comes from a provider, get() runs on each call.
         */
        private ApplicationCallback provideActiveCombiDealsRepository() {
            return MainModule_ProvideActiveCombiDealsRepositoryFactory.provideActiveCombiDealsRepository(activeCombiDealsRepositoryProvider.get());
        }

        private ApplicationCallback provideActivityTracker() {
            return MainModule_ProvideActivityTrackerFactory.provideActivityTracker(activityTrackerProvider.get());
        }

        private ApplicationCallback provideAnalyticsApplicationCallback() {
            return MainModule_ProvideAnalyticsApplicationCallbackFactory.provideAnalyticsApplicationCallback(analyticsApplicationCallback());
        }

        private ApplicationCallback provideBrazeApplicationCallback() {
            return MainModule_ProvideBrazeApplicationCallbackFactory.provideBrazeApplicationCallback(brazeApplicationCallback());
        }

        private ApplicationCallback provideGlobalMessenger() {
            return MainModule_ProvideGlobalMessengerFactory.provideGlobalMessenger(globalMessengerProvider.get());
        }

        private ApplicationCallback provideInstallReferrerApplicationCallback() {
            return MainModule_ProvideInstallReferrerApplicationCallbackFactory.provideInstallReferrerApplicationCallback(installReferrerApplicationCallback());
        }

        private ApplicationCallback provideDranebexApplicationCallback() {
            return DranebexModule_ProvideDranebexApplicationCallbackFactory.provideDranebexApplicationCallback(dranebexApplicationCallback());
        }

        private ApplicationCallback provideOfflineImagesApplicationCallback() {
            return OfflineFilesModule_ProvideOfflineImagesApplicationCallbackFactory.provideOfflineImagesApplicationCallback(offlineImageProvider.get());
        }

        private ApplicationCallback providePdfTicketsApplicationCallback() {
            return OfflineFilesModule_ProvidePdfTicketsApplicationCallbackFactory.providePdfTicketsApplicationCallback(pdfTicketsRepositoryProvider.get());
        }

        private ApplicationCallback provideRemoteConfigurationApplicationCallback() {
            return MainModule_ProvideRemoteConfigurationApplicationCallbackFactory.provideRemoteConfigurationApplicationCallback(remoteConfigurationApplicationCallback());
        }

        private ApplicationCallback provideRxApplicationCallback() {
            return MainModule_ProvideRxApplicationCallbackFactory.provideRxApplicationCallback(rxApplicationCallback());
        }

        private ApplicationCallback provideThemeApplicationCallback() {
            return MainModule_ProvideThemeApplicationCallbackFactory.provideThemeApplicationCallback(themeApplicationCallback());
        }

        private ApplicationCallback provideTouchpointTrackingManager() {
            return MainModule_ProvideTouchpointTrackingManagerFactory.provideTouchpointTrackingManager(touchpointTrackingManagerProvider.get());
        }

        public static d_2 getOngoingPaymentRepositoryProvider(MainComponentImpl impl) {
            return impl.ongoingPaymentRepositoryProvider;
        }

        public static RescheduleApi getRescheduleApi(MainComponentImpl impl) {
            return impl.rescheduleApi();
        }

        public static d_2 getOpenedUrlsTrackerProvider(MainComponentImpl impl) {
            return impl.openedUrlsTrackerProvider;
        }

        public static SettingsApi getSettingsApi(MainComponentImpl impl) {
            return impl.settingsApi();
        }

        /**
         * A new callback is built on every call. Only the remote configuration comes from a
         * provider; the process lifecycle comes straight from its module factory.
         */
        private RemoteConfigurationApplicationCallback remoteConfigurationApplicationCallback() {
            return new RemoteConfigurationApplicationCallback(provideFirebaseRemoteConfigurationProvider.get(), MainModule_ProvideProcessLifecycleFactory.provideProcessLifecycle());
        }

        private RescheduleApi rescheduleApi() {
            return ApiModule_ProvideRescheduleApiFactory.provideRescheduleApi(provideRetrofitProvider.get());
        }

        /**
         * The Crashlytics logger is taken from its module factory directly, not from a field of
         * this component.
         */
        private RxApplicationCallback rxApplicationCallback() {
            return new RxApplicationCallback(CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        public static d_2 getPaymentProcessingIdlingResourceProvider(MainComponentImpl impl) {
            return impl.paymentProcessingIdlingResourceProvider;
        }

        public static SystemTime getSystemTime(MainComponentImpl impl) {
            return impl.systemTime();
        }

        /**
         * Collects every ApplicationCallback into one set of 13. Each call builds new callback
         * wrappers, so the result is not cached here.
         */
        private Set<ApplicationCallback> setOfApplicationCallback() {
            // Each callback is evaluated in a fixed order, and that order decides when each
            // provider's get() runs. Reordering these lines changes which objects are created
            // first.
            ApplicationCallback remoteConfigurationCallback = provideRemoteConfigurationApplicationCallback();
            ApplicationCallback analyticsCallback = provideAnalyticsApplicationCallback();
            ApplicationCallback rxCallback = provideRxApplicationCallback();
            ApplicationCallback installReferrerCallback = provideInstallReferrerApplicationCallback();
            ApplicationCallback globalMessengerCallback = provideGlobalMessenger();
            ApplicationCallback activityTrackerCallback = provideActivityTracker();
            // The remaining seven callbacks are gathered in an array so they can be copied in one
            // step below.
            ApplicationCallback[] otherCallbacks = {provideThemeApplicationCallback(), provideBrazeApplicationCallback(),
                    provideTouchpointTrackingManager(), provideActiveCombiDealsRepository(),
                    provideDranebexApplicationCallback(), provideOfflineImagesApplicationCallback(),
                    providePdfTicketsApplicationCallback()};
            // Reads a static of the set class; the value itself is not used.
            int setClassConstant = p_2.c;
            // The first six callbacks followed by the remaining seven, built into one set of 13.
            Object[] elements = new Object[13];
            elements[0] = remoteConfigurationCallback;
            elements[1] = analyticsCallback;
            elements[2] = rxCallback;
            elements[3] = installReferrerCallback;
            elements[4] = globalMessengerCallback;
            elements[5] = activityTrackerCallback;
            // Fills slots 6 to 12: 6 earlier elements plus these 7 gives 13, the size passed to
            // p_2.w. If a callback is added or removed, the array length, this count and the size
            // argument must all change together.
            System.arraycopy(otherCallbacks, 0, elements, 6, 7);
            return p_2.w(13, elements);
        }

        private SettingsApi settingsApi() {
            return ApiModule_ProvideSettingsApiFactory.provideSettingsApi(provideRetrofitProvider.get());
        }

        /**
         * A new SystemTimeImpl is wrapped on every call; no instance is shared.
         */
        private SystemTime systemTime() {
            return DeviceModule_ProvideSystemTimeFactory.provideSystemTime(new SystemTimeImpl());
        }

        public static d_2 getPdfTicketsRepositoryProvider(MainComponentImpl impl) {
            return impl.pdfTicketsRepositoryProvider;
        }

        public static JaldaviaUrlParser getJaldaviaUrlParser(MainComponentImpl impl) {
            return impl.jaldaviaUrlParser();
        }

        /**
         * Each call builds a new ThemeApplicationCallback, which shares the ThemeManager and
         * Analytics instances returned by their providers.
         */
        private ThemeApplicationCallback themeApplicationCallback() {
            return new ThemeApplicationCallback(themeManagerProvider.get(), provideAnalyticsProvider.get());
        }

        /**
         * Parses against the component's Context, and a new parser is built on each call.
         */
        private JaldaviaUrlParser jaldaviaUrlParser() {
            return MainModule_ProvideJaldaviaUrlParserFactory.provideJaldaviaUrlParser(context());
        }

        public static d_2 getPhoneNumberRepositoryProvider(MainComponentImpl impl) {
            return impl.phoneNumberRepositoryProvider;
        }

        public static WebViewLoader getWebViewLoader(MainComponentImpl impl) {
            return impl.webViewLoader();
        }

        public static d_2 getAnalyticsProvider(MainComponentImpl impl) {
            return impl.provideAnalyticsProvider;
        }

        public static d_2 getCheckoutApiProvider(MainComponentImpl impl) {
            return impl.provideCheckoutApiProvider;
        }

        /**
         * Adapts the shared WebViewLoaderImpl from its provider to the WebViewLoader interface.
         */
        private WebViewLoader webViewLoader() {
            return WebViewModule_ProvideWebViewLoaderFactory.provideWebViewLoader(webViewLoaderImplProvider.get());
        }

        public static d_2 getCityPageApiProvider(MainComponentImpl impl) {
            return impl.provideCityPageApiProvider;
        }

        public static d_2 getContextProvider(MainComponentImpl impl) {
            return impl.provideContextProvider;
        }

        public static d_2 getCountryApiProvider(MainComponentImpl impl) {
            return impl.provideCountryApiProvider;
        }

        @Override
        public ActivityComponent.Factory activityComponentFactory() {
            // Each call returns a new factory bound to this component, so every activity component
            // it creates shares this component's application-scoped providers. The trailing 0 is
            // passed through to the factory's constructor.
            return new ActivityComponentFactory(mainComponentImpl, 0);
        }

        @Override
        public void inject(MainApplication mainApplication) {
            // The application instance receives its members here. This has to happen after
            // construction, because the system creates the Application object itself.
            injectMainApplication(mainApplication);
        }

        /**
         * Private, so the component is created only from within this class. The application is
         * stored before initialize runs so that bindings that need it can read it.
         */
        private MainComponentImpl(RiskifiedModule module, Application application) {
            this.application = application;
            // The provider graph is set up in two passes. Bindings in initialize2 may depend on
            // providers created in initialize, so the two calls must stay in this order.
            initialize(module, application);
            initialize2(module, application);
        }

        @Override
        public void inject(PdfTicketsRepositoryWorker pdfTicketsRepositoryWorker) {
            injectPdfTicketsRepositoryWorker(pdfTicketsRepositoryWorker);
        }

        @Override
        public void inject(OfflineImageProviderWorker offlineImageProviderWorker) {
            injectOfflineImageProviderWorker(offlineImageProviderWorker);
        }

        @Override
        public void inject(FetchAccountWorker fetchAccountWorker) {
            injectFetchAccountWorker(fetchAccountWorker);
        }

        @Override
        public void inject(RemoteSettingsWorker remoteSettingsWorker) {
            injectRemoteSettingsWorker(remoteSettingsWorker);
        }

        @Override
        public void inject(RegisterMessagingTokenWorker registerMessagingTokenWorker) {
            injectRegisterMessagingTokenWorker(registerMessagingTokenWorker);
        }

        @Override
        public void inject(RemoteImageView remoteImageView) {
            injectRemoteImageView(remoteImageView);
        }

        @Override
        public void inject(BarcodeImageView barcodeImageView) {
            injectBarcodeImageView(barcodeImageView);
        }

        @Override
        public void inject(DeleteCouponDialogFragment deleteCouponDialogFragment) {
            injectDeleteCouponDialogFragment(deleteCouponDialogFragment);
        }

        @Override
        public void inject(ProductRatingLoadingActivity productRatingLoadingActivity) {
            injectProductRatingLoadingActivity(productRatingLoadingActivity);
        }

        @Override
        public void inject(ProductRatingMainFragment productRatingMainFragment) {
            injectProductRatingMainFragment(productRatingMainFragment);
        }

        @Override
        public void inject(ProductRatingPickMediaFragment productRatingPickMediaFragment) {
            injectProductRatingPickMediaFragment(productRatingPickMediaFragment);
        }

        @Override
        public void inject(MessagingService messagingService) {
            injectMessagingService(messagingService);
        }

        @Override
        public void inject(JaldaviaDropInService jaldaviaDropInService) {
            injectJaldaviaDropInService(jaldaviaDropInService);
        }
    }

    /**
     * Activity-scoped component. It holds navigation bindings tied to one activity and reads
     * application-wide providers through the static accessors of MainComponentImpl.
     */
    public static final class ActivityComponentImpl implements ActivityComponent {
        private d_2<h.c_2> activityProvider;

        private d_2<ErrorNavigationImpl> errorNavigationImplProvider;

        private d_2<MessageNavigationImpl> messageNavigationImplProvider;

        private d_2<Activity> provideActivityProvider;

        private d_2<ErrorNavigation> provideErrorNavigationProvider;

        private d_2<MessageNavigation> provideMessageNavigationProvider;

        private d_2<ShareNavigation> provideShareNavigationProvider;

        private d_2<UrlNavigation> provideUrlNavigationProvider;

        private d_2<ShareNavigationImpl> shareNavigationImplProvider;

        private d_2<UrlNavigationImpl> urlNavigationImplProvider;

        /**
         * Reference to this component itself, for the same purpose as the matching field in
         * MainComponentImpl.
         */
        private final ActivityComponentImpl activityComponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        /**
         * The activity this component was built for. Every Activity and navigation binding here
         * derives from it.
         */
        private final h.c_2 activity;

        // The int argument is ignored; construction goes through the two-argument constructor.
        public ActivityComponentImpl(MainComponentImpl impl, h.c_2 activity, int i) {
            this(impl, activity);
        }

        /**
         * Static accessors that let related generated classes read this component's private state.
         */
        public static h.c_2 getActivity(ActivityComponentImpl impl) {
            return impl.activity;
        }

        /**
         * Produces the Activity binding from the stored activity again on each call, without
         * caching it.
         */
        private Activity activity() {
            return ActivityModule_ProvideActivityFactory.provideActivity(activity);
        }

        public static d_2 getActivityProvider(ActivityComponentImpl impl) {
            return impl.activityProvider;
        }

        public static d_2 getProvideActivityProvider(ActivityComponentImpl impl) {
            return impl.provideActivityProvider;
        }

        /**
         * A new helper is built on each call, from the Activity and the URL navigation.
         */
        private CustomTabHelper customTabHelper() {
            return new CustomTabHelper(activity(), urlNavigation());
        }

        public static d_2 getErrorNavigationProvider(ActivityComponentImpl impl) {
            return impl.provideErrorNavigationProvider;
        }

        public static d_2 getMessageNavigationProvider(ActivityComponentImpl impl) {
            return impl.provideMessageNavigationProvider;
        }

        /**
         * Unlike the cached provideErrorNavigationProvider, this path creates a new
         * ErrorNavigationImpl on each call.
         */
        private ErrorNavigation errorNavigation() {
            return ActivityModule_ProvideErrorNavigationFactory.provideErrorNavigation(errorNavigationImpl());
        }

        private ErrorNavigationImpl errorNavigationImpl() {
            return new ErrorNavigationImpl(activity());
        }

        public static d_2 getShareNavigationProvider(ActivityComponentImpl impl) {
            return impl.provideShareNavigationProvider;
        }

        public static d_2 getUrlNavigationProvider(ActivityComponentImpl impl) {
            return impl.provideUrlNavigationProvider;
        }

        public static Activity getProvidedActivity(ActivityComponentImpl impl) {
            return impl.activity();
        }

        public static ErrorNavigation getErrorNavigation(ActivityComponentImpl impl) {
            return impl.errorNavigation();
        }

        /**
         * Builds the activity-scoped provider chain. activityProvider and provideActivityProvider
         * must be assigned first, because every navigation factory below captures them when it is
         * created. Moving those lines later would hand null to the factories.
         */
        private void initialize(h.c_2 activity) {
            // Wraps the fixed activity instance as a provider that always returns that same
            // object.
            this.activityProvider = c_2.a(activity);
            this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityProvider);
            this.messageNavigationImplProvider = MessageNavigationImpl_Factory.create(provideActivityProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.provideMessageNavigationProvider = ActivityModule_ProvideMessageNavigationFactory.create(messageNavigationImplProvider);
            // URL navigation combines the activity with application-level providers from the
            // parent component and a Crashlytics logger. The argument order must match the
            // parameter order that UrlNavigationImpl_Factory.create declares.
            this.urlNavigationImplProvider = UrlNavigationImpl_Factory.create(provideActivityProvider,
                    MainComponentImpl.getUrlNavigationFirstDependencyProvider(mainComponentImpl),
                    MainComponentImpl.getUrlNavigationSecondDependencyProvider(mainComponentImpl),
                    MainComponentImpl.getUrlNavigationThirdDependencyProvider(mainComponentImpl),
                    MainComponentImpl.getUrlNavigationFourthDependencyProvider(mainComponentImpl),
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(),
                    MainComponentImpl.getUrlNavigationLastDependencyProvider(mainComponentImpl));
            this.provideUrlNavigationProvider = ActivityModule_ProvideUrlNavigationFactory.create(urlNavigationImplProvider);
            // Share navigation is built from the raw activity provider, not from
            // provideActivityProvider as the other navigation factories are.
            this.shareNavigationImplProvider = ShareNavigationImpl_Factory.create(activityProvider);
            this.provideShareNavigationProvider = ActivityModule_ProvideShareNavigationFactory.create(shareNavigationImplProvider);
            this.errorNavigationImplProvider = ErrorNavigationImpl_Factory.create(provideActivityProvider);
            this.provideErrorNavigationProvider = ActivityModule_ProvideErrorNavigationFactory.create(errorNavigationImplProvider);
        }

        /**
         * The base URL repository is taken from the parent component, so it is shared
         * application-wide, not scoped to this activity.
         */
        private BaseUrlChooserActivity injectBaseUrlChooserActivity(BaseUrlChooserActivity instance) {
            BaseUrlChooserActivity_MembersInjector.injectBaseUrlRepository(instance, MainComponentImpl.getBaseUrlRepository(mainComponentImpl));
            return instance;
        }

        private ContentGuideActivity injectContentGuideActivity(ContentGuideActivity instance) {
            // URL navigation is resolved again for each injection, and the logger comes straight
            // from its module factory.
            ContentGuideActivity_MembersInjector.injectUrlNavigation(instance, urlNavigation());
            ContentGuideActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            return instance;
        }

        private BlurbsActivity injectBlurbsActivity(BlurbsActivity instance) {
            // Analytics is resolved through the parent component's provider when the activity is
            // injected. The cast is needed because the static accessor returns a raw provider.
            BlurbsActivity_MembersInjector.injectAnalytics(instance, (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
            return instance;
        }
    }
}
