package com.jaldavia.tiqetsapp.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.jaldavia.tiqetsapp.DefaultHeadersInterceptor;
import com.jaldavia.tiqetsapp.DefaultHttpHeadersHandler;
import com.jaldavia.tiqetsapp.UserTokensRepository;
import com.jaldavia.tiqetsapp.account.repositories.AccountApi;
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountScheduler;
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeAnalytics;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeIdHelper;
import com.jaldavia.tiqetsapp.amplitude.AndroidAmplitudeWrapper;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.analytics.AnalyticsApplicationCallback;
import com.jaldavia.tiqetsapp.base.WebViewLoaderImpl;
import com.jaldavia.tiqetsapp.base.jsonadapters.JaldaviaUrlActionJsonAdapter;
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler;
import com.jaldavia.tiqetsapp.base.view.BarcodeGenerator;
import com.jaldavia.tiqetsapp.braze.BrazeHelper;
import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.RecommendationsApi;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponRepository;
import com.jaldavia.tiqetsapp.checkout.payment.OngoingPaymentRepository;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentApi;
import com.jaldavia.tiqetsapp.checkout.payment.PerformBookingApi;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat;
import com.jaldavia.tiqetsapp.city.repository.CityPageApi;
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper;
import com.jaldavia.tiqetsapp.common.base.Serializer;
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser;
import com.jaldavia.tiqetsapp.country.data.CountryApi;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsMoshiConverterFactory;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;
import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi;
import com.jaldavia.tiqetsapp.exhibition.data.ExhibitionApi;
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager;
import com.jaldavia.tiqetsapp.firebase.FirebaseRemoteConfiguration;
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerApi;
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerRepository;
import com.jaldavia.tiqetsapp.dranebex.AndroidDranebexWrapper;
import com.jaldavia.tiqetsapp.dranebex.DranebexHelper;
import com.jaldavia.tiqetsapp.onboarding.DynamicUriFetcher;
import com.jaldavia.tiqetsapp.orderimport.ImportBasketApi;
import com.jaldavia.tiqetsapp.persistence.AndroidKeyValueStoreMigrationHelper;
import com.jaldavia.tiqetsapp.persistence.AndroidMediaFileReader;
import com.jaldavia.tiqetsapp.persistence.SharedPreferencesKeyValueStore;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker;
import com.jaldavia.tiqetsapp.product.data.ProductApi;
import com.jaldavia.tiqetsapp.region.data.RegionApi;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelperImpl;
import com.jaldavia.tiqetsapp.riskified.RiskifiedModule;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.settings.repository.SettingsApi;
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi;
import com.jaldavia.tiqetsapp.trips.NotificationsReminderRepository;
import com.jaldavia.tiqetsapp.trips.TripsApi;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.trips.TripsTabBadgeUnseenTripsRepository;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepositoryScheduler;
import com.jaldavia.tiqetsapp.uimodules.UiModuleMoshiAdapterFactory;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallFetchScheduler;
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository;
import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.DataPersistenceImpl;
import com.jaldavia.tiqetsapp.util.DranebexWrapper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.LooperUtil;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.RemoteConfiguration;
import com.jaldavia.tiqetsapp.util.SettingsRepository;
import com.jaldavia.tiqetsapp.util.SystemTime;
import com.jaldavia.tiqetsapp.util.ThemeManager;
import com.jaldavia.tiqetsapp.util.app.ActivityTracker;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper;
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource;
import com.jaldavia.tiqetsapp.util.espresso.MapIdlingResource;
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepositoryImpl;
import com.jaldavia.tiqetsapp.util.location.LocationFetcher;
import com.jaldavia.tiqetsapp.util.location.LocationHelper;
import com.jaldavia.tiqetsapp.util.moshi.MoshiFactory;
import com.jaldavia.tiqetsapp.util.network.FileDownloader;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;
import com.jaldavia.tiqetsapp.util.network.PicassoImageLoader;
import com.jaldavia.tiqetsapp.util.network.RetrofitCallAdapterFactory;
import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingApi;
import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingManager;
import com.jaldavia.tiqetsapp.util.offline.OfflineFilesManager;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProviderScheduler;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProvider;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProviderImpl;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper;
import com.jaldavia.tiqetsapp.venue.VenueApi;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListApi;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListUiModulesRepository;
import java.util.Set;

import jn.f0_2;

import mn.u_2;

import on.d_2;

import pu.y_2;

import sv.z_2;

import wd.a_2;

/**
 * Entry point for building the app-wide dependency graph. It has no instances of its own; callers
 * obtain a Factory through factory() and create a MainComponent from an Application.
 */
