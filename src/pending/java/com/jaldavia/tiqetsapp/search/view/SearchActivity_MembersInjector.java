/*
 * Fills the presenter and adapter fields of a SearchActivity that already exists instead of
 * constructing one. injectMembers fetches a SearchPresenter, then a SearchAdapter, from the stored
 * ld.a_2 references. It assigns them with the static inject methods, which write the fields
 * directly, so those fields must be reachable from this package.
 */
package com.jaldavia.tiqetsapp.search.view;

import com.jaldavia.tiqetsapp.search.SearchPresenter;

public final class SearchActivity_MembersInjector implements hc.a_2<SearchActivity> {
  private final ld.a_2<SearchPresenter> presenterProvider;

  private final ld.a_2<SearchAdapter> adapterProvider;

  public SearchActivity_MembersInjector(ld.a_2<SearchPresenter> presenterProvider,
      ld.a_2<SearchAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static hc.a_2<SearchActivity> create(ld.a_2<SearchPresenter> presenterProvider,
      ld.a_2<SearchAdapter> adapterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  /**
   * Writes the field with no null check, so a null adapter is stored as is.
   */
  public static void injectAdapter(SearchActivity instance, SearchAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The presenter is assigned before the adapter, and each provider is read once per
    // injectMembers call.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }
}
