/*
 * Builds DiscoverFragmentView objects from two parts: a BaseFragment that the caller passes in
 * when it asks for a view, and a DiscoverPresenter and DefaultViewHolderBinders pulled from
 * injected providers. DiscoverFragmentViewFactory_Impl holds one of these and calls get for each
 * create.
 */
package com.jaldavia.tiqetsapp.discovery.home.view;

import com.jaldavia.tiqetsapp.base.BaseFragment;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;

import javax.inject.Provider;
public final class DiscoverFragmentView_Factory {
  private final Provider<DiscoverPresenter> presenterProvider;

  private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  public DiscoverFragmentView_Factory(Provider<DiscoverPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    this.presenterProvider = presenterProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
  }

  public static DiscoverFragmentView_Factory create(Provider<DiscoverPresenter> presenterProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    return new DiscoverFragmentView_Factory(presenterProvider, defaultViewHolderBindersProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all three dependencies.
   */
  public static DiscoverFragmentView newInstance(BaseFragment baseFragment,
      DiscoverPresenter presenter, DefaultViewHolderBinders defaultViewHolderBinders) {
    return new DiscoverFragmentView(baseFragment, presenter, defaultViewHolderBinders);
  }

  /**
   * Both providers are queried on every call, so whether separate views share one presenter
   * depends on how those providers are scoped, not on this class.
   */
  public DiscoverFragmentView get(BaseFragment baseFragment) {
    return newInstance(baseFragment, presenterProvider.get(), defaultViewHolderBindersProvider.get());
  }
}
