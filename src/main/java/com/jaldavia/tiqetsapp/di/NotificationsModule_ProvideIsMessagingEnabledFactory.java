/*
 * Supplies a boolean from NotificationsModule that needs no inputs, so one shared, stateless
 * factory serves every caller.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;

public final class NotificationsModule_ProvideIsMessagingEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result; a boolean cannot be null.
    return provideIsMessagingEnabled();
  }

  public static NotificationsModule_ProvideIsMessagingEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideIsMessagingEnabled() {
    return NotificationsModule.INSTANCE.provideIsMessagingEnabled();
  }

  /**
   * The holder class is initialized once, on first access to INSTANCE.
   */
  public static final class InstanceHolder {
    private static final NotificationsModule_ProvideIsMessagingEnabledFactory INSTANCE = new NotificationsModule_ProvideIsMessagingEnabledFactory();

    private InstanceHolder() {}
  }
}
