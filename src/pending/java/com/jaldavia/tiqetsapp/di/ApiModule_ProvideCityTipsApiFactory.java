package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.citytips.repositories.CityTipsApi;

import j.b.b;

import java.util.Objects;

import n.a.a;

import u.y;

/**
 * Factory that builds CityTipsApi from the retrofit provider through ApiModule.
 */
public final class ApiModule_ProvideCityTipsApiFactory implements b<CityTipsApi> {
    private final a<y> retrofitProvider;

    public ApiModule_ProvideCityTipsApiFactory(a<y> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiModule_ProvideCityTipsApiFactory create(a<y> retrofitProvider) {
        return new ApiModule_ProvideCityTipsApiFactory(retrofitProvider);
    }

    public static CityTipsApi provideCityTipsApi(y retrofit) {
        CityTipsApi api = ApiModule.INSTANCE.provideCityTipsApi(retrofit);
        // A null from the module method is turned into an immediate NullPointerException here
        // instead of surfacing later at the point of use.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public CityTipsApi get() {
        // Fetches the retrofit instance on every call, so each get builds a new API unless the
        // provider or module caches it.
        return provideCityTipsApi(retrofitProvider.get());
    }
}