public final class DaggerMainComponent {
    /**
     * Private so the class is used only through its static factory() method.
     */
    private DaggerMainComponent() {}

    /**
     * Each call returns a new Factory. Calling create on two factories yields two independent
     * graphs, so scoped objects are shared only within one MainComponentImpl.
     */
    public static MainComponent.Factory factory() {
        return new DaggerMainComponent.Factory();
    }

    /**
     * Builds MainComponentImpl instances. It is the only shown path that turns an Application into
     * a MainComponent.
     */
    public static final class Factory implements MainComponent.Factory {
        /**
         * The int argument is ignored; this constructor only delegates to the private no-argument
         * one, so outside code can construct a Factory without its own access.
         */
        public Factory(int unused) {
            this();
        }

        /**
         * Creates a fresh component for the given Application, with a new RiskifiedModule each
         * time.
         */
        @Override
        public MainComponent create(Application application) {
            // A null Application is rejected up front with a NullPointerException, before any
            // module or provider is created. The Application is the root from which Context and
            // other platform objects are derived, so a null would otherwise fail later and less
            // clearly.
            if (application == null) {
                throw new NullPointerException();
            } else {
                // The trailing 0 is the ignored int argument of the three-parameter constructor;
                // it selects that overload and carries no value.
                return new DaggerMainComponent.MainComponentImpl(new RiskifiedModule(), application, 0);
            }
        }

        /**
         * Private so the public one-argument constructor, or factory(), is the only way to obtain
         * a Factory from outside.
         */
        private Factory() {}
    }

