/*
 * Builds FirebaseAnalytics from a Context taken from the held provider on each get(), through
 * newInstance; create stores the provider only, and newInstance serves callers that already hold a
 * Context.
 */
package com.jaldavia.tiqetsapp.firebase;

import android.content.Context;

import ic.Factory;

import ld.Provider;

public final class FirebaseAnalytics_Factory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalytics_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalytics_Factory(contextProvider);
  }

  public static FirebaseAnalytics newInstance(Context context) {
    return new FirebaseAnalytics(context);
  }
}
