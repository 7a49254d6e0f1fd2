/*
 * Injects a ContentGuideItemActivity with URL navigation and a module adapter through Dagger's
 * MembersInjector contract. Two providers are stored at construction and read only inside
 * injectMembers, one read each per call. Their values then go through static setters that assign
 * the activity's fields directly, and the setters can also be used alone.
 */
package com.jaldavia.tiqetsapp.contentguideitem;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import dagger.MembersInjector;
public final class ContentGuideItemActivity_MembersInjector implements MembersInjector<ContentGuideItemActivity> {
  private final javax.inject.Provider<UrlNavigation> urlNavigationProvider;

  private final javax.inject.Provider<ContentGuideItemModuleAdapter> moduleAdapterProvider;

  public ContentGuideItemActivity_MembersInjector(javax.inject.Provider<UrlNavigation> urlNavigationProvider,
      javax.inject.Provider<ContentGuideItemModuleAdapter> moduleAdapterProvider) {
    this.urlNavigationProvider = urlNavigationProvider;
    this.moduleAdapterProvider = moduleAdapterProvider;
  }

  public static MembersInjector<ContentGuideItemActivity> create(
      javax.inject.Provider<UrlNavigation> urlNavigationProvider,
      javax.inject.Provider<ContentGuideItemModuleAdapter> moduleAdapterProvider) {
    return new ContentGuideItemActivity_MembersInjector(urlNavigationProvider, moduleAdapterProvider);
  }

  /**
   * Assigns straight to the activity's field, so that field cannot be private; calling this on its
   * own bypasses the provider.
   */
  public static void injectUrlNavigation(ContentGuideItemActivity instance,
      UrlNavigation urlNavigation) {
    instance.urlNavigation = urlNavigation;
  }

  public static void injectModuleAdapter(ContentGuideItemActivity instance,
      ContentGuideItemModuleAdapter moduleAdapter) {
    instance.moduleAdapter = moduleAdapter;
  }

  @Override
  public void injectMembers(ContentGuideItemActivity instance) {
    // There are two provider reads per call, in field order, and repeated calls replace the
    // earlier values.
    injectUrlNavigation(instance, urlNavigationProvider.get());
    injectModuleAdapter(instance, moduleAdapterProvider.get());
  }
}
