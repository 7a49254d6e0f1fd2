/*
 * Builds ProductReviewsAdapter objects from three provider fields: a view for the reviews
 * presentation model, a reviews presenter and an image loader. create and the constructor only
 * keep the providers. Each get() call asks all three for a value, in the order view, presenter,
 * image loader, and passes them to newInstance. Nothing is cached here, so whether repeated get()
 * calls share an adapter or its parts depends only on what the providers return.
 */
package com.jaldavia.tiqetsapp.product.view;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.product.ProductReviewsPresentationModel;
import com.jaldavia.tiqetsapp.product.ProductReviewsPresenter;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import ic.b_2;

public final class ProductReviewsAdapter_Factory implements b_2<ProductReviewsAdapter> {
    private final ld.a_2<PresenterView<ProductReviewsPresentationModel>> viewProvider;

    private final ld.a_2<ProductReviewsPresenter> presenterProvider;

    private final ld.a_2<ImageLoader> imageLoaderProvider;

    public ProductReviewsAdapter_Factory(
            ld.a_2<PresenterView<ProductReviewsPresentationModel>> viewProvider,
            ld.a_2<ProductReviewsPresenter> presenterProvider,
            ld.a_2<ImageLoader> imageLoaderProvider) {
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static ProductReviewsAdapter_Factory create(
            ld.a_2<PresenterView<ProductReviewsPresentationModel>> viewProvider,
            ld.a_2<ProductReviewsPresenter> presenterProvider,
            ld.a_2<ImageLoader> imageLoaderProvider) {
        return new ProductReviewsAdapter_Factory(viewProvider, presenterProvider, imageLoaderProvider);
    }

    /**
     * Builds an adapter directly from values the caller already has, skipping the providers. The
     * arguments go to the adapter constructor in the same order they are received.
     */
    public static ProductReviewsAdapter newInstance(PresenterView<ProductReviewsPresentationModel> view,
                                                    ProductReviewsPresenter presenter, ImageLoader imageLoader) {
        return new ProductReviewsAdapter(view, presenter, imageLoader);
    }

    @Override
    public ProductReviewsAdapter get() {
        return newInstance(viewProvider.get(), presenterProvider.get(), imageLoaderProvider.get());
    }
}
