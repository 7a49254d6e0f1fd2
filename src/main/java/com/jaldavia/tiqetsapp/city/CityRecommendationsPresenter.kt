/*
 * Shows a paged carousel of city recommendations. It fetches them when the view is created, keeps
 * the result and the current page in an immutable State, and rebuilds a presentation model for the
 * view on each state change, but only while the view is at least started. Until data arrives, or
 * while the view transition runs, the view gets a placeholder built from the title and image URLs
 * passed in. After that, every recommendation's modules are mapped to UI modules. Page changes
 * arrive through onScrolled and drive the per-page events sent to the delegated module action
 * listener.
 */
package com.jaldavia.tiqetsapp.city

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.city.data.CityRecommendationsResponse
import com.jaldavia.tiqetsapp.city.repository.CityPageApi
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.local.LoadingSpinner
import com.jaldavia.tiqetsapp.common.uimodules.mappers.HeaderSquareImage
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.uimodules.mappers.HeaderSquareImageMapperFactory
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Named

/**
 * UI module actions are delegated to moduleActionListener, so this class handles only lifecycle,
 * fetching and paging.
 */
@ActivityScope
class CityRecommendationsPresenter(
    @Named("cityId") private val cityId: String,
    private val initialPage: Int,
    @Named("title") private val title: String?,
    private val imageUrls: List<String>,
    @Named("sharedElementName") private val sharedElementName: String,
    private val view: PresenterView<CityRecommendationsPresentationModel>,
    private val api: CityPageApi,
    private val navigation: CityRecommendationsNavigation,
    private val headerSquareImageMapperFactory: HeaderSquareImageMapperFactory,
    private val moduleActionListener: PresenterModuleActionListener,
) : UiModuleActionListener by moduleActionListener {

    /**
     * Starts with isViewInTransition true, so the view shows the static placeholder until
     * onViewTransitionEnd is called.
     */
    private var state = State()
    private var disposable: Disposable? = null

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fetch()
            }

            override fun onStart(owner: LifecycleOwner) {
                // Clears the listener's unique events before rebuilding, so each start begins with
                // none recorded when updatePresentationModel reports the current page's event.
                moduleActionListener.clearUniqueEvents()
                updatePresentationModel()
            }

            override fun onStop(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {
                // Disposes any pending request so its callbacks cannot change state after the view
                // is destroyed.
                disposable?.dispose()
            }
        })
    }

    private fun createFullPresentationModel(loadedData: LoadedData): CityRecommendationsPresentationModel {
        val recommendations = loadedData.response.recommendations
        // Null when page is out of range, for example initialPage 5 with three recommendations.
        val title = recommendations.getOrNull(loadedData.page)?.title
        val content = recommendations.mapIndexed { index, recommendation ->
            val sharedElementName = sharedElementName.takeIf { index == loadedData.page }
            val contentMapper = headerSquareImageMapperFactory.get(sharedElementName)
            val uiModules = recommendation.modules.mapToPresentable(contentMapper)
            CityRecommendationsContent(index, uiModules)
        }
        return CityRecommendationsPresentationModel(
            title = title,
            recommendations = content,
            page = loadedData.page,
            updateParentCarousel = true,
        )
    }

    private fun createPlaceHolderPresentationModel(
        staticContentOnly: Boolean = false,
        additionalUiModule: PresentableUiModule? = null,
    ): CityRecommendationsPresentationModel = CityRecommendationsPresentationModel(
        title = title,
        recommendations = listOf(
            CityRecommendationsContent(
                id = initialPage,
                modules = listOfNotNull(
                    when {
                        // During the transition the header has no main image and shows all URLs as
                        // placeholders.
                        staticContentOnly -> HeaderSquareImage(
                            imageUrl = null,
                            placeholderImageUrls = imageUrls,
                            sharedElementName = sharedElementName,
                        )
                        else -> HeaderSquareImage(
                            imageUrl = imageUrls.firstOrNull(),
                            placeholderImageUrls = imageUrls.toList(),
                            sharedElementName = sharedElementName,
                        )
                    },
                    title?.let { Header(header_type = Header.Type.TITLE, title = it) },
                    additionalUiModule,
                )
            )
        ),
        page = 0,
        updateParentCarousel = false,
    )

    internal fun fetch() {
        setState(state.copy(isLoading = true))
        // Disposes an earlier request first, so a retry never leaves two subscriptions writing
        // state.
        disposable?.dispose()
        disposable = api.getCityRecommendations(cityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                setState(state.copy(isLoading = false, loadedData = LoadedData(response, initialPage)))
            }, { error ->
                setState(state.copy(isLoading = false))
                // Retry calls fetch again; isLoading is already false, so the spinner is gone
                // while the error is shown.
                navigation.showErrorWithRetry(error, retryAction = ::fetch)
            })
    }

    private fun setState(state: State) {
        state.loadedData?.let { newLoadedData ->
            val oldLoadedData = this@CityRecommendationsPresenter.state.loadedData
            // On the first load or a page change, the new page's unique event is cleared before
            // the state is stored. For example, scrolling from page 1 to page 2 clears page 2's
            // event, so the next model update can report it again.
            if (oldLoadedData == null || oldLoadedData.page != newLoadedData.page) {
                val recommendation = newLoadedData.response.recommendations.getOrNull(newLoadedData.page)
                recommendation?.amplitude_event?.let(moduleActionListener::clearUniqueEvent)
            }
        }
        this@CityRecommendationsPresenter.state = state
        updatePresentationModel()
    }

    private fun updatePresentationModel() {
        // Only update the view while it is at least started
        if (!view.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // State changes made while stopped are kept; onStart's call then shows them.
            return
        }
        val state = state
        val loadedData = state.loadedData
        // Reports the current page's event each time the model is rebuilt.
        loadedData?.let {
            val recommendation = loadedData.response.recommendations.getOrNull(loadedData.page)
            recommendation?.amplitude_event?.let { moduleActionListener.onEvent(it, true) }
        }

        // The transition check comes first, so even loaded data stays hidden until
        // onViewTransitionEnd. The spinner appears only while loading with no data yet.
        val model = when {
            state.isViewInTransition -> createPlaceHolderPresentationModel(true)
            loadedData == null -> createPlaceHolderPresentationModel(
                additionalUiModule = when {
                    state.isLoading -> LoadingSpinner
                    else -> null
                }
            )
            else -> createFullPresentationModel(loadedData)
        }

        view.onPresentationModel(model)
    }

    fun onViewTransitionEnd() {
        setState(state.copy(isViewInTransition = false))
    }

    fun onScrolled(page: Int) {
        val state = state
        // Ignores scrolls during the transition, before data has loaded, or to the page already
        // shown, so repeated callbacks for the same page do nothing.
        if (!state.isViewInTransition &&
            state.loadedData != null &&
            state.loadedData.page != page
        ) {
            setState(state.copy(loadedData = state.loadedData.copy(page = page)))
        }
    }

    data class State(
        val isViewInTransition: Boolean = true,
        val isLoading: Boolean = false,
        val loadedData: LoadedData? = null,
    )

    /**
     * page indexes response.recommendations. It starts at initialPage and is not checked against
     * the list size, which is why readers use getOrNull.
     */
    data class LoadedData(
        val response: CityRecommendationsResponse,
        val page: Int,
    )
}
