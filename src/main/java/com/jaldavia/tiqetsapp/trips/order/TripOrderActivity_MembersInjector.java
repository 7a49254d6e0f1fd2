/*
 * Assigns the presenter, list adapter and crash logger fields of a TripOrderActivity under
 * Dagger's MembersInjector contract. The three providers are stored at construction. On each call,
 * injectMembers reads every provider once and passes the result to a static setter that writes the
 * activity's field directly, so those fields must be reachable from this package.
 */
package com.jaldavia.tiqetsapp.trips.order;

import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

public final class TripOrderActivity_MembersInjector implements dagger.MembersInjector<TripOrderActivity> {
  private final Provider<TripOrderPresenter> presenterProvider;

  private final Provider<TripOrderAdapter> adapterProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public TripOrderActivity_MembersInjector(Provider<TripOrderPresenter> presenterProvider,
      Provider<TripOrderAdapter> adapterProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  public static dagger.MembersInjector<TripOrderActivity> create(
      Provider<TripOrderPresenter> presenterProvider, Provider<TripOrderAdapter> adapterProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new TripOrderActivity_MembersInjector(presenterProvider, adapterProvider, crashlyticsLoggerProvider);
  }

  public static void injectAdapter(TripOrderActivity instance, TripOrderAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCrashlyticsLogger(TripOrderActivity instance,
      CrashlyticsLogger crashlyticsLogger) {
    instance.crashlyticsLogger = crashlyticsLogger;
  }

  public static void injectPresenter(TripOrderActivity instance, TripOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(TripOrderActivity instance) {
    // The order is presenter, then adapter, then logger, so a provider that throws leaves the
    // later fields unset; calling again re-reads every provider.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCrashlyticsLogger(instance, crashlyticsLoggerProvider.get());
  }
}
