/*
 * Assembles a SearchPresenter from nine inputs: a URL action source, the search-bar analytics
 * screen, the search API, the presentation view, navigation, the visited-results tracker,
 * analytics, the saved-state Bundle and a module action listener. The constructor and create only
 * store the nine a_2 references, and nothing is fetched until get(). get() reads each reference
 * once, in field order, and newInstance passes the results by position to the SearchPresenter
 * constructor. The two argument lists, in get() and newInstance, must stay in the same order as
 * that constructor's parameters.
 */
package com.jaldavia.tiqetsapp.search;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.search.model.SearchApi;
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import ld.a_2;

public final class SearchPresenter_Factory implements ic.b_2<SearchPresenter> {
  private final a_2<JaldaviaUrlAction> sourceProvider;

  private final a_2<Analytics.SearchBarScreen> analyticsScreenProvider;

  private final a_2<SearchApi> apiProvider;

  private final a_2<PresenterView<SearchPresentationModel>> viewProvider;

  private final a_2<SearchNavigation> navigationProvider;

  private final a_2<VisitedSearchResultsTracker> trackerProvider;

  private final a_2<Analytics> analyticsProvider;

  /**
   * The Bundle is read like any other input, and neither get() nor newInstance checks it. A null
   * saved state therefore reaches SearchPresenter unchanged.
   */
  private final a_2<Bundle> savedInstanceStateProvider;

  private final a_2<PresenterModuleActionListener> moduleActionListenerProvider;

  public SearchPresenter_Factory(a_2<JaldaviaUrlAction> sourceProvider,
      a_2<Analytics.SearchBarScreen> analyticsScreenProvider, a_2<SearchApi> apiProvider,
      a_2<PresenterView<SearchPresentationModel>> viewProvider,
      a_2<SearchNavigation> navigationProvider,
      a_2<VisitedSearchResultsTracker> trackerProvider, a_2<Analytics> analyticsProvider,
      a_2<Bundle> savedInstanceStateProvider,
      a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.sourceProvider = sourceProvider;
    this.analyticsScreenProvider = analyticsScreenProvider;
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  public static SearchPresenter_Factory create(a_2<JaldaviaUrlAction> sourceProvider,
      a_2<Analytics.SearchBarScreen> analyticsScreenProvider, a_2<SearchApi> apiProvider,
      a_2<PresenterView<SearchPresentationModel>> viewProvider,
      a_2<SearchNavigation> navigationProvider,
      a_2<VisitedSearchResultsTracker> trackerProvider, a_2<Analytics> analyticsProvider,
      a_2<Bundle> savedInstanceStateProvider,
      a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new SearchPresenter_Factory(sourceProvider, analyticsScreenProvider, apiProvider,
        viewProvider, navigationProvider, trackerProvider, analyticsProvider,
        savedInstanceStateProvider, moduleActionListenerProvider);
  }

  /**
   * Static path that get() uses; it also lets callers with ready-made values build a presenter
   * without a_2 wrappers.
   */
  public static SearchPresenter newInstance(JaldaviaUrlAction source,
      Analytics.SearchBarScreen analyticsScreen, SearchApi api,
      PresenterView<SearchPresentationModel> view, SearchNavigation navigation,
      VisitedSearchResultsTracker tracker, Analytics analytics, Bundle savedInstanceState,
      PresenterModuleActionListener moduleActionListener) {
    return new SearchPresenter(source, analyticsScreen, api, view, navigation, tracker, analytics, savedInstanceState, moduleActionListener);
  }

  @Override
  public SearchPresenter get() {
    // Every a_2 is read exactly once per call, so two get() calls query all nine twice. Whether
    // two presenters share the view, navigation or tracker depends on what those references
    // return.
    return newInstance(sourceProvider.get(), analyticsScreenProvider.get(), apiProvider.get(), viewProvider.get(), navigationProvider.get(), trackerProvider.get(), analyticsProvider.get(), savedInstanceStateProvider.get(), moduleActionListenerProvider.get());
  }
}
