/*
 * Supplies the CrashlyticsLogger from CrashlyticsModule.INSTANCE and rejects a null result; the
 * factory holds no state, so create returns one shared instance kept in InstanceHolder.
 */
package com.jaldavia.tiqetsapp.crashlytics;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CrashlyticsModule_ProvideCrashlyticsLoggerFactory implements Factory<CrashlyticsLogger> {
  @Override
  public CrashlyticsLogger get() {
    return provideCrashlyticsLogger();
  }

  public static CrashlyticsModule_ProvideCrashlyticsLoggerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CrashlyticsLogger provideCrashlyticsLogger() {
    CrashlyticsLogger logger = CrashlyticsModule.INSTANCE.provideCrashlyticsLogger();
    // Throws NullPointerException if the module returned null; otherwise returns that same logger.
    return Preconditions.checkNotNullFromProvides(logger);
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does once, so every create
     * call returns this object.
     */
    private static final CrashlyticsModule_ProvideCrashlyticsLoggerFactory INSTANCE = new CrashlyticsModule_ProvideCrashlyticsLoggerFactory();

    public static CrashlyticsModule_ProvideCrashlyticsLoggerFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
