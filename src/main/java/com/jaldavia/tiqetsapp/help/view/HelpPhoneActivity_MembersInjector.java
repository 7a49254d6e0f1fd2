/*
 * Injects Analytics and ErrorNavigation into a HelpPhoneActivity after it has been created,
 * because Android builds activities itself rather than through an injectable constructor.
 * injectMembers() resolves both providers on each call, analytics first. The static setters then
 * assign the fields directly, which is why those fields cannot be private. Both fields stay unset
 * until injectMembers runs, so the activity must not read them before that point.
 */
package com.jaldavia.tiqetsapp.help.view;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the analytics and navigation fields of a HelpPhoneActivity that already exists.
 */
public final class HelpPhoneActivity_MembersInjector implements MembersInjector<HelpPhoneActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ErrorNavigation> navigationProvider;

  public HelpPhoneActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<ErrorNavigation> navigationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<HelpPhoneActivity> create(Provider<Analytics> analyticsProvider, Provider<ErrorNavigation> navigationProvider) {
    return new HelpPhoneActivity_MembersInjector(analyticsProvider, navigationProvider);
  }

  @Override
  public void injectMembers(HelpPhoneActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectAnalytics(HelpPhoneActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigation(HelpPhoneActivity instance, ErrorNavigation navigation) {
    instance.navigation = navigation;
  }
}
