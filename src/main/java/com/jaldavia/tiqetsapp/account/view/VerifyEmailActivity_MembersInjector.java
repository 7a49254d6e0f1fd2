/*
 * Fills two fields on a VerifyEmailActivity after the platform creates it: a CrashlyticsLogger and
 * a VerifyEmailPresenter. injectMembers resolves and assigns the logger before the presenter, so
 * if resolving the presenter throws, the logger field is already set. The static helpers write
 * each field directly and can be used alone to set just one.
 */
package com.jaldavia.tiqetsapp.account.view;

import com.jaldavia.tiqetsapp.account.VerifyEmailPresenter;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VerifyEmailActivity_MembersInjector implements MembersInjector<VerifyEmailActivity> {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<VerifyEmailPresenter> presenterProvider;

  public VerifyEmailActivity_MembersInjector(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<VerifyEmailPresenter> presenterProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VerifyEmailActivity instance) {
    // The logger is assigned first; swapping these two lines changes which field is left set when
    // the other provider fails.
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<VerifyEmailActivity> create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<VerifyEmailPresenter> presenterProvider) {
    return new VerifyEmailActivity_MembersInjector(crashlyticsLoggerProvider, presenterProvider);
  }

  public static void injectCrashlyticsLogger(VerifyEmailActivity instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  public static void injectPresenter(VerifyEmailActivity instance,
      VerifyEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
