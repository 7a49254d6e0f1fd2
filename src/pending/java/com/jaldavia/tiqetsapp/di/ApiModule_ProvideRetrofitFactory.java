package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsMoshiConverterFactory;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;
import com.jaldavia.tiqetsapp.util.network.RetrofitCallAdapterFactory;

import lq.a_2;

import on.b_2;

import pu.y_2;

import st.i0_2;

import sv.z_2;

/**
 * Builds the shared retrofit value that every API factory here depends on. Its inputs are the base
 * URL repository, the API client, the converter factory and the call adapter factory. It stores
 * only the four providers and never a built result.
 */
public final class ApiModule_ProvideRetrofitFactory implements b_2<z_2> {
  private final a_2<BaseUrlRepository> baseUrlRepositoryProvider;

  private final a_2<y_2> apiOkHttpClientProvider;

  private final a_2<CrashlyticsMoshiConverterFactory> crashlyticsMoshiConverterFactoryProvider;

  private final a_2<RetrofitCallAdapterFactory> callAdapterFactoryProvider;

  public ApiModule_ProvideRetrofitFactory(a_2<BaseUrlRepository> baseUrlRepositoryProvider,
      a_2<y_2> apiOkHttpClientProvider,
      a_2<CrashlyticsMoshiConverterFactory> crashlyticsMoshiConverterFactoryProvider,
      a_2<RetrofitCallAdapterFactory> callAdapterFactoryProvider) {
    this.baseUrlRepositoryProvider = baseUrlRepositoryProvider;
    this.apiOkHttpClientProvider = apiOkHttpClientProvider;
    this.crashlyticsMoshiConverterFactoryProvider = crashlyticsMoshiConverterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  public static ApiModule_ProvideRetrofitFactory create(
      a_2<BaseUrlRepository> baseUrlRepositoryProvider,
      a_2<y_2> apiOkHttpClientProvider,
      a_2<CrashlyticsMoshiConverterFactory> crashlyticsMoshiConverterFactoryProvider,
      a_2<RetrofitCallAdapterFactory> callAdapterFactoryProvider) {
    return new ApiModule_ProvideRetrofitFactory(baseUrlRepositoryProvider, apiOkHttpClientProvider, crashlyticsMoshiConverterFactoryProvider, callAdapterFactoryProvider);
  }

  /**
   * Argument order must match ApiModule.provideRetrofit. The inputs are the base URL repository,
   * client, converter factory and call adapter factory, and swapping providers of the same type
   * would compile but wire the wrong values.
   */
  public static z_2 provideRetrofit(BaseUrlRepository baseUrlRepository,
      y_2 apiOkHttpClient,
      CrashlyticsMoshiConverterFactory crashlyticsMoshiConverterFactory,
      RetrofitCallAdapterFactory callAdapterFactory) {
    z_2 retrofit = ApiModule.INSTANCE.provideRetrofit(baseUrlRepository, apiOkHttpClient, crashlyticsMoshiConverterFactory, callAdapterFactory);
    i0_2.m(retrofit);
    return retrofit;
  }

  @Override
  public z_2 get() {
    // All four providers are resolved again on every call, in parameter order, before ApiModule
    // builds the value.
    return provideRetrofit(baseUrlRepositoryProvider.get(), apiOkHttpClientProvider.get(), crashlyticsMoshiConverterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }
}
