/*
 * Builds PhoneNumberUtilProviderImpl from a single Android Context, read from its provider on
 * every get() call, so each call returns a new instance.
 */
package com.jaldavia.tiqetsapp.util.phonenumber;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneNumberUtilProviderImpl_Factory implements Factory<PhoneNumberUtilProviderImpl> {
  private final Provider<Context> contextProvider;

  public PhoneNumberUtilProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtilProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PhoneNumberUtilProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new PhoneNumberUtilProviderImpl_Factory(contextProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Context.
   */
  public static PhoneNumberUtilProviderImpl newInstance(Context context) {
    return new PhoneNumberUtilProviderImpl(context);
  }
}
