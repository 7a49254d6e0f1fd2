/*
 * Assembles the Retrofit instance from four injected pieces: a base URL repository, an OkHttp
 * client, a converter factory and a call adapter factory. get pulls one of each from its provider
 * and passes them to ApiModule's provideRetrofit, which does the actual construction. The result
 * is checked for null before it is returned.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsMoshiConverterFactory;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;
import com.jaldavia.tiqetsapp.util.network.RetrofitCallAdapterFactory;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Providers are held rather than values, so each get call reads the current instances from them.
   */
  private final Provider<BaseUrlRepository> baseUrlRepositoryProvider;

  private final Provider<OkHttpClient> apiOkHttpClientProvider;

  private final Provider<CrashlyticsMoshiConverterFactory> crashlyticsMoshiConverterFactoryProvider;

  private final Provider<RetrofitCallAdapterFactory> callAdapterFactoryProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<BaseUrlRepository> baseUrlRepositoryProvider,
      Provider<OkHttpClient> apiOkHttpClientProvider,
      Provider<CrashlyticsMoshiConverterFactory> crashlyticsMoshiConverterFactoryProvider,
      Provider<RetrofitCallAdapterFactory> callAdapterFactoryProvider) {
    this.baseUrlRepositoryProvider = baseUrlRepositoryProvider;
    this.apiOkHttpClientProvider = apiOkHttpClientProvider;
    this.crashlyticsMoshiConverterFactoryProvider = crashlyticsMoshiConverterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  public static ApiModule_ProvideRetrofitFactory create(
      Provider<BaseUrlRepository> baseUrlRepositoryProvider,
      Provider<OkHttpClient> apiOkHttpClientProvider,
      Provider<CrashlyticsMoshiConverterFactory> crashlyticsMoshiConverterFactoryProvider,
      Provider<RetrofitCallAdapterFactory> callAdapterFactoryProvider) {
    return new ApiModule_ProvideRetrofitFactory(baseUrlRepositoryProvider, apiOkHttpClientProvider, crashlyticsMoshiConverterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(BaseUrlRepository baseUrlRepository,
      OkHttpClient apiOkHttpClient,
      CrashlyticsMoshiConverterFactory crashlyticsMoshiConverterFactory,
      RetrofitCallAdapterFactory callAdapterFactory) {
    // All four arguments are forwarded unchanged; this factory adds no configuration of its own.
    Retrofit retrofit = ApiModule.INSTANCE.provideRetrofit(baseUrlRepository, apiOkHttpClient, crashlyticsMoshiConverterFactory, callAdapterFactory);
    // A null Retrofit from the module ends here as a NullPointerException.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: base URL
    // repository, client, converter factory, then call adapter factory.
    return provideRetrofit(baseUrlRepositoryProvider.get(), apiOkHttpClientProvider.get(), crashlyticsMoshiConverterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }
}
