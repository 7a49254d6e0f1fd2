/*
 * Supplies SafetyMeasuresViewBinder objects, each built around a UIModuleActionListener taken from
 * a Provider. get asks the provider for a listener and hands it to newInstance, which constructs a
 * new binder on every call. create is a static shorthand for the constructor.
 */
package com.jaldavia.tiqetsapp.uimodules.binders;

import javax.inject.Provider;

import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener;

import dagger.internal.Factory;

public final class SafetyMeasuresViewBinder_Factory implements Factory<SafetyMeasuresViewBinder> {
  private final Provider<UIModuleActionListener> listenerProvider;

  public SafetyMeasuresViewBinder_Factory(Provider<UIModuleActionListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SafetyMeasuresViewBinder get() {
    return newInstance(listenerProvider.get());
  }

  public static SafetyMeasuresViewBinder_Factory create(
      Provider<UIModuleActionListener> listenerProvider) {
    return new SafetyMeasuresViewBinder_Factory(listenerProvider);
  }

  public static SafetyMeasuresViewBinder newInstance(UIModuleActionListener listener) {
    return new SafetyMeasuresViewBinder(listener);
  }
}
