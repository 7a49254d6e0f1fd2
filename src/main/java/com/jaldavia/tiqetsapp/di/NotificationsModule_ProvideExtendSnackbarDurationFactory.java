/*
 * Supplies a boolean from NotificationsModule that takes no inputs, so a single stateless factory
 * is shared by every caller.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;

public final class NotificationsModule_ProvideExtendSnackbarDurationFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean for Factory<Boolean>, and no null check is
    // needed.
    return provideExtendSnackbarDuration();
  }

  public static NotificationsModule_ProvideExtendSnackbarDurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideExtendSnackbarDuration() {
    return NotificationsModule.INSTANCE.provideExtendSnackbarDuration();
  }

  /**
   * Initialized by the JVM on first access, so the shared factory is created once and lazily.
   */
  public static final class InstanceHolder {
    private static final NotificationsModule_ProvideExtendSnackbarDurationFactory INSTANCE = new NotificationsModule_ProvideExtendSnackbarDurationFactory();

    private InstanceHolder() {}
  }
}
