/*
 * Builds every feature object from one set of dependencies. A single ApiClient and one
 * CompoundAnalytics are made at construction and handed to each presenter, use case and scope the
 * public methods return. Each call makes fresh API wrappers and listeners around those shared
 * instances, so HTTP listeners and analytics span all features. Search is assembled through the
 * inner SearchScope, which reads the outer client, analytics and optional mock APIs. Call
 * setMockApis before searchPresenter, because the mock is read when the presenter is built.
 */
package com.jaldavia.tiqetsapp.common

import com.jaldavia.tiqetsapp.common.analytics.AmplitudeAnalytics
import com.jaldavia.tiqetsapp.common.analytics.CompoundAnalytics
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.common.base.Platform
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideApi
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideItemParameters
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideItemPresenter
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuideParameters
import com.jaldavia.tiqetsapp.common.contentguide.ContentGuidePresenter
import com.jaldavia.tiqetsapp.common.di.Dependencies
import com.jaldavia.tiqetsapp.common.di.MockApis
import com.jaldavia.tiqetsapp.common.http.ApiClient
import com.jaldavia.tiqetsapp.common.http.HttpListener
import com.jaldavia.tiqetsapp.common.persistence.PresenterStateContainer
import com.jaldavia.tiqetsapp.common.productcompare.ProductCompareApi
import com.jaldavia.tiqetsapp.common.productcompare.ProductComparePresenter
import com.jaldavia.tiqetsapp.common.productrating.MediaUploadItem
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingApi
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingMediaUploadUseCase
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingRepository
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingScope
import com.jaldavia.tiqetsapp.common.productrating.SubmitProductRatingDataSource
import com.jaldavia.tiqetsapp.common.reviews.ReviewsApi
import com.jaldavia.tiqetsapp.common.reviews.ReviewsParameters
import com.jaldavia.tiqetsapp.common.reviews.ReviewsPresenter
import com.jaldavia.tiqetsapp.common.reviews.ReviewsType
import com.jaldavia.tiqetsapp.common.search.SearchApi
import com.jaldavia.tiqetsapp.common.search.SearchApiImpl
import com.jaldavia.tiqetsapp.common.search.SearchParameters
import com.jaldavia.tiqetsapp.common.search.SearchPresenter
import com.jaldavia.tiqetsapp.common.search.SearchRepository
import com.jaldavia.tiqetsapp.common.search.VisitedSearchResultsTracker
import com.jaldavia.tiqetsapp.common.uimodules.DefaultModuleListener
import kotlinx.datetime.LocalDate

