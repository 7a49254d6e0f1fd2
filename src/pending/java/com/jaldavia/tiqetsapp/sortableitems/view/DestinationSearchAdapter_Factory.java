/*
 * Builds DestinationSearchAdapter objects from a Context held in contextProvider.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import android.content.Context;

public final class DestinationSearchAdapter_Factory implements ic.b_2<DestinationSearchAdapter> {
  private final ld.a_2<Context> contextProvider;

  public DestinationSearchAdapter_Factory(ld.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DestinationSearchAdapter get() {
    // Each call reads a Context from contextProvider and passes it to newInstance, so a new
    // adapter is built every time.
    return newInstance(contextProvider.get());
  }

  public static DestinationSearchAdapter_Factory create(ld.a_2<Context> contextProvider) {
    return new DestinationSearchAdapter_Factory(contextProvider);
  }

  public static DestinationSearchAdapter newInstance(Context context) {
    return new DestinationSearchAdapter(context);
  }
}
