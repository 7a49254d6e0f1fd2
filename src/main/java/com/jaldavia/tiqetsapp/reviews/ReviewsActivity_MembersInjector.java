/*
 * Fills the adapter and urlNavigation fields of an already-created ReviewsActivity from two
 * providers and builds nothing itself. injectMembers takes one value from each provider and hands
 * it to the static setters. The setters assign the fields directly, so those fields cannot be
 * private.
 */
package com.jaldavia.tiqetsapp.reviews;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsActivity_MembersInjector implements MembersInjector<ReviewsActivity> {
  private final Provider<ReviewsModuleAdapter> adapterProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  public ReviewsActivity_MembersInjector(Provider<ReviewsModuleAdapter> adapterProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    this.adapterProvider = adapterProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  public static MembersInjector<ReviewsActivity> create(
      Provider<ReviewsModuleAdapter> adapterProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    return new ReviewsActivity_MembersInjector(adapterProvider, urlNavigationProvider);
  }

  /**
   * Writes straight to the field, so it can be called without any provider. No null check is made,
   * and a null adapter is stored as given.
   */
  public static void injectAdapter(ReviewsActivity instance, ReviewsModuleAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectUrlNavigation(ReviewsActivity instance, UrlNavigation urlNavigation) {
    instance.urlNavigation = urlNavigation;
  }

  @Override
  public void injectMembers(ReviewsActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectUrlNavigation(instance, urlNavigationProvider.get());
  }
}
