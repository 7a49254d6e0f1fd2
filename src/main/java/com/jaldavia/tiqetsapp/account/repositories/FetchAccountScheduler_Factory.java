/*
 * Dagger factory that builds a FetchAccountScheduler from one Android Context, resolving the
 * context only when get is called.
 */
package com.jaldavia.tiqetsapp.account.repositories;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchAccountScheduler_Factory implements Factory<FetchAccountScheduler> {
  private final Provider<Context> contextProvider;

  public FetchAccountScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchAccountScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static FetchAccountScheduler_Factory create(Provider<Context> contextProvider) {
    return new FetchAccountScheduler_Factory(contextProvider);
  }

  /**
   * Each call returns a new scheduler; the context passes through unchanged, so which Context it
   * gets depends on the binding behind the provider.
   */
  public static FetchAccountScheduler newInstance(Context context) {
    return new FetchAccountScheduler(context);
  }
}
