/*
 * Supplies SortableItemsApi for injection. Its only dependency is a Retrofit provider, whose value
 * is handed to ApiModule, and the resulting API is checked against null before it is returned.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi;

public final class ApiModule_ProvideSortableItemsApiFactory implements Factory<SortableItemsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSortableItemsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideSortableItemsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Returns a new factory on each call, the same as invoking the constructor.
    return new ApiModule_ProvideSortableItemsApiFactory(retrofitProvider);
  }

  public static SortableItemsApi provideSortableItemsApi(Retrofit retrofit) {
    SortableItemsApi api = ApiModule.INSTANCE.provideSortableItemsApi(retrofit);
    // If the module returns null, a NullPointerException is thrown here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public SortableItemsApi get() {
    return provideSortableItemsApi(retrofitProvider.get());
  }
}
