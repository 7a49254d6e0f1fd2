/*
 * Produces a SettingsPresenter wired to eleven dependencies. These include the Android Context, a
 * PresenterView typed to SettingsPresentationModel, the SettingsNavigation, repositories for
 * currency, remote settings and accounts, the app's PackageInfo, and locale, theme and analytics
 * helpers. The factory holds one provider per dependency and resolves them only in get(), on every
 * call, so each call yields a distinct presenter object. The view and the navigation come from
 * separate providers, so the presenter's link to its screen depends entirely on what those two
 * return.
 */
package com.jaldavia.tiqetsapp.settings;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.util.DranebexWrapper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.ThemeManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A provider-creator class for {@link SettingsPresenter}.
 */
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<Context> contextProvider;
  /**
   * The generic argument is part of the type: a PresenterView for any other model type cannot be
   * stored in this field.
   */
  private final Provider<PresenterView<SettingsPresentationModel>> presenterViewProvider;
  private final Provider<SettingsNavigation> navigationProvider;
  private final Provider<CurrencyRepository> currencyRepositoryProvider;
  private final Provider<LocaleHelper> localeHelperProvider;
  private final Provider<PackageInfo> packageInfoProvider;
  private final Provider<DranebexWrapper> dranebexWrapperProvider;
  private final Provider<ThemeManager> themeManagerProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider;
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The eleven providers are stored as given and none is checked for null. A missing provider
   * therefore only shows up as a NullPointerException when get() calls it.
   */
  public SettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<PresenterView<SettingsPresentationModel>> presenterViewProvider,
      Provider<SettingsNavigation> navigationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<DranebexWrapper> dranebexWrapperProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.presenterViewProvider = presenterViewProvider;
    this.navigationProvider = navigationProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.packageInfoProvider = packageInfoProvider;
    this.dranebexWrapperProvider = dranebexWrapperProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteSettingsRepositoryProvider = remoteSettingsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The eleven providers are read left to right in constructor order. If any get() throws, no
    // presenter is created and the values already obtained are discarded.
    return newInstance(contextProvider.get(), presenterViewProvider.get(), navigationProvider.get(), currencyRepositoryProvider.get(), localeHelperProvider.get(), packageInfoProvider.get(), dranebexWrapperProvider.get(), themeManagerProvider.get(), analyticsProvider.get(), remoteSettingsRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Creates the same factory as the constructor would and adds no caching or validation.
   */
  public static SettingsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PresenterView<SettingsPresentationModel>> presenterViewProvider,
      Provider<SettingsNavigation> navigationProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<PackageInfo> packageInfoProvider,
      Provider<DranebexWrapper> dranebexWrapperProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SettingsPresenter_Factory(contextProvider, presenterViewProvider, navigationProvider, currencyRepositoryProvider, localeHelperProvider, packageInfoProvider, dranebexWrapperProvider, themeManagerProvider, analyticsProvider, remoteSettingsRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Direct construction path that needs no providers. Every parameter has a different type, so
   * passing an argument in the wrong slot fails to compile.
   */
  public static SettingsPresenter newInstance(Context context,
      PresenterView<SettingsPresentationModel> presenterView, SettingsNavigation navigation,
      CurrencyRepository currencyRepository, LocaleHelper localeHelper, PackageInfo packageInfo,
      DranebexWrapper dranebexWrapper, ThemeManager themeManager, Analytics analytics,
      RemoteSettingsRepository remoteSettingsRepository, AccountRepository accountRepository) {
    return new SettingsPresenter(context, presenterView, navigation, currencyRepository, localeHelper, packageInfo, dranebexWrapper, themeManager, analytics, remoteSettingsRepository, accountRepository);
  }
}
