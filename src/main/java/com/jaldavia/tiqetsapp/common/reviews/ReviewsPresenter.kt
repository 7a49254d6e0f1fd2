/*
 * Loads paged reviews for a venue or product, keeps the result in one immutable State, and turns
 * that state into the list of UI modules the view shows. The constructor starts the first fetch,
 * and fetchReviews is the single path that changes state: it marks loading, launches the request,
 * then merges the response in. Scrolling to the end, retry and sorting selection all route through
 * fetchReviews, while onViewUpdate rebuilds the presentation model from the current state. Module
 * actions and views are passed on to the default listener.
 */
package com.jaldavia.tiqetsapp.common.reviews

import com.jaldavia.tiqetsapp.common.StringRes
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.desc
import com.jaldavia.tiqetsapp.common.http.HttpErrorCause
import com.jaldavia.tiqetsapp.common.http.HttpResult
import com.jaldavia.tiqetsapp.common.http.simpleErrorMessageOrNull
import com.jaldavia.tiqetsapp.common.uimodules.DefaultModuleListener
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleViewListener
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.local.LoadingSpinner
import com.jaldavia.tiqetsapp.common.uimodules.local.ReviewSortingButton
import com.jaldavia.tiqetsapp.common.uimodules.local.SortingOptionModel
import com.jaldavia.tiqetsapp.common.uimodules.remote.Review
import com.jaldavia.tiqetsapp.common.uimodules.remote.ReviewOverview
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.util.viewStateProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReviewsPresenter(
    private val parameters: ReviewsParameters,
    private val api: ReviewsApi,
    private val defaultModuleListener: DefaultModuleListener,
) : PassthroughModuleActionListener, PassthroughModuleViewListener {

    private val viewHolder = PresenterViewHolder(this::onViewUpdate)
    val observable: PresenterObservable<ReviewsView> = viewHolder

    /**
     * Every change goes through copy, and the state is bound to viewHolder through
     * viewStateProperty.
     */
    private var state: State by viewStateProperty(State(), viewHolder)
    /**
     * Holds the only in-flight request, so a new fetch or onDestroy can cancel it.
     */
    private var fetchJob: Job? = null

    init {
        fetchReviews()
    }

    /**
     * Modules are ordered as overview, sorting button, reviews, then spinner, so during paging the
     * spinner sits below the reviews already loaded.
     */
    private fun createPresentationModel(): ReviewsPresentationModel {
        val items = mutableListOf<PresentableUiModule>()
        state.overview?.let(items::add)
        if (state.sortingOptions.isNotEmpty()) {
            items.add(
                ReviewSortingButton(
                    title = StringRes.REVIEWS_SORTING_BUTTON_TITLE.desc(
                        state.selectedSortingOption?.title ?: ""
                    ),
                    sorting_options = state.sortingOptions.map { option ->
                        SortingOptionModel(option.title, option == state.selectedSortingOption)
                    }
                )
            )
        }
        if (state.reviews.isNotEmpty()) {
            items.addAll(state.reviews)
        }
        if (state.isLoading) {
            items.add(LoadingSpinner)
        }
        return ReviewsPresentationModel(
            modules = items.toList(),
            errorMessage = state.error?.simpleErrorMessageOrNull()
        )
    }

    private fun fetchReviews(
        page: Int = state.lastFetchedPage + 1,
        sortingOption: SortingOption? = state.selectedSortingOption
    ) {
        // A repeat call while loading with the same sort is dropped, but a different sort cancels
        // the running job and starts over.
        if (state.isLoading && sortingOption == state.selectedSortingOption) return
        fetchJob?.cancel()
        // Reviews are kept only when appending later pages; page 1, as after a sort change, clears
        // the list first.
        state = state.copy(
            isLoading = true,
            selectedSortingOption = sortingOption,
            reviews = if (page > 1) state.reviews else emptyList(),
            error = null
        )
        // This scope is not kept anywhere, so fetchJob is the only handle for cancelling the
        // request.
        fetchJob = CoroutineScope(Dispatchers.Main).launch {
            val result = when (parameters.type) {
                ReviewsType.VENUE -> api.getVenueReviews(parameters.id, page, sortingOption)
                ReviewsType.PRODUCT -> api.getProductReviews(parameters.id, page, sortingOption)
            }
            val response = result.successValueOrNull
            val responseSortingOptions = response?.sorting_options.orEmpty()

            // On failure, response is null, so the overview and sorting options are cleared and
            // hasNextPage becomes false.
            state = state.copy(
                isLoading = false,
                overview = response?.star_rating_text?.let {
                    ReviewOverview(response.star_rating, it)
                },
                sortingOptions = responseSortingOptions,
                selectedSortingOption = if (responseSortingOptions.contains(sortingOption)) {
                    state.selectedSortingOption
                } else {
                    responseSortingOptions.firstOrNull()
                },
                reviews = state.reviews + response?.modules.orEmpty(),
                lastFetchedPage = if (result is HttpResult.Success) page else state.lastFetchedPage,
                hasNextPage = response?.has_next_page == true,
                error = result.errorCauseOrNull
            )
        }
    }

    internal fun onViewUpdate(view: ReviewsView) {
        view.updateReviewsView(model = createPresentationModel())
    }

    fun onDestroy() {
        fetchJob?.cancel()
    }

    override fun onModuleAction(action: JaldaviaUrlAction, event: AnalyticsEvent?) {
        defaultModuleListener.onModuleAction(viewHolder, action, event)
    }

    override fun onModuleViewed(module: PresentableUiModule) {
        defaultModuleListener.onModuleViewed(module)
    }

    /**
     * hasNextPage is false after a failed fetch, so only retry can continue paging then.
     */
    fun onPageScrolledToEnd() {
        if (state.hasNextPage) fetchReviews()
    }

    fun onRetryClicked() {
        fetchReviews()
    }

    /**
     * An index outside the list, or the option already selected, does nothing; otherwise paging
     * restarts at page 1.
     */
    fun onSortingOptionSelection(index: Int) {
        val option = state.sortingOptions.getOrNull(index)
        if (option == null || option == state.selectedSortingOption) return
        fetchReviews(page = 1, sortingOption = option)
    }

    /**
     * lastFetchedPage starts at 0, so the first fetch asks for page 1.
     */
    data class State(
        val isLoading: Boolean = false,
        val overview: ReviewOverview? = null,
        val sortingOptions: List<SortingOption> = emptyList(),
        val selectedSortingOption: SortingOption? = null,
        val reviews: List<Review> = emptyList(),
        val lastFetchedPage: Int = 0,
        val hasNextPage: Boolean = false,
        val error: HttpErrorCause? = null
    )
}
