package com.jaldavia.tiqetsapp.sortableitems.view;

import com.jaldavia.tiqetsapp.sortableitems.DestinationSearchPresenter;

public final class DestinationSearchActivity_MembersInjector
    implements hc.a_2<DestinationSearchActivity> {
  private final ld.a_2<DestinationSearchPresenter> presenterProvider;

  private final ld.a_2<DestinationSearchAdapter> adapterProvider;

  public DestinationSearchActivity_MembersInjector(
      ld.a_2<DestinationSearchPresenter> presenterProvider,
      ld.a_2<DestinationSearchAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static hc.a_2<DestinationSearchActivity> create(
      ld.a_2<DestinationSearchPresenter> presenterProvider,
      ld.a_2<DestinationSearchAdapter> adapterProvider) {
    return new DestinationSearchActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DestinationSearchActivity instance) {
    // The presenter is assigned before the adapter, and each provider is asked once per call, so
    // injecting the same activity again replaces both fields with whatever the providers return
    // then.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The static setters let a caller assign one field on its own; they write the field directly and
   * do no null check.
   */
  public static void injectPresenter(DestinationSearchActivity instance,
      DestinationSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(DestinationSearchActivity instance,
      DestinationSearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
