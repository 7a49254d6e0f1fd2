/*
 * Drives the city page screen by fetching the city page when the view is created and keeping the
 * fetch status and response in an immutable State. Every state change, and every wish list
 * emission, rebuilds a CityPresentationModel and pushes it to the view. Lifecycle start and stop
 * open and close the wish list subscription, and each start allows one more visit to be recorded.
 * Destroy disposes the fetch. Clicks go to analytics and navigation, and generic module actions
 * are delegated to moduleActionListener.
 */
package com.jaldavia.tiqetsapp.city

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.city.data.CityPageResponse
import com.jaldavia.tiqetsapp.city.repository.CityPageApi
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.local.LoadingSpinner
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker
import com.jaldavia.tiqetsapp.uimodules.BlurbCarousel
import com.jaldavia.tiqetsapp.uimodules.HeroTitle
import com.jaldavia.tiqetsapp.uimodules.NoNetworkError
import com.jaldavia.tiqetsapp.uimodules.mappers.MosaicCarouselMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.BlurbCarouselListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.util.extension.analyticsType
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Named

@ActivityScope
class CityPresenter(
    @Named("cityId") private val cityId: String,
    @Named("cityTitle") private val cityTitle: String?,
    private val cityPageApi: CityPageApi,
    private val navigation: CityNavigation,
    private val view: PresenterView<CityPresentationModel>,
    private val analytics: Analytics,
    private val visitedPagesTracker: VisitedPagesTracker,
    private val wishListHelper: PresenterWishListHelper,
    private val mosaicCarouselMapper: MosaicCarouselMapper,
    private val moduleActionListener: PresenterModuleActionListener,
) : UiModuleActionListener by moduleActionListener,
    NoNetworkErrorListener,
    BlurbCarouselListener,
    UiModuleWishListButtonListener {
    /**
     * While this holds a subscription that is still live, fetchData ignores further calls, so a
     * retry cannot start a second request.
     */
    private var fetchDisposable: Disposable? = null
    private var wishListDisposable: Disposable? = null
    /**
     * Makes trackVisit record at most once between two onStart calls.
     */
    private var visitTracked: Boolean = false
    /**
     * Replaced only as a whole through setState, which is what keeps the view in step with it.
     */
    private var state: State = State()

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fetchData()
            }

            override fun onStart(owner: LifecycleOwner) {
                visitTracked = false
                moduleActionListener.clearUniqueEvents()
                // Lives from start to stop; each emission rebuilds the model from the current
                // state.
                wishListDisposable = wishListHelper.observable.subscribe {
                    updatePresentationModel()
                }

                // When a response is already loaded, for example on returning from the background,
                // the visit is recorded here. Otherwise onCityPageResponse records it.
                state.response?.let {
                    trackVisit(it)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                wishListDisposable?.dispose()
            }

            override fun onResume(owner: LifecycleOwner) = Unit

            override fun onPause(owner: LifecycleOwner) = Unit

            override fun onDestroy(owner: LifecycleOwner) {
                // Stops a pending response from updating a destroyed view.
                fetchDisposable?.dispose()
            }
        })
    }

    private fun fetchData() {
        // A null disposable gives null, which is not false, so the first call goes ahead.
        if (fetchDisposable?.isDisposed == false) {
            return
        }

        // An earlier response is kept while loading, so the spinner shows only if nothing has
        // loaded yet.
        setState(state.copy(fetchState = FetchState.LOADING))
        // The request runs on the io scheduler, and its result comes back on the main thread,
        // where setState and the view calls run.
        fetchDisposable = cityPageApi.getCityPage(cityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this@CityPresenter::onCityPageResponse,
                this@CityPresenter::onCityPageResponseError,
            )
    }

    /**
     * The cityTitle hero is always first, followed by a spinner for LOADING or a NoNetworkError
     * for ERROR. EMPTY and LOADED add nothing, because the null is filtered out.
     */
    private fun getPlaceholderModules(): List<PresentableUiModule> =
        listOf(
            HeroTitle(title = cityTitle),
            when (state.fetchState) {
                FetchState.ERROR -> NoNetworkError
                FetchState.LOADING -> LoadingSpinner
                else -> null
            },
        ).filterNotNull()

    private fun getResponseModules(response: CityPageResponse): List<PresentableUiModule> {
        val heroTitle = HeroTitle(
            title = response.hero_header.title,
        )
        // Module mapping uses the wish list helper's default mappers plus the mosaic carousel
        // mapper.
        val pageModules = response.modules.mapToPresentable(
            *wishListHelper.defaultMappers,
            mosaicCarouselMapper,
        )
        // The hero title comes first, as in the placeholder list.
        return listOf(heroTitle) + pageModules
    }

    private fun onCityPageResponse(response: CityPageResponse) {
        // If the response arrives while the view is stopped, nothing is recorded here and the next
        // onStart records it.
        trackVisit(response = response)
        setState(
            state.copy(
                fetchState = FetchState.LOADED,
                response = response
            )
        )
    }

    private fun onCityPageResponseError(e: Throwable) {
        this@CityPresenter.logError("Error loading City", e)
        // Only fetchState changes, so a response loaded earlier stays on screen after a failed
        // retry.
        setState(state.copy(fetchState = FetchState.ERROR))
    }

    private fun setState(value: State) {
        state = value
        updatePresentationModel()
    }

    private fun trackVisit(response: CityPageResponse) {
        // Requires the view to be at least STARTED, so analytics fire only for a visible page.
        if (!visitTracked && view.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            visitTracked = true
            visitedPagesTracker.add(response.app_url_path)
            analytics.onCityView(
                cityId = cityId,
                cityTitle = response.hero_header.title,
                showExhibitions = response.contains_exhibitions,
            )
        }
    }

    fun updatePresentationModel() {
        // A loaded response always wins over the placeholders.
        val modulesList = state.response?.let { getResponseModules(it) } ?: getPlaceholderModules()
        // The list always starts with a HeroTitle, so last() cannot throw. In ERROR state with no
        // response, the list ends with NoNetworkError, which turns on the grey background.
        val hasError = modulesList.last() is NoNetworkError
        val title = state.response?.hero_header?.title ?: cityTitle
        // The map icon shows only when a map URL exists, the same field that onMapIconClick uses.
        val hasMap = (state.response?.city_map_app_url) != null
        val model = CityPresentationModel(
            title = title,
            modules = modulesList,
            greyBackground = hasError,
            showMapIcon = hasMap,
        )
        view.onPresentationModel(model)
    }

    override fun onBlurbClick(blurbCarousel: BlurbCarousel, index: Int, sharedElement: View) {
        // The blurb's optional event is sent before navigating.
        blurbCarousel.amplitude_event?.let {
            analytics.onEvent(it)
        }
        navigation.goToBlurbs(blurbCarousel, index, sharedElement)
    }

    override fun onRetryClicked() {
        fetchData()
    }

    override fun onUiModuleWishListButtonClicked(wishListId: String, type: WishListType?) {
        // A null type is passed on as a null analytics type.
        wishListHelper.onWishListButtonClicked(
            wishListId = wishListId,
            wishListItemType = type?.analyticsType,
            wishListSource = Analytics.WishListSource.CARD,
            screen = AnalyticsScreen.CITY,
        )
    }

    fun onSearchClick() {
        analytics.onSearchBarInteraction(screenType = SearchBarScreen.CITY_PAGE)
        navigation.goToSearch()
    }

    fun onMapIconClick() {
        state.response?.city_map_app_url?.let {
            navigation.handleAction(it)
        }
    }

    data class State(
        val fetchState: FetchState = FetchState.EMPTY,
        val response: CityPageResponse? = null
    )

    /**
     * EMPTY lasts until the first fetch and shows only the hero title.
     */
    enum class FetchState {
        EMPTY,
        LOADING,
        LOADED,
        ERROR
    }
}
