/*
 * Creates PhoneNumberRepository instances from a PhoneNumberUtilProvider, a LocaleHelper and a
 * CrashlyticsLogger. The first dependency is declared as PhoneNumberUtilProvider, while
 * PhoneNumberUtilProviderImpl_Factory builds the PhoneNumberUtilProviderImpl type; which object
 * reaches this factory depends on the binding. get() reads the three providers in declared order
 * and builds a new repository on each call.
 */
package com.jaldavia.tiqetsapp.util.phonenumber;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneNumberRepository_Factory implements Factory<PhoneNumberRepository> {
  /**
   * Unlike the other fields, this name drops the "Provider" suffix, so it reads like the util
   * provider itself, yet it holds a Provider that yields one.
   */
  private final Provider<PhoneNumberUtilProvider> phoneNumberUtilProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public PhoneNumberRepository_Factory(Provider<PhoneNumberUtilProvider> phoneNumberUtilProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public PhoneNumberRepository get() {
    return newInstance(phoneNumberUtilProvider.get(), localeHelperProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static PhoneNumberRepository_Factory create(
      Provider<PhoneNumberUtilProvider> phoneNumberUtilProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new PhoneNumberRepository_Factory(phoneNumberUtilProvider, localeHelperProvider, crashlyticsLoggerProvider);
  }

  /**
   * Takes the resolved values in the same order the repository constructor expects.
   */
  public static PhoneNumberRepository newInstance(PhoneNumberUtilProvider phoneNumberUtilProvider,
      LocaleHelper localeHelper, CrashlyticsLogger crashlyticsLogger) {
    return new PhoneNumberRepository(phoneNumberUtilProvider, localeHelper, crashlyticsLogger);
  }
}
