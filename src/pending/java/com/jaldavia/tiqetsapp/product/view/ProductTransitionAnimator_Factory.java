package com.jaldavia.tiqetsapp.product.view;

import com.jaldavia.tiqetsapp.product.ProductPresenter;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import i.b.c.i_2;

import j.b.b;

import java.util.List;

import n.a.a;

/**
 * Creates a ProductTransitionAnimator from five providers, including the list of image URLs.
 */
public final class ProductTransitionAnimator_Factory implements b<ProductTransitionAnimator> {
    private final a<i_2> activityProvider;
    private final a<ProductPresenter> presenterProvider;
    private final a<ProductModuleAdapter> adapterProvider;
    private final a<ImageLoader> imageLoaderProvider;
    private final a<List<String>> imageUrlsProvider;

    public ProductTransitionAnimator_Factory(a<i_2> activityProvider, a<ProductPresenter> presenterProvider, a<ProductModuleAdapter> adapterProvider, a<ImageLoader> imageLoaderProvider, a<List<String>> imageUrlsProvider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.imageUrlsProvider = imageUrlsProvider;
    }

    public static ProductTransitionAnimator_Factory create(a<i_2> activityProvider, a<ProductPresenter> presenterProvider, a<ProductModuleAdapter> adapterProvider, a<ImageLoader> imageLoaderProvider, a<List<String>> imageUrlsProvider) {
        return new ProductTransitionAnimator_Factory(activityProvider, presenterProvider, adapterProvider, imageLoaderProvider, imageUrlsProvider);
    }

    /**
     * Argument order must match the ProductTransitionAnimator constructor: activity, presenter,
     * adapter, image loader, URL list.
     */
    public static ProductTransitionAnimator newInstance(i_2 activity, ProductPresenter productPresenter, ProductModuleAdapter productModuleAdapter, ImageLoader imageLoader, List<String> list) {
        return new ProductTransitionAnimator(activity, productPresenter, productModuleAdapter, imageLoader, list);
    }

    @Override
    public ProductTransitionAnimator get() {
        // Resolves all five providers on every get(), so each call yields a new animator built
        // from current provider values.
        return newInstance(this.activityProvider.get(), this.presenterProvider.get(), this.adapterProvider.get(), this.imageLoaderProvider.get(), this.imageUrlsProvider.get());
    }
}
