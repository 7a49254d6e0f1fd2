/*
 * Supplies PersonalDetailsValidator objects for Dagger by combining a
 * BasicPersonalDetailsValidator, the AdditionalPersonalDetails and a CrashlyticsLogger. The
 * constructor or create only stores the three providers. get() resolves them and hands them to
 * newInstance, so each get() call constructs a new validator. Each dependency is shared or fresh
 * depending on its own provider.
 */
package com.jaldavia.tiqetsapp.checkout;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsValidator_Factory implements Factory<PersonalDetailsValidator> {
  private final Provider<BasicPersonalDetailsValidator> basicValidatorProvider;

  private final Provider<AdditionalPersonalDetails> additionalDetailsProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public PersonalDetailsValidator_Factory(
      Provider<BasicPersonalDetailsValidator> basicValidatorProvider,
      Provider<AdditionalPersonalDetails> additionalDetailsProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.basicValidatorProvider = basicValidatorProvider;
    this.additionalDetailsProvider = additionalDetailsProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public PersonalDetailsValidator get() {
    // Resolves the providers in the validator's constructor order: basic validator, then
    // additional details, then the logger.
    return newInstance(basicValidatorProvider.get(), additionalDetailsProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static PersonalDetailsValidator_Factory create(
      Provider<BasicPersonalDetailsValidator> basicValidatorProvider,
      Provider<AdditionalPersonalDetails> additionalDetailsProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new PersonalDetailsValidator_Factory(basicValidatorProvider, additionalDetailsProvider, crashlyticsLoggerProvider);
  }

  /**
   * Static, so code that already holds the three values can build a validator without creating
   * this factory.
   */
  public static PersonalDetailsValidator newInstance(
      BasicPersonalDetailsValidator basicValidator,
      AdditionalPersonalDetails additionalDetails, CrashlyticsLogger crashlyticsLogger) {
    return new PersonalDetailsValidator(basicValidator, additionalDetails, crashlyticsLogger);
  }
}
