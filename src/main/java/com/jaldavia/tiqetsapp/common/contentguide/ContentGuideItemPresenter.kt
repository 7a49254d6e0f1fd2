/*
 * Loads one content guide item by id and turns the result, together with the launch parameters,
 * into a presentation model for a ContentGuideItemView. Construction starts the fetch at once. The
 * fetch moves the shared State through Loading to Loaded or Error, and every write goes through
 * viewStateProperty bound to the view holder, which was given onViewUpdate as its update callback.
 * onViewUpdate builds title, modules and error message from State alone. Module actions and views
 * pass to the default module listener, and onDestroy cancels a running fetch.
 */
package com.jaldavia.tiqetsapp.common.contentguide

import com.jaldavia.tiqetsapp.common.StringRes
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.desc
import com.jaldavia.tiqetsapp.common.http.HttpErrorCause
import com.jaldavia.tiqetsapp.common.http.HttpResult
import com.jaldavia.tiqetsapp.common.uimodules.DefaultModuleListener
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleViewListener
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.local.LoadingSpinner
import com.jaldavia.tiqetsapp.common.uimodules.mappers.HeaderSquareImage
import com.jaldavia.tiqetsapp.common.uimodules.mappers.HeaderSquareImageMapper
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.util.viewStateProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContentGuideItemPresenter(
    private val parameters: ContentGuideItemParameters,
    private val api: ContentGuideApi,
    private val defaultModuleListener: DefaultModuleListener,
) : PassthroughModuleActionListener, PassthroughModuleViewListener {

    /**
     * Kept only so onDestroy can cancel the request; each fetch replaces it.
     */
    private var fetchJob: Job? = null

    private val viewHolder = PresenterViewHolder(::onViewUpdate, ::onViewActive)
    val observable: PresenterObservable<ContentGuideItemView> get() = viewHolder

    private var state by viewStateProperty(State(parameters.waitForViewTransition), viewHolder)

    init {
        fetch()
    }

    private fun fetch() {
        // A retry while a request is still in flight is ignored, so it cannot start a second
        // request.
        if (state.fetchingState is FetchingState.Loading) {
            return
        }

        // Loading is set before launching so the guard above already holds for any call made
        // during the request.
        state = state.copy(
            fetchingState = FetchingState.Loading,
        )

        // Runs on the main dispatcher in a scope tied to nothing else, so cancelling fetchJob in
        // onDestroy is the only way to stop it.
        fetchJob = CoroutineScope(Dispatchers.Main).launch {
            val fetchingState = api.getContentGuideItem(parameters.itemId)
                .let {
                    when (it) {
                        is HttpResult.Success -> FetchingState.Loaded(it.value)
                        is HttpResult.Error -> FetchingState.Error(it.cause)
                    }
                }

            // Reads state again at completion rather than using a captured copy, so an
            // isViewInTransition change made meanwhile is kept.
            state = state.copy(
                fetchingState = fetchingState,
            )
        }
    }

    /**
     * With imageUrls [a, b, c], the default gives image a with placeholders [b, c]. With
     * onlyStaticContent it gives no image and all three as placeholders. The title header is added
     * only when parameters.title is non-null.
     */
    private fun getPlaceHolderModules(onlyStaticContent: Boolean = false): List<PresentableUiModule> {
        return listOf<PresentableUiModule?>(
            if (onlyStaticContent) {
                HeaderSquareImage(
                    imageUrl = null,
                    placeholderImageUrls = parameters.imageUrls,
                    sharedElementName = parameters.sharedElementName
                )
            } else {
                HeaderSquareImage(
                    imageUrl = parameters.imageUrls.firstOrNull(),
                    placeholderImageUrls = parameters.imageUrls.drop(1),
                    sharedElementName = parameters.sharedElementName,
                )
            },
            parameters.title?.let {
                Header(
                    header_type = Header.Type.TITLE,
                    title = it,
                )
            },
        ).filterNotNull()
    }

    private fun onViewActive() {
        defaultModuleListener.clearUniqueEvents()
    }

    private fun onViewUpdate(view: ContentGuideItemView) {
        val fetchingState = state.fetchingState
        // The loaded title wins; otherwise the parameter title is used, which may be null.
        val title = (fetchingState as? FetchingState.Loaded)?.response?.title ?: parameters.title
        // Order matters: the transition check comes first, so static placeholders show even after
        // data has loaded. Empty and Error fall through to the plain placeholders.
        val modules = when {
            state.isViewInTransition -> getPlaceHolderModules(true)
            fetchingState is FetchingState.Loading -> listOf(LoadingSpinner) + getPlaceHolderModules()
            fetchingState is FetchingState.Loaded -> fetchingState.response.modules.mapToPresentable(
                HeaderSquareImageMapper(parameters.sharedElementName)
            )
            else -> getPlaceHolderModules()
        }
        // Only an Error state yields a message; network failures and other failures map to fixed
        // snackbar strings.
        val errorMessage = when (val cause = (fetchingState as? FetchingState.Error)?.cause) {
            is HttpErrorCause.UserReadable -> cause.userReadableMessage.desc()
            is HttpErrorCause.IO -> StringRes.SNACKBAR_NETWORK_ERROR.desc()
            is HttpErrorCause.Other -> StringRes.SNACKBAR_TECHNICAL_ERROR.desc()
            null -> null
        }

        view.updateContentGuideItemView(
            ContentGuideItemPresentationModel(
                title = title,
                modules = modules,
                errorMessage = errorMessage
            )
        )
    }

    fun onDestroy() {
        fetchJob?.cancel()
    }

    override fun onModuleAction(action: JaldaviaUrlAction, event: AnalyticsEvent?) {
        // The view holder is passed along with the action so the listener can reach the current
        // view.
        defaultModuleListener.onModuleAction(viewHolder, action, event)
    }

    override fun onModuleViewed(module: PresentableUiModule) {
        defaultModuleListener.onModuleViewed(module)
    }

    data class State(
        val isViewInTransition: Boolean,
        val fetchingState: FetchingState = FetchingState.Empty,
    )

    sealed class FetchingState {
        object Empty : FetchingState()
        object Loading : FetchingState()
        data class Loaded(val response: ContentGuideItemResponse) : FetchingState()
        data class Error(val cause: HttpErrorCause) : FetchingState()
    }

    /**
     * Clearing the flag lets the next view update show the spinner or loaded modules instead of
     * static placeholders.
     */
    fun onViewTransitionDone() {
        state = state.copy(isViewInTransition = false)
    }

    /**
     * Reuses fetch, so the retry is ignored while a request is loading.
     */
    fun onRetryClicked() {
        fetch()
    }
}
