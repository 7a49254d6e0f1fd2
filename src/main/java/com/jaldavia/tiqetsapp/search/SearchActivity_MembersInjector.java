/*
 * Sets the adapter and urlNavigation fields on an already-created SearchActivity. injectMembers
 * calls the adapter provider first and the navigation provider second. It passes each result to a
 * static setter that assigns the field directly, so those fields must stay visible within this
 * package.
 */
package com.jaldavia.tiqetsapp.search;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchAdapter> adapterProvider;

  private final Provider<UrlNavigation> urlNavigationProvider;

  public SearchActivity_MembersInjector(Provider<SearchAdapter> adapterProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    this.adapterProvider = adapterProvider;
    this.urlNavigationProvider = urlNavigationProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchAdapter> adapterProvider,
      Provider<UrlNavigation> urlNavigationProvider) {
    return new SearchActivity_MembersInjector(adapterProvider, urlNavigationProvider);
  }

  public static void injectAdapter(SearchActivity instance, SearchAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Can be used on its own to set only the navigation field. The value is stored without any
   * check.
   */
  public static void injectUrlNavigation(SearchActivity instance, UrlNavigation urlNavigation) {
    instance.urlNavigation = urlNavigation;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectUrlNavigation(instance, urlNavigationProvider.get());
  }
}
