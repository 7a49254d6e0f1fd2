/*
 * Builds ProductListAdapter objects from three provider fields: the product list view, the
 * ProductListPresenter and an image loader. The constructor or create stores the providers, and
 * they are read only when get() runs, once each, in the order view, presenter, image loader. get()
 * passes those values to newInstance, which calls the adapter constructor. Nothing is cached
 * between calls.
 */
package com.jaldavia.tiqetsapp.productlist.view;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.productlist.ProductListPresenter;
import com.jaldavia.tiqetsapp.productlist.ProductListPresenterModel;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import ic.b_2;

public final class ProductListAdapter_Factory implements b_2<ProductListAdapter> {
    private final ld.a_2<PresenterView<ProductListPresenterModel>> viewProvider;

    private final ld.a_2<ProductListPresenter> presenterProvider;

    private final ld.a_2<ImageLoader> imageLoaderProvider;

    public ProductListAdapter_Factory(
            ld.a_2<PresenterView<ProductListPresenterModel>> viewProvider,
            ld.a_2<ProductListPresenter> presenterProvider,
            ld.a_2<ImageLoader> imageLoaderProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static ProductListAdapter_Factory create(
            ld.a_2<PresenterView<ProductListPresenterModel>> viewProvider,
            ld.a_2<ProductListPresenter> presenterProvider,
            ld.a_2<ImageLoader> imageLoaderProvider) {
        return new ProductListAdapter_Factory(viewProvider, presenterProvider, imageLoaderProvider);
    }

    /**
     * A static route that skips the providers, for callers that already hold the three values. The
     * view and the presenter are both typed to the product list model.
     */
    public static ProductListAdapter newInstance(PresenterView<ProductListPresenterModel> view,
                                                 ProductListPresenter presenter, ImageLoader imageLoader) {
        return new ProductListAdapter(view, presenter, imageLoader);
    }

    @Override
    public ProductListAdapter get() {
        return newInstance(viewProvider.get(), presenterProvider.get(), imageLoaderProvider.get());
    }
}
