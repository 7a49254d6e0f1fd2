/*
 * Builds SimplePageModuleAdapter objects for Dagger from a Lifecycle, a presenter, default view
 * holder binders and a toolbar View. get() resolves the four providers at call time and forwards
 * them to newInstance(), the only caller of the adapter constructor. create() just wraps the
 * providers.
 */
package com.jaldavia.tiqetsapp.simple.view;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.jaldavia.tiqetsapp.simple.SimplePagePresenter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class SimplePageModuleAdapter_Factory implements Factory<SimplePageModuleAdapter> {

    private final Provider<Lifecycle> lifecycleProvider;
    /**
     * The wildcard lets a presenter with any type argument be bound, and the factory never needs
     * to know which one it is.
     */
    private final Provider<SimplePagePresenter<?>> presenterProvider;
    private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
    /**
     * Typed as a plain View, so whatever View the binding supplies reaches the adapter as its
     * toolbar.
     */
    private final Provider<View> toolbarProvider;

    public SimplePageModuleAdapter_Factory(Provider<Lifecycle> lifecycleProvider,
            Provider<SimplePagePresenter<?>> presenterProvider,
            Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
            Provider<View> toolbarProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.presenterProvider = presenterProvider;
        this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
        this.toolbarProvider = toolbarProvider;
    }

    @Override
    public SimplePageModuleAdapter get() {
        // Each call yields a new adapter built from a freshly resolved lifecycle, presenter,
        // binders and toolbar, fetched in that order.
        return newInstance(lifecycleProvider.get(), presenterProvider.get(), defaultViewHolderBindersProvider.get(), toolbarProvider.get());
    }

    public static SimplePageModuleAdapter_Factory create(Provider<Lifecycle> lifecycleProvider,
            Provider<SimplePagePresenter<?>> presenterProvider,
            Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
            Provider<View> toolbarProvider) {
        return new SimplePageModuleAdapter_Factory(lifecycleProvider, presenterProvider, defaultViewHolderBindersProvider, toolbarProvider);
    }

    public static SimplePageModuleAdapter newInstance(Lifecycle lifecycle, SimplePagePresenter<?> presenter,
            DefaultViewHolderBinders defaultViewHolderBinders, View toolbar) {
        return new SimplePageModuleAdapter(lifecycle, presenter, defaultViewHolderBinders, toolbar);
    }
}
