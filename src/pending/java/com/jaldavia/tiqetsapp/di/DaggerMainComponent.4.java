package com.jaldavia.tiqetsapp.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.jaldavia.tiqetsapp.DefaultHttpHeadersHandler;
import com.jaldavia.tiqetsapp.MainApplication;
import com.jaldavia.tiqetsapp.MainApplication_MembersInjector;
import com.jaldavia.tiqetsapp.UserTokensRepository;
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountWorker;
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountWorker_MembersInjector;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.view.BarcodeImageView;
import com.jaldavia.tiqetsapp.base.view.BarcodeImageView_MembersInjector;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.RecommendationsApi;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponRepository;
import com.jaldavia.tiqetsapp.checkout.couponchooser.DeleteCouponDialogFragment;
import com.jaldavia.tiqetsapp.checkout.couponchooser.DeleteCouponDialogFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.payment.OngoingPaymentRepository;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentApi;
import com.jaldavia.tiqetsapp.checkout.payment.PerformBookingApi;
import com.jaldavia.tiqetsapp.checkout.payment.JaldaviaDropInService;
import com.jaldavia.tiqetsapp.checkout.payment.JaldaviaDropInService_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat_Factory;
import com.jaldavia.tiqetsapp.city.repository.CityPageApi;
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper;
import com.jaldavia.tiqetsapp.country.data.CountryApi;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;
import com.jaldavia.tiqetsapp.exhibition.data.ExhibitionApi;
import com.jaldavia.tiqetsapp.gallery.data.GalleryApi;
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerApplicationCallback;
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerRepository;
import com.jaldavia.tiqetsapp.dranebex.AndroidDranebexWrapper;
import com.jaldavia.tiqetsapp.dranebex.DranebexApplicationCallback;
import com.jaldavia.tiqetsapp.dranebex.DranebexHelper;
import com.jaldavia.tiqetsapp.dranebex.DranebexModule_ProvideDranebexWrapperFactory;
import com.jaldavia.tiqetsapp.lightbox.LightboxApi;
import com.jaldavia.tiqetsapp.messaging.MessagingService;
import com.jaldavia.tiqetsapp.messaging.MessagingService_MembersInjector;
import com.jaldavia.tiqetsapp.messaging.RegisterMessagingTokenWorker;
import com.jaldavia.tiqetsapp.messaging.RegisterMessagingTokenWorker_MembersInjector;
import com.jaldavia.tiqetsapp.onboarding.DynamicUriFetcher;
import com.jaldavia.tiqetsapp.onboarding.DynamicUriFetcher_Factory;
import com.jaldavia.tiqetsapp.orderimport.ImportBasketApi;
import com.jaldavia.tiqetsapp.persistence.AndroidKeyValueStoreMigrationHelper;
import com.jaldavia.tiqetsapp.persistence.AndroidMediaFileReader;
import com.jaldavia.tiqetsapp.persistence.SharedPreferencesKeyValueStore;
import com.jaldavia.tiqetsapp.productrating.ProductRatingLoadingActivity;
import com.jaldavia.tiqetsapp.productrating.ProductRatingLoadingActivity_MembersInjector;
import com.jaldavia.tiqetsapp.productrating.ProductRatingMainFragment;
import com.jaldavia.tiqetsapp.productrating.ProductRatingMainFragment_MembersInjector;
import com.jaldavia.tiqetsapp.productrating.ProductRatingPickMediaFragment;
import com.jaldavia.tiqetsapp.productrating.ProductRatingPickMediaFragment_MembersInjector;
import com.jaldavia.tiqetsapp.region.data.RegionApi;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.riskified.RiskifiedModule;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi;
import com.jaldavia.tiqetsapp.trips.NotificationsReminderRepository;
import com.jaldavia.tiqetsapp.trips.NotificationsReminderRepository_Factory;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepositoryWorker;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepositoryWorker_MembersInjector;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsWorker;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsWorker_MembersInjector;
import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.DranebexWrapper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.SystemTime;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource;
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource_Factory;
import com.jaldavia.tiqetsapp.util.espresso.MapIdlingResource;
import com.jaldavia.tiqetsapp.util.espresso.MapIdlingResource_Factory;
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource;
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource_Factory;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepositoryImpl;
import com.jaldavia.tiqetsapp.util.location.LocationHelper;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProviderWorker;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProviderWorker_MembersInjector;
import com.jaldavia.tiqetsapp.venue.VenueApi;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListApi;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListUiModulesRepository;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListUiModulesRepository_Factory;
import okhttp3.OkHttpClient;
import on.d_2;
import retrofit2.Retrofit;

