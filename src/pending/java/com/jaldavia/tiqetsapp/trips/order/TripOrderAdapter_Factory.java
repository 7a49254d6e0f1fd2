/*
 * Turns four dependency providers into trip order adapters for injection. The constructor or
 * create stores the providers unevaluated. Each get then pulls one value from every provider and
 * passes them through newInstance to the adapter constructor.
 */
package com.jaldavia.tiqetsapp.trips.order;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new adapter on each get. The toolbar view and lifecycle owner come from providers, so
 * they must be available when this runs.
 */
public final class TripOrderAdapter_Factory implements Factory<TripOrderAdapter> {
  /**
   * Queried afresh on every get, so whether adapters share a presenter depends on how this
   * provider itself is scoped.
   */
  private final Provider<TripOrderPresenter> presenterProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

  /**
   * Typed only as View, so whatever view this provider returns is accepted as the toolbar with no
   * further check.
   */
  private final Provider<View> toolbarProvider;

  public TripOrderAdapter_Factory(Provider<TripOrderPresenter> presenterProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      Provider<View> toolbarProvider) {
    this.presenterProvider = presenterProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.defaultViewHolderBindersProvider = defaultViewHolderBindersProvider;
    this.toolbarProvider = toolbarProvider;
  }

  public static TripOrderAdapter_Factory create(Provider<TripOrderPresenter> presenterProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider,
      Provider<View> toolbarProvider) {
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
    // Java evaluates these provider calls left to right, so if one throws, the later ones are
    // never called and no adapter is built.
    return newInstance(presenterProvider.get(), lifecycleOwnerProvider.get(), defaultViewHolderBindersProvider.get(), toolbarProvider.get());
  }
}
