package com.jaldavia.tiqetsapp.wishlist;

import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation;

import h.c_2;

import lq.a_2;

import on.b_2;

/**
 * Builds a new navigation object on every get call from the activity and message navigation
 * providers.
 */
public final class WishListNotificationNavigation_Factory implements b_2<WishListNotificationNavigation> {
  private final a_2<c_2> activityProvider;

  private final a_2<MessageNavigation> messageNavigationProvider;

  public WishListNotificationNavigation_Factory(a_2<c_2> activityProvider,
      a_2<MessageNavigation> messageNavigationProvider) {
    this.activityProvider = activityProvider;
    this.messageNavigationProvider = messageNavigationProvider;
  }

  public static WishListNotificationNavigation_Factory create(
      a_2<c_2> activityProvider,
      a_2<MessageNavigation> messageNavigationProvider) {
    return new WishListNotificationNavigation_Factory(activityProvider, messageNavigationProvider);
  }

  /**
   * Static constructor shortcut for callers that already hold the activity and message navigation.
   */
  public static WishListNotificationNavigation newInstance(c_2 activity,
      MessageNavigation messageNavigation) {
    return new WishListNotificationNavigation(activity, messageNavigation);
  }

  @Override
  public WishListNotificationNavigation get() {
    return newInstance(activityProvider.get(), messageNavigationProvider.get());
  }
}
