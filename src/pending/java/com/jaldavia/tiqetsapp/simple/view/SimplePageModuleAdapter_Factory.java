package com.jaldavia.tiqetsapp.simple.view;

import android.view.View;

import androidx.lifecycle.b0_2;

import com.jaldavia.tiqetsapp.simple.SimplePagePresenter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;

import lq.a_2;

import on.b_2;

/**
 * Builds a SimplePageModuleAdapter from four providers. Each get() reads all four once and keeps
 * nothing between calls.
 */
public final class SimplePageModuleAdapter_Factory implements b_2<SimplePageModuleAdapter> {

    private final a_2<b0_2> lifecycleProvider;
    private final a_2<SimplePagePresenter<?>> presenterProvider;
    private final a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
    private final a_2<View> toolbarProvider;

    public SimplePageModuleAdapter_Factory(a_2<b0_2> lifecycleProvider,
            a_2<SimplePagePresenter<?>> presenterProvider,
            a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
            a_2<View> toolbarProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.presenterProvider = presenterProvider;
        this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
        this.toolbarProvider = toolbarProvider;
    }

    /**
     * Values are passed to newInstance in its parameter order: lifecycle, presenter, binders,
     * toolbar.
     */
    @Override
    public SimplePageModuleAdapter get() {
        return newInstance(lifecycleProvider.get(), presenterProvider.get(), defaultViewHolderBindersProvider.get(), toolbarProvider.get());
    }

    public static SimplePageModuleAdapter_Factory create(a_2<b0_2> lifecycleProvider,
            a_2<SimplePagePresenter<?>> presenterProvider,
            a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
            a_2<View> toolbarProvider) {
        return new SimplePageModuleAdapter_Factory(lifecycleProvider, presenterProvider, defaultViewHolderBindersProvider, toolbarProvider);
    }

    /**
     * The presenter is wildcard-typed, so any SimplePagePresenter parameterisation bound to the
     * provider is accepted. toolbar is handed over as the given View.
     */
    public static SimplePageModuleAdapter newInstance(b0_2 lifecycle, SimplePagePresenter<?> presenter,
            DefaultViewHolderBinders defaultViewHolderBinders, View toolbar) {
        return new SimplePageModuleAdapter(lifecycle, presenter, defaultViewHolderBinders, toolbar);
    }
}
