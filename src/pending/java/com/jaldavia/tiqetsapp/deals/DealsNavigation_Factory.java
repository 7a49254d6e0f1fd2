/*
 * Supplies DealsNavigation objects built around a DealsFragment: get asks the fragment provider on
 * every call and wraps the result in a new DealsNavigation, while create and newInstance let
 * callers build the factory or the object directly.
 */
package com.jaldavia.tiqetsapp.deals;

import com.jaldavia.tiqetsapp.deals.view.DealsFragment;

import ic.Factory;

import ld.Provider;

public final class DealsNavigation_Factory implements Factory<DealsNavigation> {
  private final Provider<DealsFragment> fragmentProvider;

  public DealsNavigation_Factory(Provider<DealsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DealsNavigation get() {
    return newInstance(fragmentProvider.get());
  }

  public static DealsNavigation_Factory create(Provider<DealsFragment> fragmentProvider) {
    return new DealsNavigation_Factory(fragmentProvider);
  }

  public static DealsNavigation newInstance(DealsFragment fragment) {
    return new DealsNavigation(fragment);
  }
}
