package com.jaldavia.tiqetsapp.product;

import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import g.c_2;

import ic.b_2;

import ld.a_2;

/**
 * Builds ProductNavigation from five providers; each get call reads all of them again and returns
 * a new instance.
 */
public final class ProductNavigation_Factory implements b_2<ProductNavigation> {
  /**
   * The activity is typed as c_2 here, not a concrete activity, so any activity of that type can
   * be supplied.
   */
  private final a_2<c_2> activityProvider;

  private final a_2<String> productIdProvider;

  private final a_2<UrlNavigation> urlNavigationProvider;

  private final a_2<MessageNavigation> messageNavigationProvider;

  private final a_2<ShareNavigation> shareNavigationProvider;

  public ProductNavigation_Factory(a_2<c_2> activityProvider,
      a_2<String> productIdProvider, a_2<UrlNavigation> urlNavigationProvider,
      a_2<MessageNavigation> messageNavigationProvider,
      a_2<ShareNavigation> shareNavigationProvider) {
    this.activityProvider = activityProvider;
    this.productIdProvider = productIdProvider;
    this.urlNavigationProvider = urlNavigationProvider;
    this.messageNavigationProvider = messageNavigationProvider;
    this.shareNavigationProvider = shareNavigationProvider;
  }

  @Override
  public ProductNavigation get() {
    // Argument order must match the ProductNavigation constructor: activity, product id, then URL,
    // message and share navigation.
    return newInstance(activityProvider.get(), productIdProvider.get(), urlNavigationProvider.get(), messageNavigationProvider.get(), shareNavigationProvider.get());
  }

  public static ProductNavigation_Factory create(a_2<c_2> activityProvider,
      a_2<String> productIdProvider, a_2<UrlNavigation> urlNavigationProvider,
      a_2<MessageNavigation> messageNavigationProvider,
      a_2<ShareNavigation> shareNavigationProvider) {
    return new ProductNavigation_Factory(activityProvider, productIdProvider, urlNavigationProvider, messageNavigationProvider, shareNavigationProvider);
  }

  public static ProductNavigation newInstance(c_2 activity, String productId,
      UrlNavigation urlNavigation, MessageNavigation messageNavigation,
      ShareNavigation shareNavigation) {
    return new ProductNavigation(activity, productId, urlNavigation, messageNavigation, shareNavigation);
  }
}
