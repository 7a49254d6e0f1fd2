/*
 * Builds MoshiFactory instances from a UIModuleMoshiAdapterFactory and a
 * JaldaviaUrlActionJsonAdapter. The constructor stores the two sources. get() reads one value from
 * each, in that order, and passes them to newInstance, which calls the MoshiFactory constructor,
 * so each call yields a new object.
 */
package com.jaldavia.tiqetsapp.util;

import com.jaldavia.tiqetsapp.base.jsonadapters.JaldaviaUrlActionJsonAdapter;
import com.jaldavia.tiqetsapp.uimodules.UIModuleMoshiAdapterFactory;

import j.b.b;

import n.a.a;

public final class MoshiFactory_Factory implements b<MoshiFactory> {
    private final a<UIModuleMoshiAdapterFactory> uiModuleMoshiAdapterFactoryProvider;
    private final a<JaldaviaUrlActionJsonAdapter> jaldaviaUrlActionJsonAdapterProvider;

    public MoshiFactory_Factory(a<UIModuleMoshiAdapterFactory> uiModuleMoshiAdapterFactoryProvider, a<JaldaviaUrlActionJsonAdapter> jaldaviaUrlActionJsonAdapterProvider) {
        this.uiModuleMoshiAdapterFactoryProvider = uiModuleMoshiAdapterFactoryProvider;
        this.jaldaviaUrlActionJsonAdapterProvider = jaldaviaUrlActionJsonAdapterProvider;
    }

    public static MoshiFactory_Factory create(a<UIModuleMoshiAdapterFactory> uiModuleMoshiAdapterFactoryProvider, a<JaldaviaUrlActionJsonAdapter> jaldaviaUrlActionJsonAdapterProvider) {
        return new MoshiFactory_Factory(uiModuleMoshiAdapterFactoryProvider, jaldaviaUrlActionJsonAdapterProvider);
    }

    /**
     * Static entry for callers that already hold both dependencies; the arguments go to the
     * constructor unchanged.
     */
    public static MoshiFactory newInstance(UIModuleMoshiAdapterFactory uiModuleMoshiAdapterFactory, JaldaviaUrlActionJsonAdapter jaldaviaUrlActionJsonAdapter) {
        return new MoshiFactory(uiModuleMoshiAdapterFactory, jaldaviaUrlActionJsonAdapter);
    }

    @Override
    public MoshiFactory get() {
        // Nothing is cached: both sources are read again on every call.
        return newInstance(this.uiModuleMoshiAdapterFactoryProvider.get(), this.jaldaviaUrlActionJsonAdapterProvider.get());
    }
}