public final class DaggerMainComponent {

  public static final class MainComponentImpl implements MainComponent {

    private d_2<Analytics> provideAnalyticsProvider;

    private d_2<AccountRepository> accountRepositoryProvider;

    private d_2<OpenedUrlsTracker> openedUrlsTrackerProvider;

    private d_2<AmplitudeAnalyticsWrapper> provideAmplitudeAnalyticsWrapperProvider;

    private d_2<SharedPreferences> provideSharedPreferencesProvider;

    private d_2<CurrencyRepository> currencyRepositoryProvider;

    private d_2<BookingStateRepository> bookingStateRepositoryProvider;

    private d_2<InstallReferrerRepository> installReferrerRepositoryProvider;

    private d_2<RiskifiedHelper> provideRiskifiedHelperProvider;

    private d_2<DefaultHttpHeadersHandler> defaultHttpHeadersHandlerProvider;

    private d_2<SharedPreferencesKeyValueStore>
        sharedPreferencesKeyValueStoreProvider;

    private d_2<AndroidKeyValueStoreMigrationHelper>
        androidKeyValueStoreMigrationHelperProvider;

    private d_2<BaseUrlRepository> baseUrlRepositoryProvider;

    private d_2<GlobalMessenger> globalMessengerProvider;

    private d_2<TripsRepository> tripsRepositoryProvider;

    private d_2<AndroidMediaFileReader> androidMediaFileReaderProvider;

    private d_2<LocaleHelper> localeHelperProvider;

    private d_2<LocationHelper> locationHelperProvider;

    private d_2<DataPersistence> provideDataPersistenceProvider;

    private d_2<OfflineImageProvider> offlineImageProvider;

    private d_2<SystemTime> provideSystemTimeProvider;

    private d_2<WishListIdsRepository> wishListIdsRepositoryProvider;

    private d_2<Retrofit> provideRetrofitProvider;

    private d_2<WishListUiModulesRepository> wishListUiModulesRepositoryProvider;

    private d_2<DranebexHelper> dranebexHelperProvider;

    private d_2<ImageLoader> provideImageLoaderProvider;

    private d_2<CityPageApi> provideCityPageApiProvider;

    private d_2<AndroidDranebexWrapper> androidDranebexWrapperProvider;

    private d_2<BookingDetailsIdlingResource> bookingDetailsIdlingResourceProvider;

    private d_2<CouponRepository> couponRepositoryProvider;

    private d_2<DynamicUriFetcher> dynamicUriFetcherProvider;

    private d_2<LastKnownLocationRepositoryImpl> lastKnownLocationRepositoryImplProvider;

    private d_2<MapIdlingResource> mapIdlingResourceProvider;

    private d_2<MoneyFormat> moneyFormatProvider;

    private d_2<NotificationsReminderRepository> notificationsReminderRepositoryProvider;

    private d_2<OngoingPaymentRepository> ongoingPaymentRepositoryProvider;

    private d_2<PaymentProcessingIdlingResource> paymentProcessingIdlingResourceProvider;

    private d_2<PdfTicketsRepository> pdfTicketsRepositoryProvider;

    private d_2<OkHttpClient> provideApiOkHttpClientProvider;

    private d_2<OkHttpClient> provideApiSlowTimeoutOkHttpClientProvider;

    private d_2<CheckoutApi> provideCheckoutApiProvider;

    private d_2<CountryApi> provideCountryApiProvider;

    private d_2<ExhibitionApi> provideExhibitionApiProvider;

    private d_2<ImportBasketApi> provideImportBasketApiProvider;

    private d_2<PaymentApi> providePaymentApiProvider;

    private d_2<PerformBookingApi> providePerformBookingApiProvider;

    private d_2<RecommendationsApi> provideRecommendationsApiProvider;

    private d_2<RegionApi> provideRegionApiProvider;

    private d_2<Retrofit> provideRetrofitSlowTimeoutProvider;

    private d_2<SortableItemsApi> provideSortableItemsApiProvider;

    private d_2<i4.a_2> provideSplashIdlingResourceProvider;

    private d_2<VenueApi> provideVenueApiProvider;

    private d_2<WishListApi> provideWishListApiProvider;

    private d_2<RemoteSettingsRepository> remoteSettingsRepositoryProvider;

    private d_2<UserTokensRepository> userTokensRepositoryProvider;

