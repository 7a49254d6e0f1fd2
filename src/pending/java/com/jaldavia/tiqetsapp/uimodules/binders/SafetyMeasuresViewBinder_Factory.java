package com.jaldavia.tiqetsapp.uimodules.binders;

import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener;

import ic.b_2;

/**
 * Builds a SafetyMeasuresViewBinder around a UIModuleActionListener taken from listenerProvider.
 */
public final class SafetyMeasuresViewBinder_Factory implements b_2<SafetyMeasuresViewBinder> {
  private final ld.a_2<UIModuleActionListener> listenerProvider;

  public SafetyMeasuresViewBinder_Factory(ld.a_2<UIModuleActionListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SafetyMeasuresViewBinder get() {
    // The provider is read again on each call, so separate binders may hold different listeners if
    // the provider returns different ones.
    return newInstance(listenerProvider.get());
  }

  public static SafetyMeasuresViewBinder_Factory create(
      ld.a_2<UIModuleActionListener> listenerProvider) {
    return new SafetyMeasuresViewBinder_Factory(listenerProvider);
  }

  public static SafetyMeasuresViewBinder newInstance(UIModuleActionListener listener) {
    return new SafetyMeasuresViewBinder(listener);
  }
}
