/*
 * Supplies PaymentProcessingIdlingResource objects for Dagger with no dependencies: create()
 * returns the shared factory from InstanceHolder, which is built when that holder class is first
 * loaded, and get() builds a new resource each time.
 */
package com.jaldavia.tiqetsapp.util.espresso;

import dagger.internal.Factory;

public final class PaymentProcessingIdlingResource_Factory implements Factory<PaymentProcessingIdlingResource> {
  @Override
  public PaymentProcessingIdlingResource get() {
    return newInstance();
  }

  public static PaymentProcessingIdlingResource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentProcessingIdlingResource newInstance() {
    return new PaymentProcessingIdlingResource();
  }

  public static final class InstanceHolder {
    private static final PaymentProcessingIdlingResource_Factory INSTANCE = new PaymentProcessingIdlingResource_Factory();
  }
}