    /**
     * The concrete graph. Each field holds a d_2 wrapper for one binding, and the accessors below
     * hand those wrappers out to other generated classes. Fields are not final, so they are set
     * after construction.
     */
    public static final class MainComponentImpl implements MainComponent {
        /**
         * Fields named without a provide prefix hold bindings for classes built directly. Fields
         * named provideXxx come from module methods, so several of them can share a type, for
         * example the y_2 and z_2 fields below.
         */
        private d_2<AbTestFeatureManager> abTestFeatureManagerProvider;
        private d_2<AccountRepository> accountRepositoryProvider;
        private d_2<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider;
        private d_2<ActivityTracker> activityTrackerProvider;
        private d_2<AmplitudeAnalytics> amplitudeAnalyticsProvider;
        private d_2<AndroidAmplitudeWrapper> androidAmplitudeWrapperProvider;
        private d_2<AndroidKeyValueStoreMigrationHelper> androidKeyValueStoreMigrationHelperProvider;
        private d_2<AndroidDranebexWrapper> androidDranebexWrapperProvider;
        private d_2<AndroidMediaFileReader> androidMediaFileReaderProvider;
        private d_2<Application> applicationProvider;
        private d_2<BaseUrlRepository> baseUrlRepositoryProvider;
        private d_2<BookingDetailsIdlingResource> bookingDetailsIdlingResourceProvider;
        private d_2<BookingStateRepository> bookingStateRepositoryProvider;
        private d_2<BrazeHelper> brazeHelperProvider;
        private d_2<CouponRepository> couponRepositoryProvider;
        private d_2<CrashlyticsMoshiConverterFactory> crashlyticsMoshiConverterFactoryProvider;
        private d_2<CurrencyRepository> currencyRepositoryProvider;
        private d_2<DataPersistenceImpl> dataPersistenceImplProvider;
        private d_2<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;
        private d_2<DefaultHttpHeadersHandler> defaultHttpHeadersHandlerProvider;
        private d_2<DynamicUriFetcher> dynamicUriFetcherProvider;
        private d_2<FetchAccountScheduler> fetchAccountSchedulerProvider;
        private d_2<FirebaseRemoteConfiguration> firebaseRemoteConfigurationProvider;
        private d_2<GlobalMessenger> globalMessengerProvider;
        private d_2<InstallReferrerRepository> installReferrerRepositoryProvider;
        private d_2<DranebexHelper> dranebexHelperProvider;
        private d_2<LastKnownLocationRepositoryImpl> lastKnownLocationRepositoryImplProvider;
        private d_2<LocaleHelper> localeHelperProvider;
        private d_2<LocationFetcher> locationFetcherProvider;
        private d_2<LocationHelper> locationHelperProvider;
        private d_2<LooperUtil> looperUtilProvider;
        private d_2<MapIdlingResource> mapIdlingResourceProvider;
        private d_2<MoneyFormat> moneyFormatProvider;
        private d_2<MoshiFactory> moshiFactoryProvider;
        private d_2<NotificationSettingsHelper> notificationSettingsHelperProvider;
        private d_2<NotificationsReminderRepository> notificationsReminderRepositoryProvider;
        private d_2<OfflineImageProvider> offlineImageProvider;
        private d_2<OfflineImageProviderScheduler> offlineImageProviderSchedulerProvider;
        private d_2<OngoingPaymentRepository> ongoingPaymentRepositoryProvider;
        private d_2<OpenedUrlsTracker> openedUrlsTrackerProvider;
        private d_2<PaymentProcessingIdlingResource> paymentProcessingIdlingResourceProvider;
        private d_2<PdfTicketsRepository> pdfTicketsRepositoryProvider;
        private d_2<PdfTicketsRepositoryScheduler> pdfTicketsRepositorySchedulerProvider;
        private d_2<PhoneNumberRepository> phoneNumberRepositoryProvider;
        private d_2<PhoneNumberUtilProviderImpl> phoneNumberUtilProviderImplProvider;
        private d_2<PicassoImageLoader> picassoImageLoaderProvider;
        private d_2<AccountApi> provideAccountApiProvider;
        /**
         * provideAmplitudeAnalyticsProvider and provideAnalyticsProvider both hold d_2<Analytics>,
         * and setOfAnalyticsProvider holds a Set<Analytics>. These are distinct bindings of the
         * same type, so swapping one field for another changes which instance a consumer receives.
         */
        private d_2<Analytics> provideAmplitudeAnalyticsProvider;
        private d_2<AmplitudeAnalyticsWrapper> provideAmplitudeAnalyticsWrapperProvider;
        private d_2<a_2> provideAmplitudeClientProvider;
        private d_2<AmplitudeIdHelper> provideAmplitudeIdHelperProvider;
        private d_2<Analytics> provideAnalyticsProvider;
        /**
         * Five fields share the type d_2<y_2>: api, slow-timeout api, image, pdf and root. They
         * are told apart only by field name, so the type system will not catch a mix-up between
         * them.
         */
        private d_2<y_2> provideApiOkHttpClientProvider;
        private d_2<y_2> provideApiSlowTimeoutOkHttpClientProvider;
        private d_2<CheckoutApi> provideCheckoutApiProvider;
        private d_2<CityPageApi> provideCityPageApiProvider;
        private d_2<Context> provideContextProvider;
        private d_2<CountryApi> provideCountryApiProvider;
        private d_2<DataPersistence> provideDataPersistenceProvider;
        private d_2<DiscoverApi> provideDiscoverApiProvider;
        private d_2<ExhibitionApi> provideExhibitionApiProvider;
        private d_2<RemoteConfiguration> provideFirebaseRemoteConfigurationProvider;
        /**
         * The image and pdf file downloaders and the image and pdf files managers share their
         * types. The field name is what selects the image or the pdf variant.
         */
        private d_2<FileDownloader> provideImageFileDownloaderProvider;
        private d_2<OfflineFilesManager> provideImageFilesManagerProvider;
        private d_2<ImageLoader> provideImageLoaderProvider;
        private d_2<y_2> provideImageOkHttpClientProvider;
        private d_2<ImportBasketApi> provideImportBasketApiProvider;
        private d_2<InstallReferrerApi> provideInstallReferrerApiProvider;
        private d_2<DranebexWrapper> provideDranebexWrapperProvider;
        private d_2<LastKnownLocationRepository> provideLastKnownLocationRepositoryProvider;
        private d_2<f0_2> provideMoshiProvider;
        private d_2<SharedPreferences> provideOpenedUrlsSharedPreferencesProvider;
        private d_2<PackageInfo> providePackageInfoProvider;
        private d_2<PaymentApi> providePaymentApiProvider;
        private d_2<FileDownloader> providePdfFileDownloaderProvider;
        private d_2<OfflineFilesManager> providePdfFilesManagerProvider;
        private d_2<y_2> providePdfOkHttpClientProvider;
        private d_2<PerformBookingApi> providePerformBookingApiProvider;
        private d_2<PhoneNumberUtilProvider> providePhoneNumberUtilProvider;
        private d_2<u_2> providePicassoProvider;
        private d_2<ProductApi> provideProductApiProvider;
        private d_2<RecommendationsApi> provideRecommendationsApiProvider;
        private d_2<RegionApi> provideRegionApiProvider;
        /**
         * provideRetrofitProvider and provideRetrofitSlowTimeoutProvider share the type d_2<z_2>.
         * Consumers must take the one whose timeout behaviour they expect.
         */
        private d_2<z_2> provideRetrofitProvider;
        private d_2<z_2> provideRetrofitSlowTimeoutProvider;
        private d_2<RiskifiedHelper> provideRiskifiedHelperProvider;
        private d_2<y_2> provideRootOkHttpClientProvider;
        private d_2<Serializer> provideSerializerProvider;
        private d_2<SettingsApi> provideSettingsApiProvider;
        private d_2<SharedPreferences> provideSharedPreferencesProvider;
        private d_2<SortableItemsApi> provideSortableItemsApiProvider;
        /**
         * This type is written as i4.a_2 because the simple name a_2 is already imported from wd
         * for the Amplitude client field.
         */
        private d_2<i4.a_2> provideSplashIdlingResourceProvider;
        private d_2<SystemTime> provideSystemTimeProvider;
        private d_2<JaldaviaUrlParser> provideJaldaviaUrlParserProvider;
        private d_2<TouchpointTrackingApi> provideTouchpointTrackingApiProvider;
        private d_2<TripsApi> provideTripsApiProvider;
        private d_2<VenueApi> provideVenueApiProvider;
        /**
         * The version code is held as a Long and the version name as a String. They come from
         * separate bindings even though both describe the installed package.
         */
        private d_2<Long> provideVersionCodeProvider;
        private d_2<String> provideVersionNameProvider;
        private d_2<WishListApi> provideWishListApiProvider;
        private d_2<RateAppPromptHelper> rateAppPromptHelperProvider;
        private d_2<RemoteSettingsRepository> remoteSettingsRepositoryProvider;
        private d_2<RetrofitCallAdapterFactory> retrofitCallAdapterFactoryProvider;
        private d_2<RiskifiedHelperImpl> riskifiedHelperImplProvider;
        private d_2<RunOnceHelper> runOnceHelperProvider;
        private d_2<Set<Analytics>> setOfAnalyticsProvider;
        private d_2<SettingsRepository> settingsRepositoryProvider;
        private d_2<SharedPreferencesKeyValueStore> sharedPreferencesKeyValueStoreProvider;
        private d_2<SmartAndroidScheduler> smartAndroidSchedulerProvider;
        private d_2<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider;
        private d_2<ThemeManager> themeManagerProvider;
        private d_2<JaldaviaUrlActionJsonAdapter> jaldaviaUrlActionJsonAdapterProvider;
        private d_2<TouchpointTrackingManager> touchpointTrackingManagerProvider;
        private d_2<TripsRepository> tripsRepositoryProvider;
        private d_2<TripsTabBadgeUnseenTripsRepository> tripsTabBadgeUnseenTripsRepositoryProvider;
        private d_2<UiModuleMoshiAdapterFactory> uiModuleMoshiAdapterFactoryProvider;
        private d_2<UpgradeWallFetchScheduler> upgradeWallFetchSchedulerProvider;
        private d_2<UserTokensRepository> userTokensRepositoryProvider;
        private d_2<VisitedPagesTracker> visitedPagesTrackerProvider;
        private d_2<WebViewLoaderImpl> webViewLoaderImplProvider;
        private d_2<WishListIdsRepository> wishListIdsRepositoryProvider;
        private d_2<WishListUiModulesRepository> wishListUiModulesRepositoryProvider;

