/*
 * Builds PersonalDetailsValidator objects from a basic validator provider and a CrashlyticsLogger
 * provider. create() only stores the providers. get() resolves both providers and passes them to
 * newInstance(), which calls the constructor.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalDetailsValidator_Factory implements Factory<PersonalDetailsValidator> {
  private final Provider<BasicPersonalDetailsValidator> basicValidatorProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public PersonalDetailsValidator_Factory(
      Provider<BasicPersonalDetailsValidator> basicValidatorProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.basicValidatorProvider = basicValidatorProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public PersonalDetailsValidator get() {
    // Each call builds a new validator. Whether it shares the basic validator or the logger
    // depends on how those providers are bound.
    return newInstance(basicValidatorProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static PersonalDetailsValidator_Factory create(
      Provider<BasicPersonalDetailsValidator> basicValidatorProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new PersonalDetailsValidator_Factory(basicValidatorProvider, crashlyticsLoggerProvider);
  }

  /**
   * Builds the validator from values that have already been resolved, without going through the
   * providers.
   */
  public static PersonalDetailsValidator newInstance(
      BasicPersonalDetailsValidator basicValidator, CrashlyticsLogger crashlyticsLogger) {
    return new PersonalDetailsValidator(basicValidator, crashlyticsLogger);
  }
}
