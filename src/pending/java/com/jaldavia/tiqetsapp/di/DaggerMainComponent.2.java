package com.jaldavia.tiqetsapp.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.jaldavia.tiqetsapp.UserTokensRepository;
import com.jaldavia.tiqetsapp.account.repositories.AccountApi;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.braze.BrazeApplicationCallback;
import com.jaldavia.tiqetsapp.braze.BrazeHelper;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponRepository;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;
import com.jaldavia.tiqetsapp.gallery.data.GalleryApi;
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseMessageHandler;
import com.jaldavia.tiqetsapp.onboarding.DynamicUriFetcher;
import com.jaldavia.tiqetsapp.orderimport.ImportBasketApi;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository;
import com.jaldavia.tiqetsapp.util.app.ActivityTracker;
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListUiModulesRepository;
import on.d_2;
import sv.z_2;

public final class DaggerMainComponent {

  public static final class MainComponentImpl implements MainComponent {
    private final Application application;

    private d_2<Analytics> provideAnalyticsProvider;

    private d_2<z_2> provideRetrofitProvider;

    private d_2<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider;

    private d_2<UserTokensRepository> userTokensRepositoryProvider;

    private d_2<DynamicUriFetcher> dynamicUriFetcherProvider;

    private d_2<BookingDetailsIdlingResource> bookingDetailsIdlingResourceProvider;

    private d_2<VisitedPagesTracker> visitedPagesTrackerProvider;

    private d_2<BookingStateRepository> bookingStateRepositoryProvider;

    private d_2<WishListIdsRepository> wishListIdsRepositoryProvider;

    private d_2<BrazeHelper> brazeHelperProvider;

    private d_2<WishListUiModulesRepository> wishListUiModulesRepositoryProvider;

    private d_2<TripsRepository> tripsRepositoryProvider;

    private d_2<ActivityTracker> activityTrackerProvider;

    private d_2<CouponRepository> couponRepositoryProvider;

    private d_2<SharedPreferences> provideSharedPreferencesProvider;

    private d_2<CurrencyRepository> currencyRepositoryProvider;

    private d_2<ImageLoader> provideImageLoaderProvider;

    /**
     * Each call builds a new callback around the current helper from the provider, so callers
     * holding an earlier instance do not share state with later ones.
     */
    private BrazeApplicationCallback brazeApplicationCallback() {
      return new BrazeApplicationCallback(brazeHelperProvider.get());
    }

    /**
     * A new repository is built on every call from the current context and shared preferences, so
     * changes made through one instance are visible to another only through the shared
     * preferences.
     */
    private BaseUrlRepository baseUrlRepository() {
      return new BaseUrlRepository(context(), provideSharedPreferencesProvider.get());
    }

    /**
     * The factory is asked again on every call with the current retrofit value from the provider,
     * so nothing here caches the resulting API.
     */
    private GalleryApi galleryApi() {
      return ApiModule_ProvideGalleryApiFactory.provideGalleryApi(provideRetrofitProvider.get());
    }

    /**
     * This API is built per call from the same retrofit provider as the gallery API, so both
     * depend on that provider being set first.
     */
    private ImportBasketApi importBasketApi() {
      return ApiModule_ProvideImportBasketApiFactory.provideImportBasketApi(provideRetrofitProvider.get());
    }

    /**
     * All six dependencies are resolved on each call. The crashlytics logger comes from a static
     * factory rather than from a field of this component.
     */
    private FirebaseMessageHandler firebaseMessageHandler() {
      return new FirebaseMessageHandler(
          context(),
          tripsRepositoryProvider.get(),
          provideImageLoaderProvider.get(),
          activityTrackerProvider.get(),
          provideAnalyticsProvider.get(),
          CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
    }

    /**
     * The context is derived from the stored application on every request, so it lives as long as
     * the application, not as long as an activity.
     */
    private Context context() {
      return MainModule_ProvideContextFactory.provideContext(application);
    }

    // Static accessors that let other classes reach this component's private members.

    public static d_2 getActiveCombiDealsRepositoryProvider(MainComponentImpl impl) {
      // These accessors hand out the provider field itself rather than a resolved value, so the
      // caller decides when and how often get() runs.
      return impl.activeCombiDealsRepositoryProvider;
    }

    public static d_2 getUserTokensRepositoryProvider(MainComponentImpl impl) {
      return impl.userTokensRepositoryProvider;
    }

    public static d_2 getBookingDetailsIdlingResourceProvider(MainComponentImpl impl) {
      return impl.bookingDetailsIdlingResourceProvider;
    }

    public static d_2 getVisitedPagesTrackerProvider(MainComponentImpl impl) {
      return impl.visitedPagesTrackerProvider;
    }

    public static d_2 getBookingStateRepositoryProvider(MainComponentImpl impl) {
      return impl.bookingStateRepositoryProvider;
    }

    public static d_2 getWishListIdsRepositoryProvider(MainComponentImpl impl) {
      return impl.wishListIdsRepositoryProvider;
    }

    public static d_2 getBrazeHelperProvider(MainComponentImpl impl) {
      return impl.brazeHelperProvider;
    }

    public static d_2 getWishListUiModulesRepositoryProvider(MainComponentImpl impl) {
      return impl.wishListUiModulesRepositoryProvider;
    }

    public static d_2 getCouponRepositoryProvider(MainComponentImpl impl) {
      return impl.couponRepositoryProvider;
    }

    public static AccountApi getAccountApi(MainComponentImpl impl) {
      // Unlike the provider accessors, this one returns a resolved API instance.
      return impl.accountApi();
    }

    public static d_2 getCurrencyRepositoryProvider(MainComponentImpl impl) {
      return impl.currencyRepositoryProvider;
    }

    public static BaseUrlRepository getBaseUrlRepository(MainComponentImpl impl) {
      // Each call yields a freshly constructed repository, as baseUrlRepository() does.
      return impl.baseUrlRepository();
    }

    public static d_2 getDynamicUriFetcherProvider(MainComponentImpl impl) {
      return impl.dynamicUriFetcherProvider;
    }

    public static Context getContext(MainComponentImpl impl) {
      // This returns the application-derived context rather than an activity context.
      return impl.context();
    }
  }
}
