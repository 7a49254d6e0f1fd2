/*
 * Fills a CheckoutActivity's presenter and crash logger from two handles. injectMembers() calls
 * get() on the presenter handle first, then on the logger handle, and assigns each result straight
 * to the activity's field.
 */
package com.jaldavia.tiqetsapp.checkout.view;

import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import hc.a_2;

public final class CheckoutActivity_MembersInjector implements a_2<CheckoutActivity> {
  private final ld.a_2<CheckoutPresenter> presenterProvider;

  private final ld.a_2<CrashlyticsLogger> crashlyticsLoggerProvider;

  public CheckoutActivity_MembersInjector(ld.a_2<CheckoutPresenter> presenterProvider,
      ld.a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  public static a_2<CheckoutActivity> create(
      ld.a_2<CheckoutPresenter> presenterProvider,
      ld.a_2<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new CheckoutActivity_MembersInjector(presenterProvider, crashlyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // Each injection asks both handles again; no value is cached in this class.
    injectPresenter(instance, presenterProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be visible within this
   * package.
   */
  public static void injectPresenter(CheckoutActivity instance, CheckoutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCrashlyticsLogger(CheckoutActivity instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }
}
