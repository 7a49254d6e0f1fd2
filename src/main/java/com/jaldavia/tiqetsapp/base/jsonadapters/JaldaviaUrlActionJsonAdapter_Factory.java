/*
 * Supplies JaldaviaUrlActionJsonAdapter instances for dependency injection. get() asks the stored
 * provider for a JaldaviaUrlParser and passes it to newInstance, which calls the adapter
 * constructor.
 */
package com.jaldavia.tiqetsapp.base.jsonadapters;

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class JaldaviaUrlActionJsonAdapter_Factory implements Factory<JaldaviaUrlActionJsonAdapter> {
    private final Provider<JaldaviaUrlParser> jaldaviaUrlParserProvider;

    public JaldaviaUrlActionJsonAdapter_Factory(Provider<JaldaviaUrlParser> jaldaviaUrlParserProvider) {
        this.jaldaviaUrlParserProvider = jaldaviaUrlParserProvider;
    }

    @Override // Provider
    public JaldaviaUrlActionJsonAdapter get() {
        // The parser is fetched on each get() call rather than when the factory is built, so the
        // provider is only asked for one when an adapter is actually created.
        return newInstance(this.jaldaviaUrlParserProvider.get());
    }

    public static JaldaviaUrlActionJsonAdapter_Factory create(Provider<JaldaviaUrlParser> jaldaviaUrlParserProvider) {
        return new JaldaviaUrlActionJsonAdapter_Factory(jaldaviaUrlParserProvider);
    }

    public static JaldaviaUrlActionJsonAdapter newInstance(JaldaviaUrlParser jaldaviaUrlParser) {
        return new JaldaviaUrlActionJsonAdapter(jaldaviaUrlParser);
    }
}
