/*
 * Sets the image loader and analytics fields of an existing FullscreenGalleryActivity.
 * injectMembers takes a fresh value from each stored provider and writes it through the static
 * injectImageLoader and injectAnalytics methods, in that order.
 */
package com.jaldavia.tiqetsapp.base.view;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FullscreenGalleryActivity_MembersInjector implements MembersInjector<FullscreenGalleryActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Analytics> analyticsProvider;

  public FullscreenGalleryActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<Analytics> analyticsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(FullscreenGalleryActivity instance) {
    // The image loader is assigned before analytics is requested, so if the analytics provider
    // fails, the image loader field is already set.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<FullscreenGalleryActivity> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider) {
    return new FullscreenGalleryActivity_MembersInjector(imageLoaderProvider, analyticsProvider);
  }

  public static void injectImageLoader(
      FullscreenGalleryActivity instance, ImageLoader imageLoader) {
    // Overwrites any value already in the field; calling injectMembers twice replaces both fields.
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalytics(
      FullscreenGalleryActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
