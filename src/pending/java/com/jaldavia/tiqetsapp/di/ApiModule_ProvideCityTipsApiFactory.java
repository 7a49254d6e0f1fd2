/*
 * Builds a CityTipsApi from a Retrofit instance on demand: get pulls a Retrofit from the stored
 * provider and passes it to ApiModule. The static provideCityTipsApi can also be called directly
 * when a Retrofit is already at hand.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.citytips.repositories.CityTipsApi;

import java.util.Objects;

public final class ApiModule_ProvideCityTipsApiFactory implements Factory<CityTipsApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideCityTipsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiModule_ProvideCityTipsApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideCityTipsApiFactory(retrofitProvider);
    }

    public static CityTipsApi provideCityTipsApi(Retrofit retrofit) {
        CityTipsApi api = ApiModule.INSTANCE.provideCityTipsApi(retrofit);
        // A null from the module fails here with a NullPointerException instead of reaching a
        // consumer.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public CityTipsApi get() {
        // No caching: every call fetches a Retrofit and asks the module for its result again.
        return provideCityTipsApi(retrofitProvider.get());
    }
}
