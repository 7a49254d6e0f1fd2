/*
 * Supplies ProductTransitionAnimator instances to a Dagger graph by storing five providers and
 * resolving them only when get() is called. The constructor and create() only record the
 * providers. newInstance() is the one place that calls the animator constructor, and get() feeds
 * it the values the providers return at that moment. Apart from the five final provider
 * references, the factory keeps no state between calls.
 */
package com.jaldavia.tiqetsapp.product.view;

import com.jaldavia.tiqetsapp.product.ProductPresenter;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import java.util.List;

import javax.inject.Provider;
/**
 * Creates Provider ProductTransitionAnimator from five providers, including the list of image URLs.
 */
public final class ProductTransitionAnimator_Factory implements Factory<ProductTransitionAnimator> {
    /**
     * All five fields are final and assigned once in the constructor with no null checks, so a
     * null provider only fails with a NullPointerException when get() dereferences it.
     */
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ProductPresenter> presenterProvider;
    private final Provider<ProductModuleAdapter> adapterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * The generic type List<String> is part of what the graph must bind, so a provider for a plain
     * List or another element type will not satisfy this dependency.
     */
    private final Provider<List<String>> imageUrlsProvider;

    public ProductTransitionAnimator_Factory(Provider<AppCompatActivity> activityProvider, Provider<ProductPresenter> presenterProvider, Provider<ProductModuleAdapter> adapterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<List<String>> imageUrlsProvider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.imageUrlsProvider = imageUrlsProvider;
    }

    /**
     * Adds no caching, so each call returns a distinct factory around the same five providers.
     */
    public static ProductTransitionAnimator_Factory create(Provider<AppCompatActivity> activityProvider, Provider<ProductPresenter> presenterProvider, Provider<ProductModuleAdapter> adapterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<List<String>> imageUrlsProvider) {
        return new ProductTransitionAnimator_Factory(activityProvider, presenterProvider, adapterProvider, imageLoaderProvider, imageUrlsProvider);
    }

    /**
     * Argument order must match the ProductTransitionAnimator constructor: activity, presenter,
     * adapter, image loader, URL list.
     */
    public static ProductTransitionAnimator newInstance(AppCompatActivity activity, ProductPresenter productPresenter, ProductModuleAdapter productModuleAdapter, ImageLoader imageLoader, List<String> list) {
        // Callers that already hold the five values can build an animator here without wrapping
        // them in providers.
        return new ProductTransitionAnimator(activity, productPresenter, productModuleAdapter, imageLoader, list);
    }

    @Override
    public ProductTransitionAnimator get() {
        // Resolves all five providers on every get(), so each call yields Provider new animator built
        // from current provider values.
        return newInstance(this.activityProvider.get(), this.presenterProvider.get(), this.adapterProvider.get(), this.imageLoaderProvider.get(), this.imageUrlsProvider.get());
    }
}
