/*
 * Builds AndroidDranebexWrapper objects for Dagger from two providers, a CrashlyticsLogger and a
 * RateAppPromptHelper. create() only stores the providers. Each get() asks both providers for a
 * value and passes the pair to newInstance(), the one place here that calls the wrapper's
 * constructor.
 */
package com.jaldavia.tiqetsapp.dranebex;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AndroidDranebexWrapper_Factory implements Factory<AndroidDranebexWrapper> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<RateAppPromptHelper> rateAppPromptHelperProvider;

  public AndroidDranebexWrapper_Factory(Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<RateAppPromptHelper> rateAppPromptHelperProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.rateAppPromptHelperProvider = rateAppPromptHelperProvider;
  }

  @Override
  public AndroidDranebexWrapper get() {
    // The logger is resolved before the prompt helper, matching constructor order. Whether the
    // values are fresh or shared is decided by the providers, not by this factory.
    return newInstance(crashlyticsLoggerProvider.get(), rateAppPromptHelperProvider.get());
  }

  public static AndroidDranebexWrapper_Factory create(Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<RateAppPromptHelper> rateAppPromptHelperProvider) {
    return new AndroidDranebexWrapper_Factory(crashlyticsLoggerProvider, rateAppPromptHelperProvider);
  }

  public static AndroidDranebexWrapper newInstance(CrashlyticsLogger crashlyticsLogger,
      RateAppPromptHelper rateAppPromptHelper) {
    return new AndroidDranebexWrapper(crashlyticsLogger, rateAppPromptHelper);
  }
}