        /**
         * A self-reference, so that code receiving this field sees the same graph instance.
         */
        private final DaggerMainComponent.MainComponentImpl mainComponentImpl = this;

        /**
         * The Application passed to create. It is never null here, because Factory.create checks
         * it first.
         */
        private final Application application;

        /**
         * Overload used by Factory.create. The int is ignored, and construction is delegated to
         * the two-argument constructor.
         */
        public MainComponentImpl(RiskifiedModule module, Application application, int unused) {
            this(module, application);
        }

        // Static accessors for the component's providers.
        public static d_2 getProvideDataPersistenceProvider(MainComponentImpl impl) {
            return impl.provideDataPersistenceProvider;
        }

        public static d_2 getProvideDiscoverApiProvider(MainComponentImpl impl) {
            return impl.provideDiscoverApiProvider;
        }

        public static d_2 getProvideExhibitionApiProvider(MainComponentImpl impl) {
            return impl.provideExhibitionApiProvider;
        }

        public static d_2 getProvideFirebaseRemoteConfigurationProvider(MainComponentImpl impl) {
            return impl.provideFirebaseRemoteConfigurationProvider;
        }

        public static d_2 getProvideImageLoaderProvider(MainComponentImpl impl) {
            return impl.provideImageLoaderProvider;
        }

        public static d_2 getProvideImportBasketApiProvider(MainComponentImpl impl) {
            return impl.provideImportBasketApiProvider;
        }

        public static d_2 getProvideDranebexWrapperProvider(MainComponentImpl impl) {
            return impl.provideDranebexWrapperProvider;
        }

