/*
 * Creates a new SettingsCurrencyPresenter on every get() call from four providers: currency
 * repository, settings API, Android Context and analytics. The constructor only stores the
 * providers, and they are read only when get() runs. Building the factory therefore never touches
 * any dependency.
 */
package com.jaldavia.tiqetsapp.settings;

import android.content.Context;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.settings.repository.SettingsApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A provider-creator class for {@link SettingsCurrencyPresenter}.
 */
public final class SettingsCurrencyPresenter_Factory implements Factory<SettingsCurrencyPresenter> {
  private final Provider<CurrencyRepository> repositoryProvider;
  private final Provider<SettingsApi> apiProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Analytics> analyticsProvider;

  public SettingsCurrencyPresenter_Factory(Provider<CurrencyRepository> repositoryProvider,
      Provider<SettingsApi> apiProvider, Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsCurrencyPresenter get() {
    // Each provider is read once per call, in the same order as the presenter's constructor
    // parameters. Changing that constructor means changing both this line and newInstance.
    return newInstance(repositoryProvider.get(), apiProvider.get(), contextProvider.get(), analyticsProvider.get());
  }

  public static SettingsCurrencyPresenter_Factory create(
      Provider<CurrencyRepository> repositoryProvider,
      Provider<SettingsApi> apiProvider, Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    return new SettingsCurrencyPresenter_Factory(repositoryProvider, apiProvider, contextProvider, analyticsProvider);
  }

  /**
   * Lets a caller build the presenter from plain objects without going through the providers.
   */
  public static SettingsCurrencyPresenter newInstance(CurrencyRepository repository,
      SettingsApi api, Context context, Analytics analytics) {
    return new SettingsCurrencyPresenter(repository, api, context, analytics);
  }
}
