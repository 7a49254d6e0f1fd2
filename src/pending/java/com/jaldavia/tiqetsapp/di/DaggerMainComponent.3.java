package com.jaldavia.tiqetsapp.di;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.squareup.moshi.Moshi;
import com.jaldavia.tiqetsapp.DefaultHeadersInterceptor;
import com.jaldavia.tiqetsapp.DefaultHeadersInterceptor_Factory;
import com.jaldavia.tiqetsapp.DefaultHttpHeadersHandler;
import com.jaldavia.tiqetsapp.DefaultHttpHeadersHandler_Factory;
import com.jaldavia.tiqetsapp.UserTokensRepository_Factory;
import com.jaldavia.tiqetsapp.account.repositories.AccountApi;
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository_Factory;
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountScheduler;
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountScheduler_Factory;
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository_Factory;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeAnalytics;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeAnalytics_Factory;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeIdHelper;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeModule_ProvideAmplitudeAnalyticsFactory;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeModule_ProvideAmplitudeClientFactory;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeModule_ProvideAmplitudeIdHelperFactory;
import com.jaldavia.tiqetsapp.amplitude.AndroidAmplitudeWrapper;
import com.jaldavia.tiqetsapp.amplitude.AndroidAmplitudeWrapper_Factory;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.WebViewLoaderImpl_Factory;
import com.jaldavia.tiqetsapp.base.jsonadapters.JaldaviaUrlActionJsonAdapter_Factory;
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler_Factory;
import com.jaldavia.tiqetsapp.braze.BrazeHelper;
import com.jaldavia.tiqetsapp.braze.BrazeHelper_Factory;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponRepository;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.payment.OngoingPaymentRepository;
import com.jaldavia.tiqetsapp.checkout.payment.OngoingPaymentRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentApi;
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsMoshiConverterFactory;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsMoshiConverterFactory_Factory;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository_Factory;
import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi;
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager;
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager_Factory;
import com.jaldavia.tiqetsapp.firebase.FirebaseModule_ProvideFirebaseRemoteConfigurationFactory;
import com.jaldavia.tiqetsapp.firebase.FirebaseRemoteConfiguration;
import com.jaldavia.tiqetsapp.firebase.FirebaseRemoteConfiguration_Factory;
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerApi;
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerRepository;
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerRepository_Factory;
import com.jaldavia.tiqetsapp.dranebex.AndroidDranebexWrapper;
import com.jaldavia.tiqetsapp.dranebex.AndroidDranebexWrapper_Factory;
import com.jaldavia.tiqetsapp.dranebex.DranebexHelper;
import com.jaldavia.tiqetsapp.dranebex.DranebexHelper_Factory;
import com.jaldavia.tiqetsapp.dranebex.DranebexModule_ProvideDranebexWrapperFactory;
import com.jaldavia.tiqetsapp.persistence.AndroidKeyValueStoreMigrationHelper;
import com.jaldavia.tiqetsapp.persistence.AndroidKeyValueStoreMigrationHelper_Factory;
import com.jaldavia.tiqetsapp.persistence.AndroidMediaFileReader;
import com.jaldavia.tiqetsapp.persistence.AndroidMediaFileReader_Factory;
import com.jaldavia.tiqetsapp.persistence.SharedPreferencesKeyValueStore_Factory;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker_Factory;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelperImpl_Factory;
import com.jaldavia.tiqetsapp.riskified.RiskifiedModule;
import com.jaldavia.tiqetsapp.riskified.RiskifiedModule_ProvideRiskifiedHelperFactory;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository_Factory;
import com.jaldavia.tiqetsapp.trips.TripsRepository_Factory;
import com.jaldavia.tiqetsapp.trips.TripsTabBadgeUnseenTripsRepository_Factory;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepositoryScheduler;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepositoryScheduler_Factory;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository_Factory;
import com.jaldavia.tiqetsapp.uimodules.UiModuleMoshiAdapterFactory_Factory;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository_Factory;
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallFetchScheduler_Factory;
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository;
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository_Factory;
import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.DataPersistenceImpl;
import com.jaldavia.tiqetsapp.util.DataPersistenceImpl_Factory;
import com.jaldavia.tiqetsapp.util.DranebexWrapper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.LocaleHelper_Factory;
import com.jaldavia.tiqetsapp.util.LooperUtil;
import com.jaldavia.tiqetsapp.util.LooperUtil_Factory;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper_Factory;
import com.jaldavia.tiqetsapp.util.RemoteConfiguration;
import com.jaldavia.tiqetsapp.util.SettingsRepository_Factory;
import com.jaldavia.tiqetsapp.util.SystemTimeImpl_Factory;
import com.jaldavia.tiqetsapp.util.ThemeManager_Factory;
import com.jaldavia.tiqetsapp.util.app.ActivityTracker;
import com.jaldavia.tiqetsapp.util.app.ActivityTracker_Factory;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger_Factory;
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper_Factory;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepositoryImpl;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepositoryImpl_Factory;
import com.jaldavia.tiqetsapp.util.location.LocationFetcher;
import com.jaldavia.tiqetsapp.util.location.LocationFetcher_Factory;
import com.jaldavia.tiqetsapp.util.location.LocationHelper;
import com.jaldavia.tiqetsapp.util.location.LocationHelper_Factory;
import com.jaldavia.tiqetsapp.util.moshi.MoshiFactory;
import com.jaldavia.tiqetsapp.util.moshi.MoshiFactory_Factory;
import com.jaldavia.tiqetsapp.util.network.FileDownloader;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker_Factory;
import com.jaldavia.tiqetsapp.util.network.PicassoImageLoader;
import com.jaldavia.tiqetsapp.util.network.PicassoImageLoader_Factory;
import com.jaldavia.tiqetsapp.util.network.RetrofitCallAdapterFactory_Factory;
import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingManager_Factory;
import com.jaldavia.tiqetsapp.util.offline.OfflineFilesManager;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProviderScheduler;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProviderScheduler_Factory;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider_Factory;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository_Factory;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProviderImpl;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProviderImpl_Factory;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper_Factory;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository_Factory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okhttp3.OkHttpClient;

