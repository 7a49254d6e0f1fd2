/*
 * Builds the HTTP and Retrofit stack for the backend API and turns it into service proxies. A
 * client qualified ROOT gets the default headers and debug interceptors and becomes the API
 * client, and that client with longer timeouts becomes the API_SLOW_TIMEOUT client. The API
 * client, base URL, converter and call adapter form the unqualified Retrofit, and a copy with the
 * slow client forms the slow Retrofit. Each provide*Api method asks its Retrofit to create an
 * implementation of its interface. Only PerformBookingApi takes the slow Retrofit; every other API
 * here uses the default one.
 */
package com.jaldavia.tiqetsapp.di

import com.jaldavia.tiqetsapp.DefaultHeadersInterceptor
import com.jaldavia.tiqetsapp.account.repositories.AccountApi
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationApi
import com.jaldavia.tiqetsapp.checkout.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.RecommendationsApi
import com.jaldavia.tiqetsapp.checkout.payment.PaymentApi
import com.jaldavia.tiqetsapp.checkout.payment.PerformBookingApi
import com.jaldavia.tiqetsapp.city.repository.CityPageApi
import com.jaldavia.tiqetsapp.country.data.CountryApi
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsMoshiConverterFactory
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository
import com.jaldavia.tiqetsapp.di.qualifier.ClientType
import com.jaldavia.tiqetsapp.di.qualifier.ClientTypeEnum
import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi
import com.jaldavia.tiqetsapp.exhibition.data.ExhibitionApi
import com.jaldavia.tiqetsapp.gallery.data.GalleryApi
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerApi
import com.jaldavia.tiqetsapp.lightbox.LightboxApi
import com.jaldavia.tiqetsapp.messaging.repositories.MessagingApi
import com.jaldavia.tiqetsapp.orderimport.ImportBasketApi
import com.jaldavia.tiqetsapp.product.data.ProductApi
import com.jaldavia.tiqetsapp.region.data.RegionApi
import com.jaldavia.tiqetsapp.reschedule.RescheduleApi
import com.jaldavia.tiqetsapp.settings.repository.SettingsApi
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi
import com.jaldavia.tiqetsapp.trips.TripsApi
import com.jaldavia.tiqetsapp.util.extension.addDebugCurlInterceptor
import com.jaldavia.tiqetsapp.util.extension.addDebugLoggingInterceptor
import com.jaldavia.tiqetsapp.util.network.RetrofitCallAdapterFactory
import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingApi
import com.jaldavia.tiqetsapp.venue.VenueApi
import com.jaldavia.tiqetsapp.wishlist.repository.WishListApi
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

@Module
object ApiModule {

    /**
     * Takes the unqualified Retrofit, so calls go through the API client with its normal timeouts.
     */
    @Provides
    fun provideAccountApi(retrofit: Retrofit): AccountApi =
        retrofit.create(AccountApi::class.java)

