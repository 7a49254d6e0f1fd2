/*
 * Produces DestinationSearchNavigation objects tied to a DestinationSearchActivity and an
 * ErrorNavigation. Its activity provider is typed to the concrete DestinationSearchActivity rather
 * than Activity as in SettingsCurrencyNavigation_Factory, so the binding graph must supply that
 * exact class. Each get() asks both providers for a value and builds a new navigation object from
 * them. The factory holds only the two provider references.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.sortableitems.view.DestinationSearchActivity;

import javax.inject.Provider;
public final class DestinationSearchNavigation_Factory
    implements dagger.internal.Factory<DestinationSearchNavigation> {
  private final Provider<DestinationSearchActivity> activityProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  public DestinationSearchNavigation_Factory(
      Provider<DestinationSearchActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    this.activityProvider = activityProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static DestinationSearchNavigation_Factory create(
      Provider<DestinationSearchActivity> activityProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    return new DestinationSearchNavigation_Factory(activityProvider, errorNavigationProvider);
  }

  public static DestinationSearchNavigation newInstance(DestinationSearchActivity activity,
      ErrorNavigation errorNavigation) {
    return new DestinationSearchNavigation(activity, errorNavigation);
  }

  @Override
  public DestinationSearchNavigation get() {
    return newInstance(activityProvider.get(), errorNavigationProvider.get());
  }
}
