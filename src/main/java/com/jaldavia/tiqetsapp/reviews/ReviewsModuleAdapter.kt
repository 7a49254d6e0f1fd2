/*
 * Builds the reviews screen's module adapter from review-specific view-holder binders followed by
 * the shared default set. Sorting choices and error retries go back to the injected
 * ReviewsPresenter, and review rows report to the activity as their listener.
 */
package com.jaldavia.tiqetsapp.reviews

import com.jaldavia.tiqetsapp.common.reviews.ReviewsPresenter
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewSortingButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SimpleErrorViewHolderBinder
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import javax.inject.Inject

internal class ReviewsModuleAdapter @Inject constructor(
    activity: ReviewsActivity,
    presenter: ReviewsPresenter,
    actionListener: PresenterModuleActionListener,
    defaultViewHolderBinders: DefaultViewHolderBinders,
) : UiModuleAdapter() {

    /**
     * The three review binders come before the default binders, which are tied to the activity
     * lifecycle, have no wish-list listener and pass actions through to the presenter.
     */
    override val binders: List<UiModuleViewHolderBinder> = listOf(
        ReviewSortingButtonViewHolderBinder { presenter.onSortingOptionSelection(it) },
        ReviewViewHolderBinder(actionListener, activity),
        SimpleErrorViewHolderBinder {
            presenter.onRetryClicked()
        },
    ) + defaultViewHolderBinders.get(
        lifecycle = activity.lifecycle,
        actionListener = actionListener,
        wishListButtonListener = null,
        passthroughActionListener = presenter,
    )
}
