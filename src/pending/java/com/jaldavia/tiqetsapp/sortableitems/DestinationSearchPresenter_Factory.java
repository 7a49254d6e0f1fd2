package com.jaldavia.tiqetsapp.sortableitems;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination;
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi;

import ld.a_2;

/**
 * Builds a DestinationSearchPresenter from seven providers. A new presenter is made, and every
 * provider queried, on each get().
 */
public final class DestinationSearchPresenter_Factory
    implements ic.b_2<DestinationSearchPresenter> {
  /**
   * The screen is supplied as a plain String, so the String type alone does not distinguish it
   * from other String bindings.
   */
  private final a_2<String> screenProvider;

  private final a_2<SortableDestination> currentDestinationProvider;

  private final a_2<PresenterView<DestinationSearchPresentationModel>> viewProvider;

  private final a_2<SortableItemsApi> apiProvider;

  private final a_2<DestinationSearchNavigation> navigationProvider;

  private final a_2<Analytics> analyticsProvider;

  private final a_2<Bundle> savedInstanceStateProvider;

  public DestinationSearchPresenter_Factory(a_2<String> screenProvider,
      a_2<SortableDestination> currentDestinationProvider,
      a_2<PresenterView<DestinationSearchPresentationModel>> viewProvider,
      a_2<SortableItemsApi> apiProvider, a_2<DestinationSearchNavigation> navigationProvider,
      a_2<Analytics> analyticsProvider, a_2<Bundle> savedInstanceStateProvider) {
    this.screenProvider = screenProvider;
    this.currentDestinationProvider = currentDestinationProvider;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  public static DestinationSearchPresenter_Factory create(a_2<String> screenProvider,
      a_2<SortableDestination> currentDestinationProvider,
      a_2<PresenterView<DestinationSearchPresentationModel>> viewProvider,
      a_2<SortableItemsApi> apiProvider, a_2<DestinationSearchNavigation> navigationProvider,
      a_2<Analytics> analyticsProvider, a_2<Bundle> savedInstanceStateProvider) {
    return new DestinationSearchPresenter_Factory(screenProvider, currentDestinationProvider, viewProvider, apiProvider, navigationProvider, analyticsProvider, savedInstanceStateProvider);
  }

  /**
   * Parameter order must match the DestinationSearchPresenter constructor. Note that the view
   * comes before the api here, unlike in the factory constructor's field grouping.
   */
  public static DestinationSearchPresenter newInstance(String screen,
      SortableDestination currentDestination,
      PresenterView<DestinationSearchPresentationModel> view, SortableItemsApi api,
      DestinationSearchNavigation navigation, Analytics analytics, Bundle savedInstanceState) {
    return new DestinationSearchPresenter(screen, currentDestination, view, api, navigation, analytics, savedInstanceState);
  }

  @Override
  public DestinationSearchPresenter get() {
    // Providers are queried in declaration order, screen first and saved state last, once per
    // presenter created.
    return newInstance(screenProvider.get(), currentDestinationProvider.get(), viewProvider.get(), apiProvider.get(), navigationProvider.get(), analyticsProvider.get(), savedInstanceStateProvider.get());
  }
}