    /**
     * Wires the second batch of providers. It reads fields that must already be assigned, such as
     * currencyRepositoryProvider, provideSystemTimeProvider, provideRetrofitProvider,
     * tripsRepositoryProvider and installReferrerRepositoryProvider. Each factory gets the field's
     * current value, so a field that is still null here stays null inside that factory even if it
     * is assigned later.
     */
    private void initialize2(RiskifiedModule riskifiedModule, final Application application) {
      // Uses both currencyRepositoryProvider and provideSystemTimeProvider, so both must be set
      // before this runs.
      this.bookingStateRepositoryProvider =
          on.a_2.a(
              BookingStateRepository_Factory.create(
                  currencyRepositoryProvider, provideSystemTimeProvider));
      // Not passed through on.a_2.a, unlike the checkout API below. Keep that difference when
      // moving entries.
      this.provideCityPageApiProvider =
          ApiModule_ProvideCityPageApiFactory.create(provideRetrofitProvider);
      // Needs the trips, shared preferences and time providers, all assigned before this method.
      this.notificationsReminderRepositoryProvider =
          on.a_2.a(
              NotificationsReminderRepository_Factory.create(
                  tripsRepositoryProvider, provideSharedPreferencesProvider, provideSystemTimeProvider));
      this.provideImportBasketApiProvider =
          ApiModule_ProvideImportBasketApiFactory.create(provideRetrofitProvider);
      this.provideCountryApiProvider =
          ApiModule_ProvideCountryApiFactory.create(provideRetrofitProvider);
      this.provideRegionApiProvider =
          ApiModule_ProvideRegionApiFactory.create(provideRetrofitProvider);
      this.provideExhibitionApiProvider =
          ApiModule_ProvideExhibitionApiFactory.create(provideRetrofitProvider);
      this.provideCheckoutApiProvider =
          on.a_2.a(ApiModule_ProvideCheckoutApiFactory.create(provideRetrofitProvider));
      this.moneyFormatProvider =
          on.a_2.a(MoneyFormat_Factory.create(currencyRepositoryProvider));
      this.bookingDetailsIdlingResourceProvider =
          on.a_2.a(BookingDetailsIdlingResource_Factory.create());
      // Must come before provideRetrofitSlowTimeoutProvider, which takes this field as an
      // argument.
      this.provideApiSlowTimeoutOkHttpClientProvider =
          on.a_2.a(
              ApiModule_ProvideApiSlowTimeoutOkHttpClientFactory.create(
                  provideApiOkHttpClientProvider));
      // Builds on both the normal Retrofit provider and the slow-timeout client just assigned.
      // Reordering these two lines would pass null for the client.
      this.provideRetrofitSlowTimeoutProvider =
          on.a_2.a(
              ApiModule_ProvideRetrofitSlowTimeoutFactory.create(
                  provideRetrofitProvider, provideApiSlowTimeoutOkHttpClientProvider));
      // Booking goes through the slow-timeout Retrofit, not provideRetrofitProvider, so it must
      // follow the line above.
      this.providePerformBookingApiProvider =
          on.a_2.a(
              ApiModule_ProvidePerformBookingApiFactory.create(
                  provideRetrofitSlowTimeoutProvider));
      this.provideRecommendationsApiProvider =
          ApiModule_ProvideRecommendationsApiFactory.create(provideRetrofitProvider);
      this.paymentProcessingIdlingResourceProvider =
          on.a_2.a(PaymentProcessingIdlingResource_Factory.create());
      this.provideSortableItemsApiProvider =
          ApiModule_ProvideSortableItemsApiFactory.create(provideRetrofitProvider);
      this.mapIdlingResourceProvider = on.a_2.a(MapIdlingResource_Factory.create());
      this.provideVenueApiProvider =
          ApiModule_ProvideVenueApiFactory.create(provideRetrofitProvider);
      // Must be assigned before wishListUiModulesRepositoryProvider, which takes it as an
      // argument.
      this.provideWishListApiProvider =
          ApiModule_ProvideWishListApiFactory.create(provideRetrofitProvider);
      // Depends on wishListIdsRepositoryProvider and provideDataPersistenceProvider from earlier
      // setup, and on the wish list API set just above.
      this.wishListUiModulesRepositoryProvider =
          on.a_2.a(
              WishListUiModulesRepository_Factory.create(
                  wishListIdsRepositoryProvider,
                  provideWishListApiProvider,
                  provideDataPersistenceProvider));
      // Reads installReferrerRepositoryProvider, which must already be assigned.
      this.dynamicUriFetcherProvider =
          on.a_2.a(DynamicUriFetcher_Factory.create(installReferrerRepositoryProvider));
      this.provideSplashIdlingResourceProvider =
          on.a_2.a(IdlingResourceModule_ProvideSplashIdlingResourceFactory.create());
    }