    /**
     * newBuilder copies the root client's settings and interceptors and shares its connection pool
     * and dispatcher. The interceptors below are appended after the root's own. BASIC logging
     * records only request and response lines, not headers or bodies.
     */
    @Provides
    @ClientType(ClientTypeEnum.API)
    fun provideApiOkHttpClient(
        @ClientType(ClientTypeEnum.ROOT) rootOkHttpClient: OkHttpClient,
        defaultHeadersInterceptor: DefaultHeadersInterceptor
    ): OkHttpClient =
        rootOkHttpClient.newBuilder()
            .addInterceptor(defaultHeadersInterceptor)
            .addDebugLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC)
            .addDebugCurlInterceptor()
            .build()

    /**
     * Built from the API client, so it keeps the default headers and debug interceptors.
     * readTimeout limits each wait for data to 60 seconds, and callTimeout caps the whole call,
     * including connecting and reading the body, at 60 seconds. Connect and write timeouts are
     * inherited unchanged.
     */
    @Provides
    @ClientType(ClientTypeEnum.API_SLOW_TIMEOUT)
    fun provideApiSlowTimeoutOkHttpClient(
        @ClientType(ClientTypeEnum.API) apiOkHttpClient: OkHttpClient,
    ): OkHttpClient =
        apiOkHttpClient.newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .build()

    @Provides
    fun provideCheckoutApi(retrofit: Retrofit): CheckoutApi =
        retrofit.create(CheckoutApi::class.java)

    @Provides
    fun provideCityPageApi(retrofit: Retrofit): CityPageApi =
        retrofit.create(CityPageApi::class.java)

    @Provides
    fun provideCountryApi(retrofit: Retrofit): CountryApi =
        retrofit.create(CountryApi::class.java)

    @Provides
    fun provideDiscoverApi(retrofit: Retrofit): DiscoverApi =
        retrofit.create(DiscoverApi::class.java)

    @Provides
    fun provideExhibitionApi(retrofit: Retrofit): ExhibitionApi =
        retrofit.create(ExhibitionApi::class.java)

    @Provides
    fun provideGalleryApi(retrofit: Retrofit): GalleryApi =
        retrofit.create(GalleryApi::class.java)

    @Provides
    fun provideImportBasketApi(retrofit: Retrofit): ImportBasketApi =
        retrofit.create(ImportBasketApi::class.java)

    @Provides
    fun provideInstallReferrerApi(retrofit: Retrofit): InstallReferrerApi =
        retrofit.create(InstallReferrerApi::class.java)

    @Provides
    fun provideLightboxApi(retrofit: Retrofit): LightboxApi =
        retrofit.create(LightboxApi::class.java)

    /**
     * Kotlin mangles the JVM names of internal functions; JvmName keeps the plain name so
     * generated Dagger code can call this method.
     */
    @Provides
    @JvmName("provideMessagingApi")
    internal fun provideMessagingApi(retrofit: Retrofit): MessagingApi =
        retrofit.create(MessagingApi::class.java)

    @Provides
    fun provideOrderCancellationApi(retrofit: Retrofit): OrderCancellationApi =
        retrofit.create(OrderCancellationApi::class.java)

    @Provides
    fun providePaymentApi(retrofit: Retrofit): PaymentApi =
        retrofit.create(PaymentApi::class.java)

    /**
     * The slow-timeout qualifier selects the Retrofit backed by the 60-second client, so booking
     * calls can run far longer than other API calls before they fail.
     */
    @Provides
    fun providePerformBookingApi(
        @ClientType(ClientTypeEnum.API_SLOW_TIMEOUT) retrofit: Retrofit
    ): PerformBookingApi =
        retrofit.create(PerformBookingApi::class.java)

    @Provides
    fun provideProductApi(retrofit: Retrofit): ProductApi =
        retrofit.create(ProductApi::class.java)

    @Provides
    fun provideRecommendationsApi(retrofit: Retrofit): RecommendationsApi =
        retrofit.create(RecommendationsApi::class.java)

    @Provides
    fun provideRegionApi(retrofit: Retrofit): RegionApi =
        retrofit.create(RegionApi::class.java)

    @Provides
    fun provideRescheduleApi(retrofit: Retrofit): RescheduleApi =
        retrofit.create(RescheduleApi::class.java)

    /**
     * baseUrlRepository.value is read each time this method runs. Retrofit's baseUrl rejects a
     * malformed URL or one whose path does not end in a slash, so a bad value fails here when the
     * Retrofit is built. Moshi conversion goes through the Crashlytics-wrapped factory, which is
     * the only converter registered.
     */
    @Provides
    fun provideRetrofit(
        baseUrlRepository: BaseUrlRepository,
        @ClientType(ClientTypeEnum.API) apiOkHttpClient: OkHttpClient,
        crashlyticsMoshiConverterFactory: CrashlyticsMoshiConverterFactory,
        callAdapterFactory: RetrofitCallAdapterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrlRepository.value)
            .client(apiOkHttpClient)
            .addConverterFactory(crashlyticsMoshiConverterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()

    /**
     * Copies the default Retrofit and swaps only its client, so the base URL, converter and call
     * adapter stay identical to provideRetrofit. Its return type is qualified with API_SLOW_TIMEOUT,
     * so it stays apart from the unqualified Retrofit it takes as a parameter.
     */
    @Provides
    @ClientType(ClientTypeEnum.API_SLOW_TIMEOUT)
    fun provideRetrofitSlowTimeout(
        retrofit: Retrofit,
        @ClientType(ClientTypeEnum.API_SLOW_TIMEOUT) apiSlowTimeoutOkHttpClient: OkHttpClient
    ): Retrofit = retrofit.newBuilder()
        .client(apiSlowTimeoutOkHttpClient)
        .build()

    @Provides
    fun provideSettingsApi(retrofit: Retrofit): SettingsApi =
        retrofit.create(SettingsApi::class.java)

    @Provides
    fun provideSortableItemsApi(retrofit: Retrofit): SortableItemsApi =
        retrofit.create(SortableItemsApi::class.java)

    @Provides
    fun provideTouchpointTrackingApi(retrofit: Retrofit): TouchpointTrackingApi =
        retrofit.create(TouchpointTrackingApi::class.java)

    @Provides
    fun provideTripsApi(retrofit: Retrofit): TripsApi =
        retrofit.create(TripsApi::class.java)

    @Provides
    fun provideVenueApi(retrofit: Retrofit): VenueApi =
        retrofit.create(VenueApi::class.java)

    @Provides
    fun provideWishListApi(retrofit: Retrofit): WishListApi =
        retrofit.create(WishListApi::class.java)
}
