/*
 * Builds FreshchatFetcher from a Context taken from the held provider each time get() runs,
 * through newInstance; create only stores that provider, and newInstance builds directly from a
 * Context the caller already has.
 */
package com.jaldavia.tiqetsapp.freshchat;

import android.content.Context;

import ic.Factory;

import ld.Provider;

public final class FreshchatFetcher_Factory implements Factory<FreshchatFetcher> {
  private final Provider<Context> contextProvider;

  public FreshchatFetcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FreshchatFetcher get() {
    return newInstance(contextProvider.get());
  }

  public static FreshchatFetcher_Factory create(Provider<Context> contextProvider) {
    return new FreshchatFetcher_Factory(contextProvider);
  }

  public static FreshchatFetcher newInstance(Context context) {
    return new FreshchatFetcher(context);
  }
}
