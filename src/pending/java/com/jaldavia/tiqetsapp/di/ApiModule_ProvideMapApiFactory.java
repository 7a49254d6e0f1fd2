/*
 * Produces a MapApi on each get by taking a Retrofit from the stored provider and handing it to
 * ApiModule. The static provideMapApi does the same for a Retrofit the caller already holds.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.map.repositories.MapApi;

import java.util.Objects;

public final class ApiModule_ProvideMapApiFactory implements Factory<MapApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideMapApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiModule_ProvideMapApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideMapApiFactory(retrofitProvider);
    }

    public static MapApi provideMapApi(Retrofit retrofit) {
        MapApi api = ApiModule.INSTANCE.provideMapApi(retrofit);
        // Turns a null result into an immediate NullPointerException carrying this message.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public MapApi get() {
        // The provider and the module are both consulted on every call.
        return provideMapApi(retrofitProvider.get());
    }
}
