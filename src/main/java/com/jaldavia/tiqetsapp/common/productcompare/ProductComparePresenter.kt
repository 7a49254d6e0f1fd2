/*
 * Drives a screen that compares the selected products side by side. Construction starts a fetch of
 * comparison data for the booking date and the current selection. The result and the loading and
 * error flags live in one immutable State, stored through viewStateProperty and bound to the view
 * holder. onViewUpdate turns that State into a presentation model made of rows, while the handlers
 * edit the selection, retry, log analytics, and ask the attached view to close or navigate.
 * onDestroy cancels a fetch that is still pending.
 */
package com.jaldavia.tiqetsapp.common.productcompare

import com.jaldavia.tiqetsapp.common.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.view.PriceViewModel
import com.jaldavia.tiqetsapp.common.http.HttpErrorCause
import com.jaldavia.tiqetsapp.common.http.simpleErrorMessageOrNull
import com.jaldavia.tiqetsapp.common.util.viewStateProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

class ProductComparePresenter(
    private val bookingDate: LocalDate?,
    productsSelectedForComparison: List<String>,
    private val api: ProductCompareApi,
    private val analytics: Analytics,
) {

    /**
     * Replaced as a whole through copy rather than mutated, so every change goes through the state
     * property setter.
     */
    data class State(
        val productsSelectedForComparison: List<String>,
        val response: ProductCompareResponse? = null,
        val isLoading: Boolean = false,
        val error: HttpErrorCause? = null,
    )

    /**
     * Kept only so onDestroy can cancel it, since the scope that launches it is created ad hoc and
     * belongs to no lifecycle.
     */
    private var fetchJob: Job? = null

    private val viewHolder = PresenterViewHolder(
        ::onViewUpdate,
        ::onViewActive,
    )
    val observable: PresenterObservable<ProductCompareView> = viewHolder

    private var state by viewStateProperty(
        State(productsSelectedForComparison),
        viewHolder,
    )

    init {
        fetchComparison()
    }

    private fun onViewActive() {
        analytics.onVenuePageCompareScreenViewed(state.productsSelectedForComparison.size)
    }

    /**
     * Products are filtered by the current selection, so a removal hides a column without
     * refetching: if the response holds a, b and c but the selection is a and b, only a and b
     * appear, and after removing b only a does.
     */
    private fun onViewUpdate(view: ProductCompareView) {
        val state = state
        val products = state.response?.products.orEmpty()
            .filter { question ->
                state.productsSelectedForComparison.contains(question.product_id)
            }
        val isLoading = state.isLoading
        view.updateProductCompareView(
            ProductComparePresentationModel(
                showLoading = isLoading,
                productIds = products.map { it.product_id },
                rows = listOf(
                    ProductComparePresentationModel.Row.Headers(
                        data = ArrayList<ProductComparePresentationModel.Header>()
                            .apply {
                                // The add button leads the headers only once loading ends, so
                                // during a fetch the headers are just the products.
                                if (!isLoading) {
                                    add(ProductComparePresentationModel.Header.AddProductButton)
                                }
                                addAll(
                                    products.map { product ->
                                        ProductComparePresentationModel.Header.ProductHeader(
                                            title = product.title,
                                            imageUrl = product.image,
                                            tagLabel = product.tag_label,
                                            rating = product.rating,
                                            price = product.price?.let { amount ->
                                                PriceViewModel(
                                                    price = amount,
                                                    preDiscountPrice = product.prediscount_price,
                                                    discount = product.discount,
                                                )
                                            },
                                        )
                                    }
                                )
                            },
                    ),
                    ProductComparePresentationModel.Row.Availabilities(
                        data = products.map { it.availability },
                    ),
                    ProductComparePresentationModel.Row.KeyDetails(
                        data = products.map { it.key_details.orEmpty() },
                    ),
                    if (products.isEmpty()) {
                        // Empty product lists drop the title row here and the links row below
                        // through filterNotNull. The other rows stay, holding empty data.
                        null
                    } else {
                        ProductComparePresentationModel.Row.WhatsIncludedTitle
                    },
                    ProductComparePresentationModel.Row.WhatsIncludedItems(
                        data = products.map { it.whats_included },
                    ),
                    if (products.isEmpty()) {
                        null
                    } else {
                        ProductComparePresentationModel.Row.MoreInfoLinks
                    },
                ).filterNotNull(),
                error = state.error?.simpleErrorMessageOrNull(),
            )
        )
    }

    /**
     * Closes the screen and hands back the current selection, which includes any removals made
     * here.
     */
    fun onDismiss() {
        analytics.onVenuePageCompareScreenClosed()
        viewHolder.view?.close(
            state.productsSelectedForComparison
        )
    }

    /**
     * Clears the error before fetching so the view stops showing it while the retry loads.
     */
    fun onRetryClicked() {
        state = state.copy(error = null)
        fetchComparison()
    }

    fun onDestroy() {
        fetchJob?.cancel()
    }

    private fun fetchComparison() {
        // Prevents a second concurrent request; a retry during a load is ignored.
        if (state.isLoading) return
        state = state.copy(isLoading = true)
        fetchJob = CoroutineScope(Dispatchers.Main).launch {
            // The product ids are read when the coroutine runs the call, not when it is launched.
            val result = api.compare(
                bookingDate = bookingDate?.toString(),
                productIds = state.productsSelectedForComparison,
            )
            // State is read again after the suspending call, so selection changes made during the
            // request are kept. Exactly one of response and error is set from the result.
            state = state.copy(
                isLoading = false,
                response = result.successValueOrNull,
                error = result.errorCauseOrNull,
            )
        }
    }

    /**
     * Behaves exactly like onDismiss, logging the same close event.
     */
    fun onAddExperienceClicked() {
        analytics.onVenuePageCompareScreenClosed()
        viewHolder.view?.close(
            state.productsSelectedForComparison
        )
    }

    /**
     * Only the selection changes. The cached response still holds the removed product, but
     * onViewUpdate filters it out.
     */
    fun onRemoveClicked(productId: String) {
        state = state.copy(
            productsSelectedForComparison = state.productsSelectedForComparison.minus(productId),
        )
        analytics.onVenuePageCompareScreenItemRemoved()
    }

    /**
     * The title comes from the unfiltered response and is null if there is no response or the id
     * is absent.
     */
    fun onMoreInfoClicked(productId: String) {
        viewHolder.view?.navigateToProduct(
            productId = productId,
            productTitle = state.response?.products
                ?.firstOrNull { it.product_id == productId }
                ?.title
            ,
        )
    }

    /**
     * Title lookup matches onMoreInfoClicked; this handler also logs the book-now interaction
     * first.
     */
    fun onBookNowClicked(productId: String) {
        analytics.onVenuePageCompareScreenBookNowInteracted()
        viewHolder.view?.navigateToCheckout(
            productId = productId,
            productTitle = state.response?.products
                ?.firstOrNull { it.product_id == productId }
                ?.title
            ,
        )
    }
}
