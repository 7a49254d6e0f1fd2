package com.jaldavia.tiqetsapp.checkout.personaldetails;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator;

import lq.a_2;

import on.b_2;

/**
 * Builds a PersonalDetailsValidator from a basic validator and a crash logger supplied by
 * providers.
 */
public final class PersonalDetailsValidator_Factory implements b_2<PersonalDetailsValidator> {
  private final a_2<BasicPersonalDetailsValidator> basicValidatorProvider;

  private final a_2<CrashlyticsLogger> crashlyticsLoggerProvider;

  public PersonalDetailsValidator_Factory(
      a_2<BasicPersonalDetailsValidator> basicValidatorProvider,
      a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.basicValidatorProvider = basicValidatorProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  /**
   * Each call asks both providers again and builds a new validator.
   */
  @Override
  public PersonalDetailsValidator get() {
    return newInstance(basicValidatorProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static PersonalDetailsValidator_Factory create(
      a_2<BasicPersonalDetailsValidator> basicValidatorProvider,
      a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new PersonalDetailsValidator_Factory(basicValidatorProvider, crashlyticsLoggerProvider);
  }

  /**
   * Builds the validator straight from ready values; the basic validator comes first and the
   * logger second, as in the constructor.
   */
  public static PersonalDetailsValidator newInstance(
      BasicPersonalDetailsValidator basicValidator, CrashlyticsLogger crashlyticsLogger) {
    return new PersonalDetailsValidator(basicValidator, crashlyticsLogger);
  }
}