class JaldaviaCommonProvider(
    private val d: Dependencies,
) {
    /**
     * One client for the whole provider; every API wrapper below receives this instance, so a
     * listener added through addHttpListener sees requests from all features.
     */
    private val apiClient = ApiClient(
        jaldaviaApiBaseUrl = d.apiBaseUrl,
        headerHandler = d.httpHeadersHandler,
        json = d.serializerProvider.json,
        crashlyticsLogger = d.serializerProvider.crashlyticsLogger,
    )

    /**
     * Holds only the Amplitude implementation here; presenters all receive this same instance.
     */
    private val analytics = CompoundAnalytics(
        AmplitudeAnalytics(d.amplitudeAnalytics),
    )

    /**
     * Built once and shared by every ProductRatingRepository. Its initializer calls
     * productRatingApi(), which reads apiClient, so this property must stay declared after
     * apiClient; above it, the client would still be null and construction would fail.
     */
    private val submitProductRatingDataSource = SubmitProductRatingDataSource(
        api = productRatingApi(),
        tripsDataSource = d.tripsDataSource,
    )

    /**
     * Stays null unless setMockApis runs in a debug build; only the search API consults it.
     */
    private var mockApis: MockApis? = null

    // region Provider methods

    fun addHttpListener(listener: HttpListener) {
        // Release builds ignore the listener, so no HTTP traffic is reported outside debug.
        if (!Platform.isDebug()) return
        apiClient.addListener(listener)
    }

    /**
     * Each call yields a new presenter with its own ContentGuideApi and DefaultModuleListener over
     * the shared client and analytics; sharedElementName and waitForViewTransition default to null
     * and false.
     */
    fun contentGuideItemPresenter(
        itemId: String,
        title: String?,
        imageUrls: List<String>,
        sharedElementName: String? = null,
        waitForViewTransition: Boolean = false,
    ) = ContentGuideItemPresenter(
        parameters = ContentGuideItemParameters(
            itemId = itemId,
            title = title,
            imageUrls = imageUrls,
            sharedElementName = sharedElementName,
            waitForViewTransition = waitForViewTransition,
        ),
        api = contentGuideApi(),
        defaultModuleListener = defaultModuleListener(),
    )

    fun contentGuidePresenter(
        contentGuideId: String,
        title: String?,
        subtitle: String?,
    ) = ContentGuidePresenter(
        parameters = ContentGuideParameters(
            contentGuideId = contentGuideId,
            contentGuideTitle = title,
            contentGuideSubtitle = subtitle,
        ),
        api = contentGuideApi(),
        analytics = analytics,
    )

    fun productComparePresenter(
        bookingDate: LocalDate?,
        productsSelectedForComparison: List<String>,
    ) = ProductComparePresenter(
        bookingDate = bookingDate,
        productsSelectedForComparison = productsSelectedForComparison,
        api = productCompareApi(),
        analytics = analytics,
    )

    fun productRatingMediaUploadUseCase(
        reviewToken: String,
        selectedMediaItems: List<MediaUploadItem>,
    ) = ProductRatingMediaUploadUseCase(
        reviewToken = reviewToken,
        selectedMediaItems = selectedMediaItems,
        api = productRatingApi(),
        mediaFileReader = d.mediaFileReader,
        crashlyticsLogger = d.serializerProvider.crashlyticsLogger,
    )

    /**
     * A new ProductRatingRepository is made per scope with the same reviewToken and initialStars
     * as the scope, but all repositories submit through the one shared data source.
     */
    fun productRatingScope(
        reviewToken: String,
        initialStars: Int,
        reviewer: String?,
        reviewerCountryCode: String?,
        stateContainer: PresenterStateContainer? = null,
    ) = ProductRatingScope(
        reviewToken = reviewToken,
        initialStars = initialStars,
        reviewer = reviewer,
        reviewerCountryCode = reviewerCountryCode,
        repository = ProductRatingRepository(
            reviewToken = reviewToken,
            initialStars = initialStars,
            stateContainer = stateContainer,
            submitProductRatingDataSource = submitProductRatingDataSource,
        ),
        analytics = analytics,
    )

    fun reviewsPresenter(
        id: String,
        type: ReviewsType,
    ) = ReviewsPresenter(
        parameters = ReviewsParameters(
            id = id,
            type = type,
        ),
        api = reviewsApi(),
        defaultModuleListener = defaultModuleListener(),
    )

    /**
     * Creates a fresh SearchScope per call, so each presenter gets its own
     * VisitedSearchResultsTracker, while the API choice follows whatever mockApis holds at that
     * moment.
     */
    fun searchPresenter(
        analyticsScreen: SearchBarScreen,
        waitForViewTransition: Boolean = false,
        stateContainer: PresenterStateContainer? = null,
    ) = SearchScope(
        parameters = SearchParameters(
            analyticsScreen = analyticsScreen,
            waitForViewTransition = waitForViewTransition,
            stateContainer = stateContainer,
        ),
    ).searchPresenter()

    // endregion

    // region Internal providers

    private fun defaultModuleListener() = DefaultModuleListener(analytics)

    /**
     * These helpers build a new wrapper on every call; none is cached, but all share apiClient.
     */
    private fun contentGuideApi() = ContentGuideApi(apiClient)

    private fun productCompareApi() = ProductCompareApi(apiClient)

    private fun productRatingApi() = ProductRatingApi(apiClient)

    private fun reviewsApi() = ReviewsApi(apiClient)

    /**
     * Inner so it can reach the outer dependencies, client, analytics and mock APIs; its tracker
     * is made once per scope and given to both the repository and the presenter, so both see the
     * same visited results.
     */
    inner class SearchScope(private val parameters: SearchParameters) {

        private val visitedSearchResultsTracker = VisitedSearchResultsTracker(
            keyValueStore = d.keyValueStore,
            keyValueStoreMigrationHelper = d.keyValueStoreMigrationHelper,
        )

        // Uses the mock's search API when mockApis is set and supplies one, otherwise a real
        // implementation over the shared client.
        private fun searchApi(): SearchApi = mockApis?.searchApi ?: SearchApiImpl(client = apiClient)

        private fun searchRepository() = SearchRepository(
            searchApi = searchApi(),
            visitedSearchResultsTracker = visitedSearchResultsTracker,
        )

        fun searchPresenter() = SearchPresenter(
            parameters = parameters,
            defaultModuleListener = defaultModuleListener(),
            searchRepository = searchRepository(),
            analytics = analytics,
            visitedSearchResultsTracker = visitedSearchResultsTracker,
        )
    }

    // region Testing

    fun setMockApis(mockApis: MockApis) {
        // Outside debug builds the mocks are dropped and the real search API is used.
        if (!Platform.isDebug()) return
        this.mockApis = mockApis
    }

    // endregion
}
