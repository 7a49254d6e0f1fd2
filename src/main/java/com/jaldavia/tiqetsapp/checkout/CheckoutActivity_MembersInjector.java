/*
 * Fills the presenter and urlNavigation fields of an existing CheckoutActivity instance.
 * injectMembers pulls one value from each stored provider and assigns it through two static
 * setters, which component code may also call directly.
 */
package com.jaldavia.tiqetsapp.checkout;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<CheckoutPresenter> presenterProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  public CheckoutActivity_MembersInjector(Provider<CheckoutPresenter> presenterProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    this.presenterProvider = presenterProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<CheckoutPresenter> presenterProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    return new CheckoutActivity_MembersInjector(presenterProvider, urlNavigationProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // The presenter is assigned before urlNavigation. The setters write the fields directly, so
    // both fields must stay non-private for this code to compile.
    injectPresenter(instance, presenterProvider.get());
    injectUrlNavigation(instance, urlNavigationProvider.get());
  }

  public static void injectPresenter(CheckoutActivity instance, CheckoutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUrlNavigation(CheckoutActivity instance, UrlNavigation urlNavigation) {
    instance.urlNavigation = urlNavigation;
  }
}
