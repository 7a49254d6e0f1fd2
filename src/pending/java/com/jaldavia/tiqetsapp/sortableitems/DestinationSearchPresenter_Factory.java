/*
 * Creates a DestinationSearchPresenter from seven inputs: a screen String, the current
 * SortableDestination, the presentation view, the sortable-items API, navigation, analytics and
 * the saved-state Bundle. The providers are stored untouched at construction. get() reads each
 * exactly once, in constructor order, and newInstance forwards them by position to the
 * DestinationSearchPresenter constructor.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination;
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi;

import javax.inject.Provider;
public final class DestinationSearchPresenter_Factory
    implements dagger.internal.Factory<DestinationSearchPresenter> {
  /**
   * Typed only as Provider<String>, so nothing in this class tells the screen apart from any other
   * String. The value is whatever the supplying binding returns.
   */
  private final Provider<String> screenProvider;

  private final Provider<SortableDestination> currentDestinationProvider;

  private final Provider<PresenterView<DestinationSearchPresentationModel>> viewProvider;

  private final Provider<SortableItemsApi> apiProvider;

  private final Provider<DestinationSearchNavigation> navigationProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Passed through without any check, so a null Bundle reaches the presenter unchanged.
   */
  private final Provider<Bundle> savedInstanceStateProvider;

  public DestinationSearchPresenter_Factory(Provider<String> screenProvider,
      Provider<SortableDestination> currentDestinationProvider,
      Provider<PresenterView<DestinationSearchPresentationModel>> viewProvider,
      Provider<SortableItemsApi> apiProvider, Provider<DestinationSearchNavigation> navigationProvider,
      Provider<Analytics> analyticsProvider, Provider<Bundle> savedInstanceStateProvider) {
    this.screenProvider = screenProvider;
    this.currentDestinationProvider = currentDestinationProvider;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  public static DestinationSearchPresenter_Factory create(Provider<String> screenProvider,
      Provider<SortableDestination> currentDestinationProvider,
      Provider<PresenterView<DestinationSearchPresentationModel>> viewProvider,
      Provider<SortableItemsApi> apiProvider, Provider<DestinationSearchNavigation> navigationProvider,
      Provider<Analytics> analyticsProvider, Provider<Bundle> savedInstanceStateProvider) {
    return new DestinationSearchPresenter_Factory(screenProvider, currentDestinationProvider, viewProvider, apiProvider, navigationProvider, analyticsProvider, savedInstanceStateProvider);
  }

  public static DestinationSearchPresenter newInstance(String screen,
      SortableDestination currentDestination,
      PresenterView<DestinationSearchPresentationModel> view, SortableItemsApi api,
      DestinationSearchNavigation navigation, Analytics analytics, Bundle savedInstanceState) {
    return new DestinationSearchPresenter(screen, currentDestination, view, api, navigation, analytics, savedInstanceState);
  }

  @Override
  public DestinationSearchPresenter get() {
    // Makes seven provider reads per presenter. If newInstance's parameter list changes, this call
    // must change in the same order, because the arguments are matched by position.
    return newInstance(screenProvider.get(), currentDestinationProvider.get(), viewProvider.get(), apiProvider.get(), navigationProvider.get(), analyticsProvider.get(), savedInstanceStateProvider.get());
  }
}
