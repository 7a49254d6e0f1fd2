/*
 * Creates ExistingUserOnboardingApplicationCallback instances from a settings repository and an
 * app-install repository. get() reads both a_2 fields and delegates to newInstance. newInstance
 * can also be called directly with ready values.
 */
package com.jaldavia.tiqetsapp.onboarding;

import com.jaldavia.tiqetsapp.AppInstallRepository;
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository;

import ic.b_2;

import ld.a_2;

public final class ExistingUserOnboardingApplicationCallback_Factory implements b_2<ExistingUserOnboardingApplicationCallback> {
  private final a_2<SettingsRepository> settingsRepositoryProvider;

  private final a_2<AppInstallRepository> appInstallRepositoryProvider;

  public ExistingUserOnboardingApplicationCallback_Factory(
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<AppInstallRepository> appInstallRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.appInstallRepositoryProvider = appInstallRepositoryProvider;
  }

  @Override
  public ExistingUserOnboardingApplicationCallback get() {
    // Each get() calls get() once on both stored a_2 fields and builds a new callback, settings
    // first. No instance is kept between calls.
    return newInstance(settingsRepositoryProvider.get(), appInstallRepositoryProvider.get());
  }

  public static ExistingUserOnboardingApplicationCallback_Factory create(
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<AppInstallRepository> appInstallRepositoryProvider) {
    return new ExistingUserOnboardingApplicationCallback_Factory(settingsRepositoryProvider, appInstallRepositoryProvider);
  }

  public static ExistingUserOnboardingApplicationCallback newInstance(
      SettingsRepository settingsRepository, AppInstallRepository appInstallRepository) {
    // The arguments are forwarded unchanged and without null checks.
    return new ExistingUserOnboardingApplicationCallback(settingsRepository, appInstallRepository);
  }
}