        public static d_2 getProvideLastKnownLocationRepositoryProvider(MainComponentImpl impl) {
            return impl.provideLastKnownLocationRepositoryProvider;
        }

        public static d_2 getProvidePaymentApiProvider(MainComponentImpl impl) {
            return impl.providePaymentApiProvider;
        }

        public static d_2 getProvidePerformBookingApiProvider(MainComponentImpl impl) {
            return impl.providePerformBookingApiProvider;
        }

        public static d_2 getProvideProductApiProvider(MainComponentImpl impl) {
            return impl.provideProductApiProvider;
        }

        public static d_2 getProvideRecommendationsApiProvider(MainComponentImpl impl) {
            return impl.provideRecommendationsApiProvider;
        }

        public static d_2 getProvideRegionApiProvider(MainComponentImpl impl) {
            return impl.provideRegionApiProvider;
        }

        public static d_2 getProvideRiskifiedHelperProvider(MainComponentImpl impl) {
            return impl.provideRiskifiedHelperProvider;
        }

        public static d_2 getProvideSharedPreferencesProvider(MainComponentImpl impl) {
            return impl.provideSharedPreferencesProvider;
        }

        public static d_2 getProvideSortableItemsApiProvider(MainComponentImpl impl) {
            return impl.provideSortableItemsApiProvider;
        }

        public static d_2 getProvideSplashIdlingResourceProvider(MainComponentImpl impl) {
            return impl.provideSplashIdlingResourceProvider;
        }

        public static d_2 getProvideSystemTimeProvider(MainComponentImpl impl) {
            return impl.provideSystemTimeProvider;
        }

        public static d_2 getProvideTripsApiProvider(MainComponentImpl impl) {
            return impl.provideTripsApiProvider;
        }

        public static d_2 getProvideVenueApiProvider(MainComponentImpl impl) {
            return impl.provideVenueApiProvider;
        }

        public static d_2 getRateAppPromptHelperProvider(MainComponentImpl impl) {
            return impl.rateAppPromptHelperProvider;
        }

        public static d_2 getRemoteSettingsRepositoryProvider(MainComponentImpl impl) {
            return impl.remoteSettingsRepositoryProvider;
        }

        public static d_2 getSettingsRepositoryProvider(MainComponentImpl impl) {
            return impl.settingsRepositoryProvider;
        }

        public static d_2 getSmartAndroidSchedulerProvider(MainComponentImpl impl) {
            return impl.smartAndroidSchedulerProvider;
        }

        public static d_2 getStoredPersonalDetailsRepositoryProvider(MainComponentImpl impl) {
            return impl.storedPersonalDetailsRepositoryProvider;
        }

        public static d_2 getThemeManagerProvider(MainComponentImpl impl) {
            return impl.themeManagerProvider;
        }

        public static d_2 getAbTestFeatureManagerProvider(MainComponentImpl impl) {
            return impl.abTestFeatureManagerProvider;
        }

        public static d_2 getTripsRepositoryProvider(MainComponentImpl impl) {
            return impl.tripsRepositoryProvider;
        }

        /**
         * Builds a new AccountApi on every call, through the plain Retrofit client rather than the
         * slow-timeout one. This differs from provideAccountApiProvider, which may cache.
         */
        private AccountApi accountApi() {
            return ApiModule_ProvideAccountApiFactory.provideAccountApi(provideRetrofitProvider.get());
        }

        /**
         * Builds a new callback each time. The analytics and notification settings objects come
         * from their providers, while the last-known-location repository and the process lifecycle
         * are obtained per call, so this needs the graph's fields to be set before it is used.
         */
        private AnalyticsApplicationCallback analyticsApplicationCallback() {
            return new AnalyticsApplicationCallback(provideAnalyticsProvider.get(), notificationSettingsHelperProvider.get(), lastKnownLocationRepository(), MainModule_ProvideProcessLifecycleFactory.provideProcessLifecycle());
        }

        /**
         * Like the other getters, this one returns the provider wrapper rather than an
         * AccountRepository.
         */
        public static d_2 getAccountRepositoryProvider(MainComponentImpl impl) {
            return impl.accountRepositoryProvider;
        }

        public static d_2 getTripsTabBadgeUnseenTripsRepositoryProvider(MainComponentImpl impl) {
            return impl.tripsTabBadgeUnseenTripsRepositoryProvider;
        }

        /**
         * A new BarcodeGenerator is made on each call; it is not cached in a field. Only the
         * Crashlytics logger passed to it comes from a static factory call.
         */
        private BarcodeGenerator barcodeGenerator() {
            return new BarcodeGenerator(CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }
    }
}
