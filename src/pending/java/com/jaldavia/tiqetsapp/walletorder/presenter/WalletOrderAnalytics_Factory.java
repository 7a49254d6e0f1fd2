/*
 * Creates a WalletOrderAnalytics from an Analytics and a SystemTime, either from two stored
 * providers via get() or straight from values via newInstance. create is a static wrapper over the
 * constructor.
 */
package com.jaldavia.tiqetsapp.walletorder.presenter;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.SystemTime;

import ic.Factory;

import ld.Provider;

public final class WalletOrderAnalytics_Factory implements Factory<WalletOrderAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SystemTime> systemTimeProvider;

  public WalletOrderAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SystemTime> systemTimeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public WalletOrderAnalytics get() {
    // Each call fetches both values afresh and constructs a new WalletOrderAnalytics; whether the
    // Analytics or SystemTime inside it is shared depends on the providers passed in.
    return newInstance(analyticsProvider.get(), systemTimeProvider.get());
  }

  public static WalletOrderAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<SystemTime> systemTimeProvider) {
    return new WalletOrderAnalytics_Factory(analyticsProvider, systemTimeProvider);
  }

  public static WalletOrderAnalytics newInstance(Analytics analytics, SystemTime systemTime) {
    return new WalletOrderAnalytics(analytics, systemTime);
  }
}
