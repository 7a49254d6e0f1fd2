/*
 * Creates an OngoingPaymentRepository, which needs no inputs. create() always returns the same
 * factory, but each get() still constructs a new repository.
 */
package com.jaldavia.tiqetsapp.checkout.repositories;

import ic.b_2;

public final class OngoingPaymentRepository_Factory implements b_2<OngoingPaymentRepository> {
  @Override
  public OngoingPaymentRepository get() {
    return newInstance();
  }

  public static OngoingPaymentRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OngoingPaymentRepository newInstance() {
    return new OngoingPaymentRepository();
  }

  /**
   * The nested holder is initialized on first access, so the shared factory is built when create()
   * first runs.
   */
  public static final class InstanceHolder {
    private static final OngoingPaymentRepository_Factory INSTANCE = new OngoingPaymentRepository_Factory();

    private InstanceHolder() {
    }
  }
}
