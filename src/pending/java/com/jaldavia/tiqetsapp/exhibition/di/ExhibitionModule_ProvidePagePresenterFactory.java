/*
 * Supplies a SimplePagePresenter for the exhibition screen by taking an ExhibitionPresenter from
 * its provider and handing it to the providePagePresenter method of the object held in
 * ExhibitionModule.INSTANCE.
 */
package com.jaldavia.tiqetsapp.exhibition.di;

import com.jaldavia.tiqetsapp.exhibition.ExhibitionPresenter;
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
public final class ExhibitionModule_ProvidePagePresenterFactory implements Factory<SimplePagePresenter<?>> {
  private final Provider<ExhibitionPresenter> presenterProvider;

  public ExhibitionModule_ProvidePagePresenterFactory(
      Provider<ExhibitionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SimplePagePresenter<?> get() {
    return providePagePresenter(presenterProvider.get());
  }

  public static ExhibitionModule_ProvidePagePresenterFactory create(
      Provider<ExhibitionPresenter> presenterProvider) {
    return new ExhibitionModule_ProvidePagePresenterFactory(presenterProvider);
  }

  public static SimplePagePresenter<?> providePagePresenter(ExhibitionPresenter presenter) {
    // The page presenter is typed with a wildcard, so consumers see only SimplePagePresenter and
    // not the exhibition type.
    SimplePagePresenter<?> pagePresenter = ExhibitionModule.INSTANCE.providePagePresenter(presenter);
    // A null result from the module throws here instead of reaching the consumer, so the module
    // method must always return a presenter.
    Preconditions.checkNotNull(pagePresenter);
    return pagePresenter;
  }
}