    /**
     * Fills the view's fields and returns the same instance so callers can chain. The crashlytics
     * logger comes straight from the module's static method, not from a field.
     */
    private BarcodeImageView injectBarcodeImageView(BarcodeImageView instance) {
      BarcodeImageView_MembersInjector.injectBarcodeGenerator(instance, barcodeGenerator());
      BarcodeImageView_MembersInjector.injectCrashlyticsLogger(
          instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
      return instance;
    }

    /**
     * Resolves the coupon repository with get() at injection time, so it must be called after
     * initialization.
     */
    private DeleteCouponDialogFragment injectDeleteCouponDialogFragment(
        DeleteCouponDialogFragment instance) {
      DeleteCouponDialogFragment_MembersInjector.injectCouponRepository(
          instance, couponRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets two fields. The account API comes from accountApi() on every call, while the repository
     * comes from its provider field.
     */
    private FetchAccountWorker injectFetchAccountWorker(FetchAccountWorker instance) {
      FetchAccountWorker_MembersInjector.injectAccountRepository(
          instance, accountRepositoryProvider.get());
      FetchAccountWorker_MembersInjector.injectAccountApi(instance, accountApi());
      return instance;
    }

    /**
     * Unlike the other inject methods, most fields here receive the provider objects themselves
     * rather than get() results. The application resolves them later, when it asks for them. Only
     * the callback set is built now.
     */
    private MainApplication injectMainApplication(MainApplication instance) {
      // Builds the callback set at injection time, so any provider used by the callbacks must
      // already be assigned.
      MainApplication_MembersInjector.injectApplicationCallbacks(
          instance, setOfApplicationCallback());
      MainApplication_MembersInjector.injectRiskifiedHelper(instance, provideRiskifiedHelperProvider);
      MainApplication_MembersInjector.injectDefaultHeadersProvider(
          instance, defaultHttpHeadersHandlerProvider);
      MainApplication_MembersInjector.injectKeyValueStore(
          instance, sharedPreferencesKeyValueStoreProvider);
      MainApplication_MembersInjector.injectKeyValueStoreMigrationHelper(
          instance, androidKeyValueStoreMigrationHelperProvider);
      MainApplication_MembersInjector.injectBaseUrlRepository(instance, baseUrlRepositoryProvider);
      MainApplication_MembersInjector.injectAmplitudeWrapper(
          instance, provideAmplitudeAnalyticsWrapperProvider);
      MainApplication_MembersInjector.injectMediaFileReader(
          instance, androidMediaFileReaderProvider);
      MainApplication_MembersInjector.injectTripsRepository(instance, tripsRepositoryProvider);
      return instance;
    }

    /**
     * The messaging flag comes from NotificationsModule.INSTANCE directly, not from a provider
     * field.
     */
    private MessagingService injectMessagingService(MessagingService instance) {
      MessagingService_MembersInjector.injectIsMessagingEnabled(
          instance, NotificationsModule.INSTANCE.provideIsMessagingEnabled());
      MessagingService_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      MessagingService_MembersInjector.injectFirebaseMessageHandler(
          instance, firebaseMessageHandler());
      return instance;
    }

    private OfflineImageProviderWorker injectOfflineImageProviderWorker(
        OfflineImageProviderWorker instance) {
      OfflineImageProviderWorker_MembersInjector.injectOfflineImageProvider(
          instance, offlineImageProvider.get());
      return instance;
    }

    private PdfTicketsRepositoryWorker injectPdfTicketsRepositoryWorker(
        PdfTicketsRepositoryWorker instance) {
      PdfTicketsRepositoryWorker_MembersInjector.injectPdfTicketsRepository(
          instance, pdfTicketsRepositoryProvider.get());
      return instance;
    }

    private ProductRatingLoadingActivity injectProductRatingLoadingActivity(
        ProductRatingLoadingActivity instance) {
      ProductRatingLoadingActivity_MembersInjector.injectTripsRepository(
          instance, tripsRepositoryProvider.get());
      ProductRatingLoadingActivity_MembersInjector.injectGlobalMessenger(
          instance, globalMessengerProvider.get());
      return instance;
    }

    private ProductRatingMainFragment injectProductRatingMainFragment(
        ProductRatingMainFragment instance) {
      ProductRatingMainFragment_MembersInjector.injectGlobalMessenger(
          instance, globalMessengerProvider.get());
      return instance;
    }

    private ProductRatingPickMediaFragment injectProductRatingPickMediaFragment(
        ProductRatingPickMediaFragment instance) {
      ProductRatingPickMediaFragment_MembersInjector.injectCrashlyticsLogger(
          instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
      return instance;
    }

    private RegisterMessagingTokenWorker injectRegisterMessagingTokenWorker(
        RegisterMessagingTokenWorker instance) {
      RegisterMessagingTokenWorker_MembersInjector.injectMessagingApi(instance, messagingApi());
      return instance;
    }

    private RemoteImageView injectRemoteImageView(RemoteImageView instance) {
      RemoteImageView_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      return instance;
    }

    private RemoteSettingsWorker injectRemoteSettingsWorker(RemoteSettingsWorker instance) {
      RemoteSettingsWorker_MembersInjector.injectRemoteSettingsRepository(
          instance, remoteSettingsRepositoryProvider.get());
      return instance;
    }

    /**
     * Resolves three providers with get() at injection time. The payment API, ongoing payment and
     * user token providers must all be assigned before the service is injected.
     */
    private JaldaviaDropInService injectJaldaviaDropInService(JaldaviaDropInService instance) {
      JaldaviaDropInService_MembersInjector.injectPaymentApi(instance, providePaymentApiProvider.get());
      JaldaviaDropInService_MembersInjector.injectOngoingPaymentRepository(
          instance, ongoingPaymentRepositoryProvider.get());
      JaldaviaDropInService_MembersInjector.injectUserTokensRepository(
          instance, userTokensRepositoryProvider.get());
      return instance;
    }

    /**
     * Builds a new callback on every call, with the logger taken from the static module method.
     */
    private InstallReferrerApplicationCallback installReferrerApplicationCallback() {
      return new InstallReferrerApplicationCallback(
          CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger(),
          installReferrerRepositoryProvider.get(),
          openedUrlsTrackerProvider.get());
    }

    /**
     * Gives code outside this class access to the private provider field. It returns the raw d_2,
     * not a resolved value.
     */
    public static d_2 getGlobalMessengerProvider(MainComponentImpl instance) {
      return instance.globalMessengerProvider;
    }

    /**
     * Returns a value from galleryApi() on each call, rather than a stored field.
     */
    public static GalleryApi getGalleryApi(MainComponentImpl instance) {
      return instance.galleryApi();
    }

    public static d_2 getLocaleHelperProvider(MainComponentImpl instance) {
      return instance.localeHelperProvider;
    }

    public static ImportBasketApi getImportBasketApi(MainComponentImpl instance) {
      return instance.importBasketApi();
    }

    /**
     * Builds a new callback on every call, around the value from dranebexHelperProvider.get().
     */
    private DranebexApplicationCallback dranebexApplicationCallback() {
      return new DranebexApplicationCallback(dranebexHelperProvider.get());
    }

    /**
     * Passes the Android wrapper through the module method and returns the result typed as
     * DranebexWrapper.
     */
    private DranebexWrapper dranebexWrapper() {
      return DranebexModule_ProvideDranebexWrapperFactory.provideDranebexWrapper(
          androidDranebexWrapperProvider.get());
    }

    public static d_2 getLocationHelperProvider(MainComponentImpl instance) {
      return instance.locationHelperProvider;
    }

    public static DranebexWrapper getDranebexWrapper(MainComponentImpl instance) {
      return instance.dranebexWrapper();
    }

    /**
     * Passes the concrete LastKnownLocationRepositoryImpl through the module so callers see only
     * the LastKnownLocationRepository interface.
     */
    private LastKnownLocationRepository lastKnownLocationRepository() {
      return LocationModule_ProvideLastKnownLocationRepositoryFactory.provideLastKnownLocationRepository(lastKnownLocationRepositoryImplProvider.get());
    }

    /**
     * Calls provideRetrofitProvider.get() each time this runs, so the Retrofit provider must be
     * assigned first.
     */
    private LightboxApi lightboxApi() {
      return ApiModule_ProvideLightboxApiFactory.provideLightboxApi(provideRetrofitProvider.get());
    }

    public static d_2 getMapIdlingResourceProvider(MainComponentImpl instance) {
      return instance.mapIdlingResourceProvider;
    }

    /**
     * Gives code outside this class the interface-typed repository, through the private
     * lastKnownLocationRepository().
     */
    public static LastKnownLocationRepository getLastKnownLocationRepository(
        MainComponentImpl instance) {
      return instance.lastKnownLocationRepository();
    }
  }
}
