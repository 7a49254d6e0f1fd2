/*
 * Drives a generic single-page screen by loading one page response from the subclass's getPage and
 * rendering it through the view. Progress and the last response are kept together in one State
 * value, and every change rebuilds a SimplePagePresentationModel that is pushed to the view.
 * Lifecycle callbacks registered in init start the fetch on create, follow wish-list changes and
 * track the visit while started, and dispose subscriptions on stop and destroy. Clicks from UI
 * modules are passed to the module action listener or the wish-list helper. Subclasses supply
 * analytics, placeholders, the page wish-list id and the not-found message.
 */
package com.jaldavia.tiqetsapp.simple

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.local.LoadingSpinner
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker
import com.jaldavia.tiqetsapp.simple.data.SimplePageResponse
import com.jaldavia.tiqetsapp.uimodules.NoNetworkError
import com.jaldavia.tiqetsapp.uimodules.mappers.HeroHeaderMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCard2MapperFactory
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueProductCard2Listener
import com.jaldavia.tiqetsapp.util.extension.analyticsType
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException

/**
 * The constructor registers the lifecycle observer itself, so no separate start call is needed;
 * subclasses must implement getPage, createPlaceholderUiModules, onPageView and analyticsScreen.
 */
@Suppress("ComplexMethod", "LongParameterList")
abstract class SimplePagePresenter<R : SimplePageResponse>(
    private val title: String?,
    private val navigation: UrlNavigation,
    private val view: PresenterView<SimplePagePresentationModel>,
    private val visitedPagesTracker: VisitedPagesTracker,
    private val wishListHelper: PresenterWishListHelper,
    private val heroHeaderMapper: HeroHeaderMapper,
    private val venueProductCard2MapperFactory: VenueProductCard2MapperFactory,
    private val moduleActionListener: PresenterModuleActionListener,
) : UiModuleActionListener, NoNetworkErrorListener, UiModuleWishListButtonListener,
    VenueProductCard2Listener {

    /**
     * Replaced only through setState, never mutated, so every change also re-renders the view.
     */
    private var state = State<R>()
    private var fetchDisposable: Disposable? = null

    /**
     * Reset on each onStart, so a visit is recorded at most once per start, including when the
     * user returns to the screen.
     */
    private var visitTracked: Boolean = false
    private var wishListDisposable: Disposable? = null

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Fetching here rather than in onStart loads the page once per creation instead of
                // on every return to the screen.
                fetchData()
            }

            override fun onStart(owner: LifecycleOwner) {
                visitTracked = false
                moduleActionListener.clearUniqueEvents()
                // A new subscription on each start, disposed in onStop, so wish-list changes
                // re-render only while the screen is visible.
                wishListDisposable = wishListHelper.observable.subscribe { updatePresentationModel() }
                // On a return to the screen the response is already loaded, so the visit is
                // tracked from it; on a first start it is usually still null and onPageResponse
                // tracks it instead.
                state.response?.let { trackVisit(it) }
            }

            override fun onStop(owner: LifecycleOwner) {
                wishListDisposable?.dispose()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Drops an in-flight request so its callbacks cannot update a destroyed view.
                fetchDisposable?.dispose()
            }
        })
    }

    // Data

    private fun fetchData() {
        // Prevents duplicate concurrent requests, for example when retry is tapped twice while
        // loading.
        if (state.fetchState == FetchState.LOADING) return
        setState(state.copy(fetchState = FetchState.LOADING))
        // The request runs on the io scheduler and results arrive on the main thread, because
        // setState updates the view.
        fetchDisposable = getPage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPageResponse(it) }, { onPageResponseError(it) })
    }

    private fun onPageResponse(response: R) {
        // Tracks only if the screen is already started; otherwise the next onStart tracks it from
        // state.response.
        trackVisit(response)
        setState(state.copy(fetchState = FetchState.LOADED, response = response))
    }

    private fun onPageResponseError(e: Throwable) {
        logError("Error loading Page", e)
        // A 404 HttpException becomes NOT_FOUND, which shows the dialog; any other failure, HTTP
        // or not, becomes ERROR, which shows the retry module. copy keeps any earlier response.
        setState(state.copy(
            fetchState = if ((e as? HttpException)?.code() == 404) FetchState.NOT_FOUND else FetchState.ERROR
        ))
    }

    // View updates

    private fun setState(value: State<R>) {
        state = value
        updatePresentationModel()
    }

    private fun trackVisit(response: R) {
        // Requires STARTED so a response that arrives while the screen is in the background is not
        // counted as a view.
        if (!visitTracked && view.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            visitTracked = true
            visitedPagesTracker.add(response.app_url_path)
            onPageView(response)
        }
    }

    @Suppress("SpreadOperator")
    internal fun updatePresentationModel() {
        // If a response exists, its hero header (when non-null) comes first, then its modules, and
        // the fetch state is ignored; without one, ERROR gives NoNetworkError plus placeholders,
        // LOADING gives a spinner plus placeholders, and EMPTY, LOADED or NOT_FOUND give
        // placeholders only.
        val modules = state.response
            ?.let { response -> listOfNotNull(response.hero_header).plus(response.modules) }
            ?.mapToPresentable(
                *wishListHelper.defaultMappers,
                heroHeaderMapper,
                venueProductCard2MapperFactory.get(false, false, emptyList()),
            )
            ?: when (state.fetchState) {
                FetchState.ERROR -> listOf(NoNetworkError) + createPlaceholderUiModules()
                FetchState.LOADING -> listOf(LoadingSpinner) + createPlaceholderUiModules()
                else -> createPlaceholderUiModules()
            }
        val wishListId = state.response
            ?.let { getPageWishListId(it) }
        // A dialog appears only in NOT_FOUND and only when the subclass provides a non-null
        // notFoundMessage.
        val dialogData = state.fetchState
            .let { fetchState -> if (fetchState == FetchState.NOT_FOUND) notFoundMessage else null }
            ?.let { message ->
                SimpleDialogData(
                    message = message,
                    defaultAction = SimpleDialogAction.DISMISS,
                )
            }
        val pageInfo = state.response?.page_info
        // The server's page title wins; the constructor title is shown while loading or after
        // failures.
        val title = pageInfo?.title ?: this.title
        // greyBackground is true exactly when NoNetworkError leads the list, which means ERROR
        // with no response.
        view.onPresentationModel(
            SimplePagePresentationModel(
                title = title,
                modules = modules,
                greyBackground = modules.firstOrNull() is NoNetworkError,
                showMapIcon = pageInfo?.map_app_url != null,
                wishListIcon = wishListHelper.getWishListIcon(wishListId),
                dialog = dialogData,
            )
        )
    }

    // Listeners

    fun onDialogAction(action: SimpleDialogAction) {
        when (action) {
            SimpleDialogAction.DISMISS -> {
                // Leaving NOT_FOUND for EMPTY makes the next model carry no dialog, so a dismiss
                // in any other state does nothing.
                if (state.fetchState == FetchState.NOT_FOUND) {
                    setState(state.copy(fetchState = FetchState.EMPTY))
                    onDialogDismissed()
                }
            }
            else -> Unit
        }
    }

    /**
     * Hook that runs after the not-found dialog is dismissed; empty by default.
     */
    @Suppress("EmptyFunctionBlock")
    open fun onDialogDismissed() {
    }

    fun onMapIconClick() {
        state.response?.page_info?.map_app_url?.let { navigation.handleAction(it) }
    }

    override fun onAction(
        view: View,
        action: JaldaviaUrlAction,
        anchorView: View?,
        imageUrl: String?,
        event: AnalyticsEvent?,
    ) {
        moduleActionListener.onAction(view, action, anchorView, imageUrl, event)
    }

    override fun onCompareCheckboxClicked(productId: String) {
    }

    override fun onEvent(event: AnalyticsEvent?, removeIfDuplicate: Boolean) {
        moduleActionListener.onEvent(event, removeIfDuplicate)
    }

    /**
     * Does nothing until a response is loaded, or when the subclass gives no page wish-list id.
     */
    fun onPageWishListButtonClicked() {
        state.response?.let { response ->
            val wishListId = getPageWishListId(response) ?: return
            wishListHelper.onWishListButtonClicked(
                wishListId, pageWishListType, Analytics.WishListSource.TOP_BAR, analyticsScreen
            )
        }
    }

    /**
     * Goes through fetchData, so its LOADING guard also applies to retries.
     */
    override fun onRetryClicked() {
        fetchData()
    }

    /**
     * Card clicks report source CARD, with the module's type mapped to its analytics type, or
     * null.
     */
    override fun onUiModuleWishListButtonClicked(wishListId: String, type: WishListType?) {
        wishListHelper.onWishListButtonClicked(
            wishListId, type?.analyticsType, Analytics.WishListSource.CARD, analyticsScreen
        )
    }

    override fun onWebUrl(url: String, event: AnalyticsEvent?) {
        moduleActionListener.onWebUrl(url, event)
    }

    override fun wrapCollectionListener(
        getCollectionAnalyticsEvent: () -> AnalyticsEvent?,
    ): UiModuleActionListener = moduleActionListener.wrapCollectionListener(getCollectionAnalyticsEvent)

    // Abstract / Open

    abstract val analyticsScreen: AnalyticsScreen

    /**
     * Called once per fetch and subscribed on the io scheduler.
     */
    abstract fun getPage(): Observable<R>

    abstract fun createPlaceholderUiModules(): List<PresentableUiModule>

    abstract fun onPageView(response: R)

    /**
     * The default null makes onPageWishListButtonClicked a no-op.
     */
    open fun getPageWishListId(response: R): String? = null

    open val pageWishListType: Analytics.WishListType?
        get() = null

    open val notFoundMessage: String?
        get() = null

    // Helpers

    enum class FetchState { EMPTY, LOADING, LOADED, ERROR, NOT_FOUND; }

    /**
     * Response and fetch state are kept together so updatePresentationModel reads one consistent
     * snapshot.
     */
    data class State<R : SimplePageResponse>(
        val fetchState: FetchState = FetchState.EMPTY,
        val response: R? = null,
    )
}
