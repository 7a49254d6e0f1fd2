/*
 * Module adapter for the reviews list that reuses DefaultModulesAdapter. It ties the adapter to
 * the view's lifecycle, the reviews presenter and the image loader, and passes null for the two
 * remaining arguments.
 */
package com.jaldavia.tiqetsapp.product.view

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.product.ProductReviewsPresentationModel
import com.jaldavia.tiqetsapp.product.ProductReviewsPresenter
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultModulesAdapter
import com.jaldavia.tiqetsapp.util.network.ImageLoader

internal class ProductReviewsAdapter(
    view: PresenterView<ProductReviewsPresentationModel>,
    presenter: ProductReviewsPresenter,
    imageLoader: ImageLoader,
) : DefaultModulesAdapter(
    view.lifecycle,
    presenter,
    null,
    imageLoader,
    null,
)
