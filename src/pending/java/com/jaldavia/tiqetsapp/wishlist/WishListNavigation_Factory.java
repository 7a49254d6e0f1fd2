/*
 * Supplies WishListNavigation objects through Dagger's Factory interface. get() asks the two
 * stored providers for an Activity and a UrlNavigation and passes them to newInstance, which calls
 * the constructor. The static create and newInstance methods let generated code build the factory,
 * or the object, directly.
 */
package com.jaldavia.tiqetsapp.wishlist;

import android.app.Activity;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WishListNavigation_Factory implements Factory<WishListNavigation> {
  private final Provider<Activity> activityProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  public WishListNavigation_Factory(Provider<Activity> activityProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    this.activityProvider = activityProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  public static WishListNavigation_Factory create(Provider<Activity> activityProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    return new WishListNavigation_Factory(activityProvider, urlNavigationProvider);
  }

  public static WishListNavigation newInstance(Activity activity, UrlNavigation urlNavigation) {
    return new WishListNavigation(activity, urlNavigation);
  }

  @Override
  public WishListNavigation get() {
    // Every call constructs a new WishListNavigation, and the providers are queried in constructor
    // order. Whether the same Activity is reused depends only on the providers.
    return newInstance(activityProvider.get(), urlNavigationProvider.get());
  }
}
