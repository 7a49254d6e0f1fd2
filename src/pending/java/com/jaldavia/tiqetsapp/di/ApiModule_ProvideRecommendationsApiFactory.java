package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.checkout.RecommendationsApi;

import lq.a_2;

import on.b_2;

import st.i0_2;

import sv.z_2;

/**
 * Factory for RecommendationsApi. It keeps no built instance, and every get() resolves the
 * retrofit provider and builds the API anew.
 */
public final class ApiModule_ProvideRecommendationsApiFactory implements b_2<RecommendationsApi> {
  private final a_2<z_2> retrofitProvider;

  public ApiModule_ProvideRecommendationsApiFactory(a_2<z_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideRecommendationsApiFactory create(
      a_2<z_2> retrofitProvider) {
    return new ApiModule_ProvideRecommendationsApiFactory(retrofitProvider);
  }

  /**
   * Direct entry also used by get(), so the i0_2.m step covers every RecommendationsApi this class
   * hands out.
   */
  public static RecommendationsApi provideRecommendationsApi(z_2 retrofit) {
    RecommendationsApi api = ApiModule.INSTANCE.provideRecommendationsApi(retrofit);
    i0_2.m(api);
    return api;
  }

  @Override
  public RecommendationsApi get() {
    return provideRecommendationsApi(retrofitProvider.get());
  }
}
