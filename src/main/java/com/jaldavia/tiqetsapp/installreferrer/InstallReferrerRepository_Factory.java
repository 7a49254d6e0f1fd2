/*
 * Supplies InstallReferrerRepository, whose constructor needs SharedPreferences, a RunOnceHelper,
 * an InstallReferrerApi and an AmplitudeAnalyticsWrapper. create() keeps the four providers. get()
 * resolves all four on every call, in constructor order, and passes them to newInstance(). The
 * repository built here is the one DynamicUriFetcher_Factory hands to DynamicUriFetcher.
 */
package com.jaldavia.tiqetsapp.installreferrer;

import android.content.SharedPreferences;
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper;
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new InstallReferrerRepository on every get(); the graph keeps one.
 */
public final class InstallReferrerRepository_Factory implements Factory<InstallReferrerRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RunOnceHelper> runOnceHelperProvider;

  private final Provider<InstallReferrerApi> apiProvider;

  private final Provider<AmplitudeAnalyticsWrapper> amplitudeWrapperProvider;

  /**
   * The constructor only stores the providers, so nothing is resolved until get() is called.
   */
  public InstallReferrerRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<RunOnceHelper> runOnceHelperProvider, Provider<InstallReferrerApi> apiProvider, Provider<AmplitudeAnalyticsWrapper> amplitudeWrapperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.runOnceHelperProvider = runOnceHelperProvider;
    this.apiProvider = apiProvider;
    this.amplitudeWrapperProvider = amplitudeWrapperProvider;
  }

  @Override
  public InstallReferrerRepository get() {
    // All four providers are resolved on every call, even if the repository later uses only some
    // of them. A provider that throws stops construction before the repository exists.
    return newInstance(sharedPreferencesProvider.get(), runOnceHelperProvider.get(), apiProvider.get(), amplitudeWrapperProvider.get());
  }

  public static InstallReferrerRepository_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<RunOnceHelper> runOnceHelperProvider, Provider<InstallReferrerApi> apiProvider, Provider<AmplitudeAnalyticsWrapper> amplitudeWrapperProvider) {
    return new InstallReferrerRepository_Factory(sharedPreferencesProvider, runOnceHelperProvider, apiProvider, amplitudeWrapperProvider);
  }

  public static InstallReferrerRepository newInstance(SharedPreferences sharedPreferences, RunOnceHelper runOnceHelper, InstallReferrerApi api, AmplitudeAnalyticsWrapper amplitudeWrapper) {
    return new InstallReferrerRepository(sharedPreferences, runOnceHelper, api, amplitudeWrapper);
  }
}
