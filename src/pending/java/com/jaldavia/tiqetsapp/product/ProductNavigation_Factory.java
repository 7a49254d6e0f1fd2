/*
 * Builds ProductNavigation objects from five inputs: an activity, a product id string, and URL,
 * message and share navigation. get() pulls one value from each stored Provider and hands them to
 * newInstance. newInstance can also be called directly with values already in hand. create is just
 * a static alternative to the constructor.
 */
package com.jaldavia.tiqetsapp.product;

import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;
public final class ProductNavigation_Factory implements Factory<ProductNavigation> {
  /**
   * The activity is typed as AppCompatActivity here, not a concrete activity, so any activity of that type can
   * be supplied.
   */
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * This provider yields a plain String. Its value reaches ProductNavigation unchecked, so an
   * empty or null id passes straight through.
   */
  private final Provider<String> productIdProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  private final Provider<MessageNavigation> messageNavigationProvider;

  private final Provider<ShareNavigation> shareNavigationProvider;

  public ProductNavigation_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<String> productIdProvider, Provider<UrlNavigation> urlNavigationProvider,
      Provider<MessageNavigation> messageNavigationProvider,
      Provider<ShareNavigation> shareNavigationProvider) {
    this.activityProvider = activityProvider;
    this.productIdProvider = productIdProvider;
    this.urlNavigationProvider = urlNavigationProvider;
    this.messageNavigationProvider = messageNavigationProvider;
    this.shareNavigationProvider = shareNavigationProvider;
  }

  @Override
  public ProductNavigation get() {
    // Each provider is queried exactly once per get(), in the order activity, product id, URL,
    // message, share. That is the same order as newInstance's parameters. Swapping the two
    // navigation arguments of matching type would still not compile, because each has its own
    // type.
    return newInstance(activityProvider.get(), productIdProvider.get(), urlNavigationProvider.get(), messageNavigationProvider.get(), shareNavigationProvider.get());
  }

  public static ProductNavigation_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<String> productIdProvider, Provider<UrlNavigation> urlNavigationProvider,
      Provider<MessageNavigation> messageNavigationProvider,
      Provider<ShareNavigation> shareNavigationProvider) {
    // The five providers are stored as given, and no null checks are done at construction.
    return new ProductNavigation_Factory(activityProvider, productIdProvider, urlNavigationProvider, messageNavigationProvider, shareNavigationProvider);
  }

  public static ProductNavigation newInstance(AppCompatActivity activity, String productId,
      UrlNavigation urlNavigation, MessageNavigation messageNavigation,
      ShareNavigation shareNavigation) {
    // A new ProductNavigation is created on every call, and nothing is shared between calls.
    return new ProductNavigation(activity, productId, urlNavigation, messageNavigation, shareNavigation);
  }
}
