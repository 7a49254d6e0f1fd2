/*
 * Fills the presenter and module adapter fields of an ExhibitionActivity: injectMembers resolves
 * the presenter provider, then the adapter provider, and writes each value through its static
 * inject method, which assigns the activity field directly.
 */
package com.jaldavia.tiqetsapp.exhibition.view;

import com.jaldavia.tiqetsapp.exhibition.ExhibitionPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ExhibitionActivity_MembersInjector implements MembersInjector<ExhibitionActivity> {
  private final Provider<ExhibitionPresenter> presenterProvider;

  private final Provider<ExhibitionModuleAdapter> moduleAdapterProvider;

  public ExhibitionActivity_MembersInjector(Provider<ExhibitionPresenter> presenterProvider,
      Provider<ExhibitionModuleAdapter> moduleAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.moduleAdapterProvider = moduleAdapterProvider;
  }

  @Override
  public void injectMembers(ExhibitionActivity instance) {
    // The presenter is resolved and assigned before the adapter provider is called; each injection
    // call pulls new values from both providers.
    injectPresenter(instance, presenterProvider.get());
    injectModuleAdapter(instance, moduleAdapterProvider.get());
  }

  public static MembersInjector<ExhibitionActivity> create(
      Provider<ExhibitionPresenter> presenterProvider,
      Provider<ExhibitionModuleAdapter> moduleAdapterProvider) {
    return new ExhibitionActivity_MembersInjector(presenterProvider, moduleAdapterProvider);
  }

  /**
   * These static setters let a caller set one field alone without going through the providers.
   */
  public static void injectPresenter(ExhibitionActivity instance, ExhibitionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModuleAdapter(ExhibitionActivity instance,
      ExhibitionModuleAdapter moduleAdapter) {
    instance.moduleAdapter = moduleAdapter;
  }
}
