package com.jaldavia.tiqetsapp.uimodules.mappers;

import android.content.Context;

import j.b.b;

import n.a.a;

/**
 * Builds a SpecialOfferMapper from a Context, resolved again on each get().
 */
public final class SpecialOfferMapper_Factory implements b<SpecialOfferMapper> {
    private final a<Context> contextProvider;

    public SpecialOfferMapper_Factory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SpecialOfferMapper_Factory create(a<Context> contextProvider) {
        return new SpecialOfferMapper_Factory(contextProvider);
    }

    public static SpecialOfferMapper newInstance(Context context) {
        return new SpecialOfferMapper(context);
    }

    @Override
    public SpecialOfferMapper get() {
        return newInstance(this.contextProvider.get());
    }
}
