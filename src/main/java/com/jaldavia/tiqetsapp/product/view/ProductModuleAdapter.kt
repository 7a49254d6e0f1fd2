/*
 * Provides the product screen's module adapter by supplying its list of view-holder binders. The
 * product-specific binders are built first, and each is wired to the presenter as its listener.
 * The shared default binders are appended after them and tied to the lifecycle owner's lifecycle.
 * Clicks and actions from these rows therefore reach the presenter.
 */
package com.jaldavia.tiqetsapp.product.view

import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.product.ProductPresenter
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.BaseModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExpandableModulesButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageSliderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NoNetworkErrorViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductTitleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewMediaCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SeeAllReviewsViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.UsefulDownloadViewHolderBinder

@ActivityScope
internal class ProductModuleAdapter(
    lifecycleOwner: LifecycleOwner,
    presenter: ProductPresenter,
    defaultViewHolderBinders: DefaultViewHolderBinders,
    sharedElementName: String,
) : UiModuleAdapter() {

    /**
     * Evaluated once, at construction. Each product binder gets the presenter, with two
     * exceptions: the download binder gets only its click method reference, and the review binder
     * gets the presenter in two listener roles. The defaults then receive the lifecycle, plus the
     * presenter as both action and wish-list listener.
     */
    override val binders: List<UiModuleViewHolderBinder> =
        listOf<BaseModuleViewHolderBinder<*, *>>(
            NoNetworkErrorViewHolderBinder(presenter),
            ImageSliderViewHolderBinder(presenter, sharedElementName),
            ProductTitleViewHolderBinder(presenter),
            SeeAllReviewsViewHolderBinder(presenter),
            ExpandableModulesButtonViewHolderBinder(presenter),
            ReviewViewHolderBinder(presenter, presenter),
            ReviewMediaCarouselViewHolderBinder(presenter),
            UsefulDownloadViewHolderBinder(presenter::onUsefulDownloadClicked),
        ) +
            defaultViewHolderBinders.get(
                lifecycle = lifecycleOwner.lifecycle,
                actionListener = presenter,
                wishListButtonListener = presenter,
            )
}
