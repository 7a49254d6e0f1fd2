/*
 * Assembles a SettingsNavigation from eight dependencies: the host Activity, the SettingsFragment,
 * error and mail navigation, notification-settings and locale helpers, a DranebexWrapper and a
 * crash logger. The constructor and create() only store the eight providers. get() reads every one
 * of them and passes the results through newInstance to the SettingsNavigation constructor, so
 * each call makes a new object.
 */
package com.jaldavia.tiqetsapp.settings;

import android.app.Activity;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MailNavigation;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.settings.view.SettingsFragment;
import com.jaldavia.tiqetsapp.util.DranebexWrapper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A provider-creator class for {@link SettingsNavigation}.
 */
public final class SettingsNavigation_Factory implements Factory<SettingsNavigation> {
  private final Provider<Activity> activityProvider;
  private final Provider<SettingsFragment> fragmentProvider;
  private final Provider<ErrorNavigation> errorNavigationProvider;
  private final Provider<MailNavigation> mailNavigationProvider;
  private final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;
  private final Provider<LocaleHelper> localeHelperProvider;
  private final Provider<DranebexWrapper> dranebexProvider;
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public SettingsNavigation_Factory(Provider<Activity> activityProvider,
      Provider<SettingsFragment> fragmentProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<MailNavigation> mailNavigationProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<DranebexWrapper> dranebexProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    // Only references are kept here. No provider is queried until get(), so a provider whose value
    // is not yet available does not fail at this point.
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.errorNavigationProvider = errorNavigationProvider;
    this.mailNavigationProvider = mailNavigationProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.dranebexProvider = dranebexProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public SettingsNavigation get() {
    // All eight providers are read in declaration order. Every parameter type is distinct, so a
    // reordered argument list fails to compile. Any provider that throws aborts the whole
    // construction.
    return newInstance(activityProvider.get(), fragmentProvider.get(), errorNavigationProvider.get(), mailNavigationProvider.get(), notificationSettingsHelperProvider.get(), localeHelperProvider.get(), dranebexProvider.get(), crashlyticsLoggerProvider.get());
  }

  /**
   * Behaves exactly like the constructor and adds no state or checks.
   */
  public static SettingsNavigation_Factory create(Provider<Activity> activityProvider,
      Provider<SettingsFragment> fragmentProvider,
      Provider<ErrorNavigation> errorNavigationProvider,
      Provider<MailNavigation> mailNavigationProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<DranebexWrapper> dranebexProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new SettingsNavigation_Factory(activityProvider, fragmentProvider, errorNavigationProvider, mailNavigationProvider, notificationSettingsHelperProvider, localeHelperProvider, dranebexProvider, crashlyticsLoggerProvider);
  }

  /**
   * Builds the navigation directly from ready objects without providers. The argument order must
   * match the SettingsNavigation constructor.
   */
  public static SettingsNavigation newInstance(Activity activity, SettingsFragment fragment,
      ErrorNavigation errorNavigation, MailNavigation mailNavigation,
      NotificationSettingsHelper notificationSettingsHelper, LocaleHelper localeHelper,
      DranebexWrapper dranebex, CrashlyticsLogger crashlyticsLogger) {
    return new SettingsNavigation(activity, fragment, errorNavigation, mailNavigation, notificationSettingsHelper, localeHelper, dranebex, crashlyticsLogger);
  }
}
