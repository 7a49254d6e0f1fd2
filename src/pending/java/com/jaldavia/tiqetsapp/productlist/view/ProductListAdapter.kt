/*
 * Module adapter for the product list: it passes the view's lifecycle, the presenter and the image
 * loader to DefaultModulesAdapter, with null as its third and fifth arguments.
 */
package com.jaldavia.tiqetsapp.productlist.view

import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.productlist.ProductListPresenter
import com.jaldavia.tiqetsapp.productlist.ProductListPresenterModel
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultModulesAdapter
import com.jaldavia.tiqetsapp.util.network.ImageLoader

class ProductListAdapter(
    view: PresenterView<ProductListPresenterModel>,
    presenter: ProductListPresenter,
    imageLoader: ImageLoader
) : DefaultModulesAdapter(
    view.lifecycle,
    presenter,
    null,
    imageLoader,
    null
)
