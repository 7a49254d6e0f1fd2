/*
 * Provides a second Retrofit binding from an existing Retrofit plus a separate OkHttp client. Both
 * come from providers and are combined by ApiModule's provideRetrofitSlowTimeout, and the result
 * must be non-null.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitSlowTimeoutFactory implements Factory<Retrofit> {
  /**
   * Input Retrofit, kept apart from the client below; both are needed on every get call.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> apiSlowTimeoutOkHttpClientProvider;

  public ApiModule_ProvideRetrofitSlowTimeoutFactory(Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> apiSlowTimeoutOkHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.apiSlowTimeoutOkHttpClientProvider = apiSlowTimeoutOkHttpClientProvider;
  }

  public static ApiModule_ProvideRetrofitSlowTimeoutFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> apiSlowTimeoutOkHttpClientProvider) {
    return new ApiModule_ProvideRetrofitSlowTimeoutFactory(retrofitProvider, apiSlowTimeoutOkHttpClientProvider);
  }

  public static Retrofit provideRetrofitSlowTimeout(Retrofit retrofit,
      OkHttpClient apiSlowTimeoutOkHttpClient) {
    Retrofit slowTimeoutRetrofit = ApiModule.INSTANCE.provideRetrofitSlowTimeout(retrofit, apiSlowTimeoutOkHttpClient);
    // Throws a NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(slowTimeoutRetrofit);
    return slowTimeoutRetrofit;
  }

  @Override
  public Retrofit get() {
    // The Retrofit provider is read before the client provider, following Java's left-to-right
    // argument evaluation.
    return provideRetrofitSlowTimeout(retrofitProvider.get(), apiSlowTimeoutOkHttpClientProvider.get());
  }
}
