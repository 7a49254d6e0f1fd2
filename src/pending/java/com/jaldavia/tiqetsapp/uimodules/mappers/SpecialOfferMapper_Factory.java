/*
 * Produces SpecialOfferMapper objects for dependency injection from a single Context provider,
 * deferring lookup of that Context until get() runs.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;


/**
 * Builds a SpecialOfferMapper from a Context, resolved again on each get().
 */
public final class SpecialOfferMapper_Factory implements Factory<SpecialOfferMapper> {
    private final Provider<Context> contextProvider;

    /**
     * The provider is stored as given, without a null check.
     */
    public SpecialOfferMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SpecialOfferMapper_Factory create(Provider<Context> contextProvider) {
        return new SpecialOfferMapper_Factory(contextProvider);
    }

    /**
     * Lets callers build a mapper directly from an existing Context, bypassing providers entirely.
     */
    public static SpecialOfferMapper newInstance(Context context) {
        return new SpecialOfferMapper(context);
    }

    @Override
    public SpecialOfferMapper get() {
        return newInstance(this.contextProvider.get());
    }
}
