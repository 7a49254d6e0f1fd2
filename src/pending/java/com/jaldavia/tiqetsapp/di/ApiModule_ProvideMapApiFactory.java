package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.map.repositories.MapApi;

import j.b.b;

import java.util.Objects;

import n.a.a;

import u.y;

public final class ApiModule_ProvideMapApiFactory implements b<MapApi> {
    private final a<y> retrofitProvider;

    public ApiModule_ProvideMapApiFactory(a<y> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiModule_ProvideMapApiFactory create(a<y> retrofitProvider) {
        return new ApiModule_ProvideMapApiFactory(retrofitProvider);
    }

    public static MapApi provideMapApi(y retrofit) {
        MapApi api = ApiModule.INSTANCE.provideMapApi(retrofit);
        // Fails at once with a NullPointerException if the module returns null for MapApi.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public MapApi get() {
        // Each call reads the provider again and goes through ApiModule anew.
        return provideMapApi(retrofitProvider.get());
    }
}