import on.e_2;

import wd.a_2;

/**
 * Holder for the main dependency graph. All wiring happens in MainComponentImpl.initialize, where
 * each binding's provider is stored in a field.
 */
public final class DaggerMainComponent {

	/**
	 * Each field holds one binding's provider. A field wrapped in DoubleCheck yields one shared
	 * instance for the life of the component. A field wrapped in SingleCheck also caches its
	 * instance but does not lock. A bare factory builds a new instance on every get().
	 */
	public static final class MainComponentImpl implements MainComponent {
		private Provider<AbTestFeatureManager> abTestFeatureManagerProvider;
		private Provider<AccountRepository> accountRepositoryProvider;
		private Provider<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider;
		private Provider<ActivityTracker> activityTrackerProvider;
		private Provider<AmplitudeAnalytics> amplitudeAnalyticsProvider;
		private Provider<AndroidAmplitudeWrapper> androidAmplitudeWrapperProvider;
		private Provider<AndroidKeyValueStoreMigrationHelper> androidKeyValueStoreMigrationHelperProvider;
		private Provider<AndroidDranebexWrapper> androidDranebexWrapperProvider;
		private Provider<AndroidMediaFileReader> androidMediaFileReaderProvider;
		private Provider<Application> applicationProvider;
		private Provider<BaseUrlRepository> baseUrlRepositoryProvider;
		private Provider<BrazeHelper> brazeHelperProvider;
		private Provider<CouponRepository> couponRepositoryProvider;
		private Provider<CrashlyticsMoshiConverterFactory> crashlyticsMoshiConverterFactoryProvider;
		private Provider<CurrencyRepository> currencyRepositoryProvider;
		private Provider<DataPersistenceImpl> dataPersistenceImplProvider;
		private Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;
		private Provider<DefaultHttpHeadersHandler> defaultHttpHeadersHandlerProvider;
		private Provider<FetchAccountScheduler> fetchAccountSchedulerProvider;
		private Provider<FirebaseRemoteConfiguration> firebaseRemoteConfigurationProvider;
		private Provider<GlobalMessenger> globalMessengerProvider;
		private Provider<InstallReferrerRepository> installReferrerRepositoryProvider;
		private Provider<DranebexHelper> dranebexHelperProvider;
		private Provider<LastKnownLocationRepositoryImpl> lastKnownLocationRepositoryImplProvider;
		private Provider<LocaleHelper> localeHelperProvider;
		private Provider<LocationFetcher> locationFetcherProvider;
		private Provider<LocationHelper> locationHelperProvider;
		private Provider<LooperUtil> looperUtilProvider;
		private Provider<MoshiFactory> moshiFactoryProvider;
		private Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;
		private Provider<OfflineImageProvider> offlineImageProvider;
		private Provider<OfflineImageProviderScheduler> offlineImageProviderSchedulerProvider;
		private Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider;
		private Provider<OpenedUrlsTracker> openedUrlsTrackerProvider;
		private Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider;
		private Provider<PdfTicketsRepositoryScheduler> pdfTicketsRepositorySchedulerProvider;
		private Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;
		private Provider<PhoneNumberUtilProviderImpl> phoneNumberUtilProviderImplProvider;
		private Provider<PicassoImageLoader> picassoImageLoaderProvider;
		private Provider<AccountApi> provideAccountApiProvider;
		private Provider<Analytics> provideAmplitudeAnalyticsProvider;
		private Provider<AmplitudeAnalyticsWrapper> provideAmplitudeAnalyticsWrapperProvider;
		private Provider<a_2> provideAmplitudeClientProvider;
		private Provider<AmplitudeIdHelper> provideAmplitudeIdHelperProvider;
		private Provider<Analytics> provideAnalyticsProvider;
		private Provider<OkHttpClient> provideApiOkHttpClientProvider;
		private Provider<Context> provideContextProvider;
		private Provider<DataPersistence> provideDataPersistenceProvider;
		private Provider<DiscoverApi> provideDiscoverApiProvider;
		private Provider<RemoteConfiguration> provideFirebaseRemoteConfigurationProvider;
		private Provider<FileDownloader> provideImageFileDownloaderProvider;
		private Provider<OfflineFilesManager> provideImageFilesManagerProvider;
		private Provider<ImageLoader> provideImageLoaderProvider;
		private Provider<OkHttpClient> provideImageOkHttpClientProvider;
		private Provider<InstallReferrerApi> provideInstallReferrerApiProvider;
		private Provider<DranebexWrapper> provideDranebexWrapperProvider;
		private Provider<LastKnownLocationRepository> provideLastKnownLocationRepositoryProvider;
		private Provider<Moshi> provideMoshiProvider;
		private Provider<SharedPreferences> provideOpenedUrlsSharedPreferencesProvider;
		private Provider<PackageInfo> providePackageInfoProvider;
		private Provider<PaymentApi> providePaymentApiProvider;
		private Provider<FileDownloader> providePdfFileDownloaderProvider;
		private Provider<OfflineFilesManager> providePdfFilesManagerProvider;
		private Provider<OkHttpClient> providePdfOkHttpClientProvider;

