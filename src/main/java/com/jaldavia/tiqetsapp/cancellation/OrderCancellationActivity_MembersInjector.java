/*
 * A static helper assigns the given presenter directly to the activity's field, with no check or
 * caching.
 */
package com.jaldavia.tiqetsapp.cancellation;

/**
 * Fills the presenter field of an OrderCancellationActivity.
 */
public final class OrderCancellationActivity_MembersInjector {
  public static void injectPresenter(OrderCancellationActivity instance, OrderCancellationPresenter presenter) {
    instance.presenter = presenter;
  }
}
