/*
 * Creates an AdjustAnalytics from a Context. The Context is read from the stored a_2 only inside
 * get(), never in the constructor or create(), and each get() builds a new AdjustAnalytics.
 */
package com.jaldavia.tiqetsapp.adjust;

import android.content.Context;

import ic.b_2;

import ld.a_2;

public final class AdjustAnalytics_Factory implements b_2<AdjustAnalytics> {
  private final a_2<Context> contextProvider;

  public AdjustAnalytics_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AdjustAnalytics_Factory create(a_2<Context> contextProvider) {
    return new AdjustAnalytics_Factory(contextProvider);
  }

  public static AdjustAnalytics newInstance(Context context) {
    return new AdjustAnalytics(context);
  }

  @Override
  public AdjustAnalytics get() {
    return newInstance(contextProvider.get());
  }
}
