/*
 * Builds WalletHeaderBinder objects, which need no dependencies, so the factory holds no state and
 * create always returns one shared factory.
 */
package com.jaldavia.tiqetsapp.wallet.view.viewholders;

import ic.Factory;

public final class WalletHeaderBinder_Factory implements Factory<WalletHeaderBinder> {
  @Override
  public WalletHeaderBinder get() {
    return newInstance();
  }

  public static WalletHeaderBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletHeaderBinder newInstance() {
    return new WalletHeaderBinder();
  }

  /**
   * Holder for the shared factory; INSTANCE is built when the class is first used, on the first
   * call to create.
   */
  public static final class InstanceHolder {
    private static final WalletHeaderBinder_Factory INSTANCE = new WalletHeaderBinder_Factory();

    private InstanceHolder() {}
  }
}
