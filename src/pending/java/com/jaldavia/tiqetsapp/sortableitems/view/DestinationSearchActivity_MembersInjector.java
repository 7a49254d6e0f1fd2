/*
 * Fills the presenter and adapter fields of a DestinationSearchActivity from two
 * javax.inject.Provider instances. The constructor or create stores the providers. injectMembers
 * then pulls one value from each provider per call and passes it to the static inject methods.
 * Those methods can also be called directly to set a field without any provider.
 */
package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.sortableitems.DestinationSearchPresenter;

public final class DestinationSearchActivity_MembersInjector
    implements dagger.MembersInjector<DestinationSearchActivity> {
  private final javax.inject.Provider<DestinationSearchPresenter> presenterProvider;

  private final javax.inject.Provider<DestinationSearchAdapter> adapterProvider;

  public DestinationSearchActivity_MembersInjector(
      javax.inject.Provider<DestinationSearchPresenter> presenterProvider,
      javax.inject.Provider<DestinationSearchAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<DestinationSearchActivity> create(
      javax.inject.Provider<DestinationSearchPresenter> presenterProvider,
      javax.inject.Provider<DestinationSearchAdapter> adapterProvider) {
    return new DestinationSearchActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DestinationSearchActivity instance) {
    // The presenter is set before the adapter, and each call fetches fresh values from the
    // providers. Whether two activities share an instance depends only on what the providers
    // return.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(DestinationSearchActivity instance,
      DestinationSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(DestinationSearchActivity instance,
      DestinationSearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
