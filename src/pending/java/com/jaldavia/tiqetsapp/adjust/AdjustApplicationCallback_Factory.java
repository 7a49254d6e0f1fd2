/*
 * Builds an AdjustApplicationCallback from a Context and an AdjustAttributionTracker. Both come
 * from stored a_2 holders that are read only when get() runs, and each get() call constructs a new
 * callback.
 */
package com.jaldavia.tiqetsapp.adjust;

import android.content.Context;

import ic.b_2;

import ld.a_2;

public final class AdjustApplicationCallback_Factory implements b_2<AdjustApplicationCallback> {
  private final a_2<Context> contextProvider;

  /**
   * This holder supplies the second constructor argument; it is read after the Context holder in
   * get().
   */
  private final a_2<AdjustAttributionTracker> attributionTrackerProvider;

  public AdjustApplicationCallback_Factory(a_2<Context> contextProvider,
      a_2<AdjustAttributionTracker> attributionTrackerProvider) {
    this.contextProvider = contextProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
  }

  public static AdjustApplicationCallback_Factory create(a_2<Context> contextProvider,
      a_2<AdjustAttributionTracker> attributionTrackerProvider) {
    return new AdjustApplicationCallback_Factory(contextProvider, attributionTrackerProvider);
  }

  public static AdjustApplicationCallback newInstance(Context context,
      AdjustAttributionTracker attributionTracker) {
    return new AdjustApplicationCallback(context, attributionTracker);
  }

  @Override
  public AdjustApplicationCallback get() {
    // The Context is resolved first, then the tracker, and both are passed to newInstance in
    // constructor order.
    return newInstance(contextProvider.get(), attributionTrackerProvider.get());
  }
}
