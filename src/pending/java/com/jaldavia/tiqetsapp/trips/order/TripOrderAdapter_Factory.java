package com.jaldavia.tiqetsapp.trips.order;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;

import lq.a_2;

import on.b_2;

/**
 * Creates a new adapter on each get. The toolbar view and lifecycle owner come from providers, so
 * they must be available when this runs.
 */
public final class TripOrderAdapter_Factory implements b_2<TripOrderAdapter> {
  private final a_2<TripOrderPresenter> presenterProvider;

  private final a_2<LifecycleOwner> lifecycleOwnerProvider;

  private final a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  private final a_2<View> toolbarProvider;

  public TripOrderAdapter_Factory(a_2<TripOrderPresenter> presenterProvider,
      a_2<LifecycleOwner> lifecycleOwnerProvider,
      a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      a_2<View> toolbarProvider) {
    this.presenterProvider = presenterProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
    this.toolbarProvider = toolbarProvider;
  }

  public static TripOrderAdapter_Factory create(a_2<TripOrderPresenter> presenterProvider,
      a_2<LifecycleOwner> lifecycleOwnerProvider,
      a_2<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      a_2<View> toolbarProvider) {
    return new TripOrderAdapter_Factory(presenterProvider, lifecycleOwnerProvider, defaultViewHolderBindersProvider, toolbarProvider);
  }

  public static TripOrderAdapter newInstance(TripOrderPresenter presenter,
      LifecycleOwner lifecycleOwner, DefaultViewHolderBinders defaultViewHolderBinders, View toolbar) {
    // Constructor order is presenter, lifecycle owner, binders, toolbar; keep this in step with
    // the adapter's constructor.
    return new TripOrderAdapter(presenter, lifecycleOwner, defaultViewHolderBinders, toolbar);
  }

  @Override
  public TripOrderAdapter get() {
    return newInstance(presenterProvider.get(), lifecycleOwnerProvider.get(), defaultViewHolderBindersProvider.get(), toolbarProvider.get());
  }
}
