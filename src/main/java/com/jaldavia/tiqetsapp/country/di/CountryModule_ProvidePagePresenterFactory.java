/*
 * Exposes a CountryPresenter as a SimplePagePresenter<?> for injection: get resolves the presenter
 * from its provider and passes it through CountryModule.providePagePresenter, whose result must
 * not be null.
 */
package com.jaldavia.tiqetsapp.country.di;

import com.jaldavia.tiqetsapp.country.CountryPresenter;
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class CountryModule_ProvidePagePresenterFactory implements Factory<SimplePagePresenter<?>> {
  private final Provider<CountryPresenter> presenterProvider;

  public CountryModule_ProvidePagePresenterFactory(
      Provider<CountryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static CountryModule_ProvidePagePresenterFactory create(
      Provider<CountryPresenter> presenterProvider) {
    return new CountryModule_ProvidePagePresenterFactory(presenterProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
   * no consumer receives a null presenter.
   */
  public static SimplePagePresenter<?> providePagePresenter(CountryPresenter presenter) {
    SimplePagePresenter<?> pagePresenter = CountryModule.providePagePresenter(presenter);
    // The module result is passed to Preconditions.m before it is returned.
    Preconditions.checkNotNullFromProvides(pagePresenter);
    return pagePresenter;
  }

  @Override
  public SimplePagePresenter<?> get() {
    // Each call asks presenterProvider again, so whether one presenter is shared depends only on
    // that provider.
    return providePagePresenter(presenterProvider.get());
  }
}
