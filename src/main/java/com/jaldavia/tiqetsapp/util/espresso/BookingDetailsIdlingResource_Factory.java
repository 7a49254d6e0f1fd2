/*
 * Supplies BookingDetailsIdlingResource objects for Dagger. The factory takes no inputs, so
 * create() returns the one instance kept in InstanceHolder, while each get() builds a new
 * resource.
 */
package com.jaldavia.tiqetsapp.util.espresso;

import dagger.internal.Factory;

public final class BookingDetailsIdlingResource_Factory implements Factory<BookingDetailsIdlingResource> {
  @Override
  public BookingDetailsIdlingResource get() {
    return newInstance();
  }

  public static BookingDetailsIdlingResource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingDetailsIdlingResource newInstance() {
    return new BookingDetailsIdlingResource();
  }

  public static final class InstanceHolder {
    private static final BookingDetailsIdlingResource_Factory INSTANCE = new BookingDetailsIdlingResource_Factory();
  }
}
