/*
 * Builds FacebookAnalytics from a Context taken from the held provider on each get(), through
 * newInstance; create only stores the provider, and newInstance serves callers that already hold a
 * Context.
 */
package com.jaldavia.tiqetsapp.facebook;

import android.content.Context;

import ic.Factory;

import ld.Provider;

public final class FacebookAnalytics_Factory implements Factory<FacebookAnalytics> {
  private final Provider<Context> contextProvider;

  public FacebookAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAnalytics get() {
    return newInstance(contextProvider.get());
  }

  public static FacebookAnalytics_Factory create(Provider<Context> contextProvider) {
    return new FacebookAnalytics_Factory(contextProvider);
  }

  public static FacebookAnalytics newInstance(Context context) {
    return new FacebookAnalytics(context);
  }
}
