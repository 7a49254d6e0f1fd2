/*
 * Supplies the page presenter as a SimplePagePresenter<?>. get takes a RegionPresenter from the
 * stored provider and passes it to the static providePagePresenter, which delegates to the
 * singleton RegionModule.INSTANCE and returns its result.
 */
package com.jaldavia.tiqetsapp.region.di;

import com.jaldavia.tiqetsapp.region.RegionPresenter;
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class RegionModule_ProvidePagePresenterFactory implements Factory<SimplePagePresenter<?>> {
  private final Provider<RegionPresenter> presenterProvider;

  public RegionModule_ProvidePagePresenterFactory(Provider<RegionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static RegionModule_ProvidePagePresenterFactory create(
      Provider<RegionPresenter> presenterProvider) {
    return new RegionModule_ProvidePagePresenterFactory(presenterProvider);
  }

  public static SimplePagePresenter<?> providePagePresenter(RegionPresenter presenter) {
    SimplePagePresenter<?> pagePresenter = RegionModule.INSTANCE.providePagePresenter(presenter);
    // Rejects a null result from the module.
    Preconditions.checkNotNullFromProvides(pagePresenter);
    return pagePresenter;
  }

  @Override
  public SimplePagePresenter<?> get() {
    // The region presenter is drawn on every call, so a new page presenter comes out only if the
    // provider and the module return new objects.
    return providePagePresenter(presenterProvider.get());
  }
}
