/*
 * Creates a WishListNotificationNavigation from an AppCompatActivity and a MessageNavigation for
 * Dagger. It resolves both providers on each get() and hands them to newInstance, which calls the
 * constructor directly. No instance is cached, so each get() returns a new object bound to
 * whatever activity the provider returns at that moment.
 */
package com.jaldavia.tiqetsapp.wishlist;

import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WishListNotificationNavigation_Factory implements Factory<WishListNotificationNavigation> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MessageNavigation> messageNavigationProvider;

  public WishListNotificationNavigation_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<MessageNavigation> messageNavigationProvider) {
    this.activityProvider = activityProvider;
    this.messageNavigationProvider = messageNavigationProvider;
  }

  public static WishListNotificationNavigation_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<MessageNavigation> messageNavigationProvider) {
    return new WishListNotificationNavigation_Factory(activityProvider, messageNavigationProvider);
  }

  public static WishListNotificationNavigation newInstance(AppCompatActivity activity,
      MessageNavigation messageNavigation) {
    return new WishListNotificationNavigation(activity, messageNavigation);
  }

  @Override
  public WishListNotificationNavigation get() {
    // The activity is resolved before the message navigation, matching the constructor's parameter
    // order.
    return newInstance(activityProvider.get(), messageNavigationProvider.get());
  }
}