		/**
		 * Order matters. Each factory keeps the provider references it is given at the moment it
		 * is created. If a field is read here before it is assigned, null is passed and the
		 * binding fails later, when it is first resolved. Assign every provider before any line
		 * that passes it on.
		 */
		@SuppressWarnings("unchecked")
		private void initialize(final RiskifiedModule riskifiedModule, final Application applicationParam) {
			// The Application passed in becomes a constant provider, so every get() returns that
			// same object. InstanceFactory.create refuses a null instance, so a null application
			// fails here rather than on first use.
			this.applicationProvider = InstanceFactory.create(applicationParam);
			// The shared-preferences field is assigned inside this argument, so it is set before
			// the many later lines that read it. DoubleCheck ensures a single preferences instance
			// backs the A/B feature manager, settings, tokens and the other stores below.
			this.abTestFeatureManagerProvider = DoubleCheck.provider(AbTestFeatureManager_Factory.create(provideSharedPreferencesProvider = DoubleCheck.provider(MainModule_ProvideSharedPreferencesFactory.create(applicationProvider))));
			// The client provider is assigned inline and memoized. The Amplitude wrapper, the id
			// helper on 252 and the analytics-wrapper binding on 264 therefore all share one
			// client, even though the wrapper provider itself is unscoped.
			this.androidAmplitudeWrapperProvider = AndroidAmplitudeWrapper_Factory.create(provideAmplitudeClientProvider = DoubleCheck.provider(AmplitudeModule_ProvideAmplitudeClientFactory.create(applicationProvider)));
			// The system-time binding is unscoped, so every dependent receives its own time
			// instance.
			this.provideSystemTimeProvider = DeviceModule_ProvideSystemTimeFactory.create(SystemTimeImpl_Factory.create());
			this.amplitudeAnalyticsProvider = AmplitudeAnalytics_Factory.create(androidAmplitudeWrapperProvider, provideSystemTimeProvider);
			this.provideAmplitudeAnalyticsProvider = AmplitudeModule_ProvideAmplitudeAnalyticsFactory.create(amplitudeAnalyticsProvider);
			// Set of analytics: one individual provider, no collection providers
			List analyticsProviders = new ArrayList<>(1);
			// The analytics set has one contributing provider and no collection contributions.
			// Adding another analytics backend means adding its provider to analyticsProviders
			// before the set provider is built on 224.
			List analyticsCollectionProviders = Collections.emptyList();
			analyticsProviders.add(provideAmplitudeAnalyticsProvider);
			// The set provider is stored in a field as it is created, and the resulting Analytics
			// is memoized. Remote configuration, currency, rate-app prompts, accounts, trips and
			// the wish list all receive the same Analytics object.
			this.provideAnalyticsProvider = DoubleCheck.provider(MainModule_ProvideAnalyticsFactory.create(setOfAnalyticsProvider = new e_2<>(analyticsProviders, analyticsCollectionProviders)));
			// Remote configuration depends on both the A/B manager and Analytics, so it must come
			// after lines 215 and 224.
			this.firebaseRemoteConfigurationProvider = DoubleCheck.provider(FirebaseRemoteConfiguration_Factory.create(abTestFeatureManagerProvider, provideAnalyticsProvider));
			this.provideFirebaseRemoteConfigurationProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseRemoteConfigurationFactory.create(firebaseRemoteConfigurationProvider));
			this.provideContextProvider = MainModule_ProvideContextFactory.create(applicationProvider);
			this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepository_Factory.create(provideSharedPreferencesProvider));
			// SingleCheck caches the helper without locking. Two threads resolving it at the same
			// moment may each build one. This caching relies on settingsRepositoryProvider, which
			// was assigned on the line just above.
			this.notificationSettingsHelperProvider = SingleCheck.provider(NotificationSettingsHelper_Factory.create(provideContextProvider, settingsRepositoryProvider));
			this.locationHelperProvider = SingleCheck.provider(LocationHelper_Factory.create(provideContextProvider));
			// The location fetcher is unscoped and creates a fresh fetcher on each get(). It does
			// share the single cached LocationHelper.
			this.locationFetcherProvider = LocationFetcher_Factory.create(provideContextProvider, locationHelperProvider);
			this.lastKnownLocationRepositoryImplProvider = DoubleCheck.provider(LastKnownLocationRepositoryImpl_Factory.create(locationHelperProvider, locationFetcherProvider, provideSharedPreferencesProvider, provideSystemTimeProvider));
			this.looperUtilProvider = SingleCheck.provider(LooperUtil_Factory.create());
			this.smartAndroidSchedulerProvider = SingleCheck.provider(SmartAndroidScheduler_Factory.create(looperUtilProvider));
			// A new run-once helper is built for each consumer. Install-referrer, trips,
			// remote-settings and wish-list each get their own, all wired to the same cached
			// scheduler.
			this.runOnceHelperProvider = RunOnceHelper_Factory.create(smartAndroidSchedulerProvider, MainModule_ProvideProcessLifecycleFactory.create());
			this.baseUrlRepositoryProvider = BaseUrlRepository_Factory.create(provideContextProvider, provideSharedPreferencesProvider);
			// One root OkHttpClient is built from the base-URL repository. The API client (259),
			// image client (279) and PDF client (291) are all derived from this single instance.
			this.provideRootOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvideRootOkHttpClientFactory.create(baseUrlRepositoryProvider));
			this.providePackageInfoProvider = MainModule_ProvidePackageInfoFactory.create(applicationProvider);
			this.provideVersionNameProvider = MainModule_ProvideVersionNameFactory.create(providePackageInfoProvider);
			this.provideVersionCodeProvider = MainModule_ProvideVersionCodeFactory.create(providePackageInfoProvider);
			// The Crashlytics logger factory is created again at each use site rather than kept in
			// a field. How many logger instances that produces depends on that factory, not on
			// this wiring.
			this.localeHelperProvider = SingleCheck.provider(LocaleHelper_Factory.create(provideContextProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
			this.userTokensRepositoryProvider = DoubleCheck.provider(UserTokensRepository_Factory.create(provideSharedPreferencesProvider));
			this.visitedPagesTrackerProvider = DoubleCheck.provider(VisitedPagesTracker_Factory.create(provideSharedPreferencesProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
			// This uses a second preferences binding built from the application. It is separate
			// from the main preferences on 215 and is used only by the opened-URLs tracker.
			this.provideOpenedUrlsSharedPreferencesProvider = DoubleCheck.provider(MainModule_ProvideOpenedUrlsSharedPreferencesFactory.create(applicationProvider));
			this.uiModuleMoshiAdapterFactoryProvider = UiModuleMoshiAdapterFactory_Factory.create(CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
			this.provideJaldaviaUrlParserProvider = MainModule_ProvideJaldaviaUrlParserFactory.create(provideContextProvider);
			this.jaldaviaUrlActionJsonAdapterProvider = JaldaviaUrlActionJsonAdapter_Factory.create(provideJaldaviaUrlParserProvider);
			this.provideSerializerProvider = MainModule_ProvideSerializerFactory.create(provideContextProvider);
			this.moshiFactoryProvider = MoshiFactory_Factory.create(uiModuleMoshiAdapterFactoryProvider, jaldaviaUrlActionJsonAdapterProvider, provideSerializerProvider);
			this.provideMoshiProvider = MainModule_ProvideMoshiFactory.create(moshiFactoryProvider);
			// Moshi itself is unscoped, since MoshiFactory is not cached. This tracker is a
			// singleton, so it holds whatever Moshi it received when it was first resolved.
			this.openedUrlsTrackerProvider = DoubleCheck.provider(OpenedUrlsTracker_Factory.create(provideOpenedUrlsSharedPreferencesProvider, provideMoshiProvider, provideSystemTimeProvider));
			this.provideAmplitudeIdHelperProvider = AmplitudeModule_ProvideAmplitudeIdHelperFactory.create(provideAmplitudeClientProvider);
			this.currencyRepositoryProvider = DoubleCheck.provider(CurrencyRepository_Factory.create(provideSharedPreferencesProvider, provideAnalyticsProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
			this.provideLastKnownLocationRepositoryProvider = LocationModule_ProvideLastKnownLocationRepositoryFactory.create(lastKnownLocationRepositoryImplProvider);
			this.activeCombiDealsRepositoryProvider = DoubleCheck.provider(ActiveCombiDealsRepository_Factory.create());
			this.brazeHelperProvider = DoubleCheck.provider(BrazeHelper_Factory.create(provideSharedPreferencesProvider, applicationProvider));
			// The header handler reads thirteen sources, so all of them must already be assigned
			// above, including the A/B manager from 215 and Braze from 256. The handler and its
			// interceptor are unscoped, but they are captured once by the memoized API client on
			// the next line.
			this.defaultHttpHeadersHandlerProvider = DefaultHttpHeadersHandler_Factory.create(provideContextProvider, provideVersionNameProvider, provideVersionCodeProvider, localeHelperProvider, userTokensRepositoryProvider, visitedPagesTrackerProvider, openedUrlsTrackerProvider, provideAmplitudeIdHelperProvider, currencyRepositoryProvider, provideLastKnownLocationRepositoryProvider, activeCombiDealsRepositoryProvider, brazeHelperProvider, abTestFeatureManagerProvider);
			this.defaultHeadersInterceptorProvider = DefaultHeadersInterceptor_Factory.create(defaultHttpHeadersHandlerProvider);
			// Only the API client carries the default-headers interceptor. The image and PDF
			// clients are built from the root client without it.
			this.provideApiOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideApiOkHttpClientFactory.create(provideRootOkHttpClientProvider, defaultHeadersInterceptorProvider));
			this.crashlyticsMoshiConverterFactoryProvider = CrashlyticsMoshiConverterFactory_Factory.create(CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(), provideMoshiProvider);
			this.retrofitCallAdapterFactoryProvider = RetrofitCallAdapterFactory_Factory.create(provideMoshiProvider);
			// A single Retrofit instance is shared by every API binding that follows: install
			// referrer, touchpoint tracking, trips, account, settings, payment, discover and
			// product. Those must stay below this line.
			this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(baseUrlRepositoryProvider, provideApiOkHttpClientProvider, crashlyticsMoshiConverterFactoryProvider, retrofitCallAdapterFactoryProvider));
			this.provideInstallReferrerApiProvider = ApiModule_ProvideInstallReferrerApiFactory.create(provideRetrofitProvider);
			this.provideAmplitudeAnalyticsWrapperProvider = AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory.create(androidAmplitudeWrapperProvider);
			// The install-referrer repository is a singleton and keeps the analytics wrapper and
			// the run-once helper it first receives.
			this.installReferrerRepositoryProvider = DoubleCheck.provider(InstallReferrerRepository_Factory.create(provideSharedPreferencesProvider, runOnceHelperProvider, provideInstallReferrerApiProvider, provideAmplitudeAnalyticsWrapperProvider));
			this.globalMessengerProvider = DoubleCheck.provider(GlobalMessenger_Factory.create(NotificationsModule_ProvideExtendSnackbarDurationFactory.create(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
			this.activityTrackerProvider = DoubleCheck.provider(ActivityTracker_Factory.create());
			this.themeManagerProvider = DoubleCheck.provider(ThemeManager_Factory.create(provideContextProvider, provideSharedPreferencesProvider));
			this.provideTouchpointTrackingApiProvider = ApiModule_ProvideTouchpointTrackingApiFactory.create(provideRetrofitProvider);
			this.touchpointTrackingManagerProvider = DoubleCheck.provider(TouchpointTrackingManager_Factory.create(openedUrlsTrackerProvider, provideTouchpointTrackingApiProvider));
			this.rateAppPromptHelperProvider = DoubleCheck.provider(RateAppPromptHelper_Factory.create(provideContextProvider, provideSharedPreferencesProvider, provideFirebaseRemoteConfigurationProvider, provideAnalyticsProvider, provideSystemTimeProvider));
			// The Dranebex wrapper depends on the rate-app prompt helper, so line 271 has to come
			// first.
			this.androidDranebexWrapperProvider = DoubleCheck.provider(AndroidDranebexWrapper_Factory.create(CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(), rateAppPromptHelperProvider));
			this.provideDranebexWrapperProvider = DranebexModule_ProvideDranebexWrapperFactory.create(androidDranebexWrapperProvider);
			this.storedPersonalDetailsRepositoryProvider = DoubleCheck.provider(StoredPersonalDetailsRepository_Factory.create(provideSharedPreferencesProvider));
			this.phoneNumberUtilProviderImplProvider = DoubleCheck.provider(PhoneNumberUtilProviderImpl_Factory.create(provideContextProvider));
			this.providePhoneNumberUtilProvider = MainModule_ProvidePhoneNumberUtilProviderFactory.create(phoneNumberUtilProviderImplProvider);
			this.phoneNumberRepositoryProvider = SingleCheck.provider(PhoneNumberRepository_Factory.create(providePhoneNumberUtilProvider, localeHelperProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
			this.dranebexHelperProvider = DoubleCheck.provider(DranebexHelper_Factory.create(provideDranebexWrapperProvider, storedPersonalDetailsRepositoryProvider, phoneNumberRepositoryProvider));
			// The image client takes the Context as well as the root client. The Picasso binding
			// on 304 reuses it, so image downloads and Picasso share one client.
			this.provideImageOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvideImageOkHttpClientFactory.create(provideRootOkHttpClientProvider, provideContextProvider));
			this.provideImageFileDownloaderProvider = DownloadModule_ProvideImageFileDownloaderFactory.create(provideImageOkHttpClientProvider);
			// The image-files manager is unscoped, and a new manager is made whenever it is
			// requested. The offline image provider on 290 is a singleton and keeps the first one
			// it gets.
			this.provideImageFilesManagerProvider = OfflineFilesModule_ProvideImageFilesManagerFactory.create(provideContextProvider, provideImageFileDownloaderProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
			this.offlineImageProviderSchedulerProvider = OfflineImageProviderScheduler_Factory.create(provideContextProvider, DownloadModule_ProvideWorkerNetworkTypeFactory.create());
			this.provideTripsApiProvider = ApiModule_ProvideTripsApiFactory.create(provideRetrofitProvider);
			// Data persistence is unscoped. Account, trips and remote settings each receive a
			// separate instance.
			this.dataPersistenceImplProvider = DataPersistenceImpl_Factory.create(provideContextProvider, provideMoshiProvider, looperUtilProvider);
			this.provideDataPersistenceProvider = PersistenceModule_ProvideDataPersistenceFactory.create(dataPersistenceImplProvider);
			this.provideAccountApiProvider = ApiModule_ProvideAccountApiFactory.create(provideRetrofitProvider);
			this.fetchAccountSchedulerProvider = FetchAccountScheduler_Factory.create(provideContextProvider);
			this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(provideAccountApiProvider, provideAnalyticsProvider, provideDataPersistenceProvider, fetchAccountSchedulerProvider, storedPersonalDetailsRepositoryProvider, userTokensRepositoryProvider, MainModule_ProvideProcessLifecycleFactory.create(), smartAndroidSchedulerProvider));
			this.tripsRepositoryProvider = DoubleCheck.provider(TripsRepository_Factory.create(provideTripsApiProvider, provideDataPersistenceProvider, accountRepositoryProvider, provideAnalyticsProvider, provideSystemTimeProvider, runOnceHelperProvider));
			// Offline images depend on the trips repository, which in turn needs accounts. Lines
			// 283 through 289 must therefore run before this one.
			this.offlineImageProvider = DoubleCheck.provider(OfflineImageProvider_Factory.create(provideImageFilesManagerProvider, offlineImageProviderSchedulerProvider, tripsRepositoryProvider));
			// The PDF path repeats the image path (client, then downloader, then files manager,
			// then scheduler) with its own client built on the shared root client.
			this.providePdfOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvidePdfOkHttpClientFactory.create(provideRootOkHttpClientProvider));
			this.providePdfFileDownloaderProvider = DownloadModule_ProvidePdfFileDownloaderFactory.create(providePdfOkHttpClientProvider);
			this.providePdfFilesManagerProvider = OfflineFilesModule_ProvidePdfFilesManagerFactory.create(provideContextProvider, providePdfFileDownloaderProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
			this.pdfTicketsRepositorySchedulerProvider = PdfTicketsRepositoryScheduler_Factory.create(provideContextProvider, DownloadModule_ProvideWorkerNetworkTypeFactory.create());
			this.pdfTicketsRepositoryProvider = DoubleCheck.provider(PdfTicketsRepository_Factory.create(providePdfFilesManagerProvider, pdfTicketsRepositorySchedulerProvider, tripsRepositoryProvider));
			this.riskifiedHelperImplProvider = DoubleCheck.provider(RiskifiedHelperImpl_Factory.create(provideSystemTimeProvider, currencyRepositoryProvider, storedPersonalDetailsRepositoryProvider));
			// The Riskified module instance passed into initialize is used only here. Its provider
			// is memoized on top of the already memoized helper.
			this.provideRiskifiedHelperProvider = DoubleCheck.provider(RiskifiedModule_ProvideRiskifiedHelperFactory.create(riskifiedModule, riskifiedHelperImplProvider));
			this.sharedPreferencesKeyValueStoreProvider = SharedPreferencesKeyValueStore_Factory.create(provideContextProvider);
			this.androidKeyValueStoreMigrationHelperProvider = AndroidKeyValueStoreMigrationHelper_Factory.create(provideSharedPreferencesProvider);
			this.androidMediaFileReaderProvider = AndroidMediaFileReader_Factory.create(provideContextProvider);
			this.upgradeWallFetchSchedulerProvider = UpgradeWallFetchScheduler_Factory.create(provideContextProvider);
			this.provideSettingsApiProvider = ApiModule_ProvideSettingsApiFactory.create(provideRetrofitProvider);
			this.remoteSettingsRepositoryProvider = DoubleCheck.provider(RemoteSettingsRepository_Factory.create(upgradeWallFetchSchedulerProvider, provideSettingsApiProvider, provideDataPersistenceProvider, provideVersionCodeProvider, runOnceHelperProvider));
			// Picasso is built with the offline image provider, which depends on trips and
			// accounts. It must therefore follow line 290.
			this.providePicassoProvider = DoubleCheck.provider(MainModule_ProvidePicassoFactory.create(provideContextProvider, provideImageOkHttpClientProvider, offlineImageProvider));
			this.picassoImageLoaderProvider = DoubleCheck.provider(PicassoImageLoader_Factory.create(provideContextProvider, providePicassoProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
			this.provideImageLoaderProvider = DoubleCheck.provider(DownloadModule_ProvideImageLoaderFactory.create(picassoImageLoaderProvider));
			this.couponRepositoryProvider = DoubleCheck.provider(CouponRepository_Factory.create(provideSharedPreferencesProvider));
			this.providePaymentApiProvider = DoubleCheck.provider(ApiModule_ProvidePaymentApiFactory.create(provideRetrofitProvider));
			// The ongoing-payment repository is memoized, so payment state lives in one object for
			// as long as the component exists.
			this.ongoingPaymentRepositoryProvider = DoubleCheck.provider(OngoingPaymentRepository_Factory.create());
			// The web-view loader is cached without locking, so under a race more than one loader
			// may be created.
			this.webViewLoaderImplProvider = SingleCheck.provider(WebViewLoaderImpl_Factory.create());
			this.tripsTabBadgeUnseenTripsRepositoryProvider = DoubleCheck.provider(TripsTabBadgeUnseenTripsRepository_Factory.create(tripsRepositoryProvider, provideSharedPreferencesProvider, provideSystemTimeProvider));
			this.provideDiscoverApiProvider = ApiModule_ProvideDiscoverApiFactory.create(provideRetrofitProvider);
			this.wishListIdsRepositoryProvider = DoubleCheck.provider(WishListIdsRepository_Factory.create(provideSharedPreferencesProvider, provideAnalyticsProvider, runOnceHelperProvider));
			this.provideProductApiProvider = ApiModule_ProvideProductApiFactory.create(provideRetrofitProvider);
		}

	}
}
