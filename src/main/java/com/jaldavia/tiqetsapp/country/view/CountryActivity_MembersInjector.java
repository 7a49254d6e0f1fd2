/*
 * Fills the presenter and moduleAdapter fields of an existing CountryActivity. injectMembers takes
 * one value from each provider and assigns it directly to the activity, presenter first, then
 * adapter. The static inject methods let a caller set either field alone with a value it already
 * holds.
 */
package com.jaldavia.tiqetsapp.country.view;

import com.jaldavia.tiqetsapp.country.CountryPresenter;
import com.jaldavia.tiqetsapp.simple.view.SimplePageModuleAdapter;

import javax.inject.Provider;
import dagger.MembersInjector;
public final class CountryActivity_MembersInjector implements MembersInjector<CountryActivity> {
  private final Provider<CountryPresenter> presenterProvider;

  private final Provider<SimplePageModuleAdapter> moduleAdapterProvider;

  public CountryActivity_MembersInjector(Provider<CountryPresenter> presenterProvider,
      Provider<SimplePageModuleAdapter> moduleAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.moduleAdapterProvider = moduleAdapterProvider;
  }

  public static MembersInjector<CountryActivity> create(
      Provider<CountryPresenter> presenterProvider,
      Provider<SimplePageModuleAdapter> moduleAdapterProvider) {
    return new CountryActivity_MembersInjector(presenterProvider, moduleAdapterProvider);
  }

  public static void injectPresenter(CountryActivity instance, CountryPresenter presenter) {
    // Writes the field directly, so CountryActivity.presenter cannot be private, and any earlier
    // value is overwritten.
    instance.presenter = presenter;
  }

  public static void injectModuleAdapter(CountryActivity instance,
      SimplePageModuleAdapter moduleAdapter) {
    // Same direct write as injectPresenter: moduleAdapter must be reachable from this class, and
    // its old value is replaced.
    instance.moduleAdapter = moduleAdapter;
  }

  @Override
  public void injectMembers(CountryActivity instance) {
    // Until this runs, both fields keep whatever value they had before, so the activity needs this
    // call before it reads either one.
    injectPresenter(instance, presenterProvider.get());
    injectModuleAdapter(instance, moduleAdapterProvider.get());
  }
}
