/*
 * Drives the reviews screen for one ProductReviewsData, either a product or a venue. For a
 * product, it builds the modules on create from the reviews already held in the data. For a venue,
 * it fetches the reviews on resume, showing a spinner while the request runs. Every change goes
 * through the observable presentationModel, which pushes each new value to the view. Destroying
 * the lifecycle disposes of any pending request.
 */
package com.jaldavia.tiqetsapp.product

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.rxjava.onIo
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.product.data.ProductReviewsApi
import com.jaldavia.tiqetsapp.product.data.ProductReviewsResponse
import com.jaldavia.tiqetsapp.product.view.ProductReviewsData
import com.jaldavia.tiqetsapp.uimodules.LoadingSpinner
import com.jaldavia.tiqetsapp.uimodules.ReviewTitle
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import io.reactivex.disposables.Disposable
import kotlin.properties.Delegates

@ActivityScope
class ProductReviewsPresenter(
    private val data: ProductReviewsData,
    private val view: PresenterView<ProductReviewsPresentationModel>,
    private val api: ProductReviewsApi,
    private val navigation: ProductReviewsNavigation,
    moduleActionListener: PresenterModuleActionListener,
) : UIModuleActionListener by moduleActionListener {

    /**
     * Each assignment, including every copy below, is sent straight to the view.
     */
    private var presentationModel: ProductReviewsPresentationModel by Delegates.observable(
        ProductReviewsPresentationModel()
    ) { _, _, newValue ->
        view.onPresentationModel(newValue)
    }

    private var apiDisposable: Disposable? = null

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = initialize()

            override fun onDestroy(owner: LifecycleOwner) {
                // Drops a pending request, so no result reaches the presenter after destroy.
                apiDisposable?.dispose()
            }

            override fun onResume(owner: LifecycleOwner) {
                // Refetches only when the model has no modules and is not flagged empty. After an
                // error (isEmpty false, modules empty), the next resume retries. An empty response
                // sets isEmpty, which stops further fetches.
                if (!presentationModel.isEmpty && presentationModel.modules.isEmpty()) {
                    fetchReviews()
                }
            }
        })
    }

    private fun fetchReviews() {
        when (data) {
            is ProductReviewsData.Product -> Unit /* nothing to fetch for product details screen data */
            is ProductReviewsData.Venue -> fetchVenueReviews(data.venueId)
        }
    }

    @VisibleForTesting
    internal fun fetchVenueReviews(venueId: String) {
        // Returns while an earlier subscription is still live, so repeated resumes or retries
        // don't start a second request.
        if (apiDisposable?.isDisposed == false) return
        presentationModel = presentationModel.copy(
            isEmpty = false,
            modules = listOf(LoadingSpinner)
        )
        apiDisposable = api.getVenueReviews(venueId).onIo()
            .subscribe({ onReviewsLoaded(it) }, { onReviewsError(venueId, it) })
    }

    private fun onReviewsLoaded(response: ProductReviewsResponse) {
        presentationModel = presentationModel.copy(
            isEmpty = response.modules.isEmpty(),
            modules = response.modules
        )
    }

    private fun onReviewsError(venueId: String, error: Throwable) {
        // Leaves the state that onResume treats as needing a fetch, alongside the explicit retry
        // action.
        presentationModel = presentationModel.copy(
            isEmpty = false,
            modules = emptyList()
        )
        navigation.showErrorWithRetry(error) { fetchVenueReviews(venueId) }
    }

    private fun initialize() {
        when (data) {
            is ProductReviewsData.Product -> {
                // The title always comes first, even with no reviews; a null rating becomes 0f.
                // For example, 3 reviews give 4 modules with isEmpty false.
                presentationModel = presentationModel.copy(
                    isEmpty = data.screen.reviews.isEmpty(),
                    modules = listOf(
                        ReviewTitle(
                            rating = data.screen.star_rating ?: 0f,
                            text = data.screen.star_rating_text
                        )
                    ) + data.screen.reviews
                )
            }
            is ProductReviewsData.Venue -> Unit /* nothing to initialize */
        }
    }
}
