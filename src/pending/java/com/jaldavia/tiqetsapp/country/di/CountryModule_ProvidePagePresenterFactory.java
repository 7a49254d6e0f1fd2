package com.jaldavia.tiqetsapp.country.di;

import com.jaldavia.tiqetsapp.country.CountryPresenter;
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter;

import lq.Provider;

import on.Factory;

import st.i0_2;

/**
 * Exposes the CountryPresenter as a SimplePagePresenter through
 * CountryModule.providePagePresenter.
 */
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

  public static SimplePagePresenter<?> providePagePresenter(CountryPresenter presenter) {
    // The module method decides what is returned; this factory only checks the result before
    // handing it on.
    SimplePagePresenter<?> pagePresenter = CountryModule.providePagePresenter(presenter);
    // The module result is passed to i0_2.m before it is returned.
    i0_2.m(pagePresenter);
    return pagePresenter;
  }

  @Override
  public SimplePagePresenter<?> get() {
    return providePagePresenter(presenterProvider.get());
  }
}
