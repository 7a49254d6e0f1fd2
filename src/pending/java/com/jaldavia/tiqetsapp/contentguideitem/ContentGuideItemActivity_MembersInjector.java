package com.jaldavia.tiqetsapp.contentguideitem;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import nn.a_2;

/**
 * Fills the URL navigation and module adapter fields of a ContentGuideItemActivity.
 */
public final class ContentGuideItemActivity_MembersInjector implements a_2<ContentGuideItemActivity> {
  private final lq.a_2<UrlNavigation> urlNavigationProvider;

  private final lq.a_2<ContentGuideItemModuleAdapter> moduleAdapterProvider;

  public ContentGuideItemActivity_MembersInjector(lq.a_2<UrlNavigation> urlNavigationProvider,
      lq.a_2<ContentGuideItemModuleAdapter> moduleAdapterProvider) {
    this.urlNavigationProvider = urlNavigationProvider;
    this.moduleAdapterProvider = moduleAdapterProvider;
  }

  public static a_2<ContentGuideItemActivity> create(
      lq.a_2<UrlNavigation> urlNavigationProvider,
      lq.a_2<ContentGuideItemModuleAdapter> moduleAdapterProvider) {
    return new ContentGuideItemActivity_MembersInjector(urlNavigationProvider, moduleAdapterProvider);
  }

  public static void injectUrlNavigation(ContentGuideItemActivity instance,
      UrlNavigation urlNavigation) {
    instance.urlNavigation = urlNavigation;
  }

  /**
   * Assigns the field directly, skipping the providers. No null check is done.
   */
  public static void injectModuleAdapter(ContentGuideItemActivity instance,
      ContentGuideItemModuleAdapter moduleAdapter) {
    instance.moduleAdapter = moduleAdapter;
  }

  @Override
  public void injectMembers(ContentGuideItemActivity instance) {
    // Navigation is set first. Each provider is read once per call, and a throw leaves later
    // fields unassigned.
    injectUrlNavigation(instance, urlNavigationProvider.get());
    injectModuleAdapter(instance, moduleAdapterProvider.get());
  }
}
