/*
 * Creates a SearchAdapter from a host activity, a SearchPresenter, a PresenterModuleActionListener
 * and the default view-holder binders, reading each provider on every get() call. Its product is
 * the SearchAdapter type that SearchActivity_MembersInjector takes for the activity's adapter
 * field. The constructor and create() only store providers, and newInstance is the one place in
 * this file that calls the SearchAdapter constructor. A change to that constructor's parameters
 * therefore needs matching edits to newInstance, get(), create() and this class's constructor.
 */
package com.jaldavia.tiqetsapp.search;

import com.jaldavia.tiqetsapp.common.search.SearchPresenter;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A provider-creator class for {@link SearchAdapter}.
 */
public final class SearchAdapter_Factory implements Factory<SearchAdapter> {
  /**
   * The activity is requested as AppCompatActivity rather than SearchActivity, so any bound
   * AppCompatActivity can supply the adapter's host.
   */
  private final Provider<AppCompatActivity> activityProvider;
  /**
   * A fresh lookup happens on every get(), so the adapter receives whatever presenter instance
   * this provider returns at that moment.
   */
  private final Provider<SearchPresenter> presenterProvider;
  private final Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;
  private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  public SearchAdapter_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.presenterModuleActionListenerProvider = presenterModuleActionListenerProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
  }

  @Override
  public SearchAdapter get() {
    return newInstance(activityProvider.get(), presenterProvider.get(),
            presenterModuleActionListenerProvider.get(), defaultViewHolderBindersProvider.get());
  }

  public static SearchAdapter_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<SearchPresenter> presenterProvider,
      Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider) {
    return new SearchAdapter_Factory(activityProvider, presenterProvider, presenterModuleActionListenerProvider, defaultViewHolderBindersProvider);
  }

  /**
   * Takes the broader AppCompatActivity type, so a caller building the adapter by hand is not
   * limited to SearchActivity. No argument is checked for null.
   */
  public static SearchAdapter newInstance(AppCompatActivity activity, SearchPresenter presenter,
      PresenterModuleActionListener presenterModuleActionListener,
      DefaultViewHolderBinders defaultViewHolderBinders) {
    return new SearchAdapter(activity, presenter, presenterModuleActionListener, defaultViewHolderBinders);
  }
}
