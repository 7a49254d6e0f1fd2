package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for SortableItemsApi. No instance is cached, and each get() resolves the retrofit
 * provider and builds a new API.
 */
public final class ApiModule_ProvideSortableItemsApiFactory implements b_2<SortableItemsApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideSortableItemsApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideSortableItemsApiFactory create(
      a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideSortableItemsApiFactory(retrofitProvider);
  }

  /**
   * Direct entry for callers with a retrofit value in hand. Every SortableItemsApi produced here
   * goes through i0_2.m before it is returned.
   */
  public static SortableItemsApi provideSortableItemsApi(z_2 retrofit) {
    SortableItemsApi api = ApiModule.INSTANCE.provideSortableItemsApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public SortableItemsApi get() {
    return provideSortableItemsApi(retrofitProvider.get());
  }
}
