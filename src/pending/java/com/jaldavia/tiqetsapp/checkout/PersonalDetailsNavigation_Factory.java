/*
 * Produces PersonalDetailsNavigation objects from a Fragment and an ErrorNavigation. Both are read
 * through providers only when get() runs and are passed to the constructor through newInstance().
 */
package com.jaldavia.tiqetsapp.checkout;

import androidx.fragment.app.Fragment;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsNavigation_Factory implements Factory<PersonalDetailsNavigation> {
  /**
   * This AndroidX Fragment is passed to the navigation without any lifecycle check, so the
   * provider binding alone decides which fragment is used. Each get() reads it again and builds a
   * new PersonalDetailsNavigation.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ErrorNavigation> errorNavigationProvider;

  public PersonalDetailsNavigation_Factory(Provider<Fragment> fragmentProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    this.fragmentProvider = fragmentProvider;
    this.errorNavigationProvider = errorNavigationProvider;
  }

  public static PersonalDetailsNavigation_Factory create(Provider<Fragment> fragmentProvider,
      Provider<ErrorNavigation> errorNavigationProvider) {
    return new PersonalDetailsNavigation_Factory(fragmentProvider, errorNavigationProvider);
  }

  public static PersonalDetailsNavigation newInstance(Fragment fragment,
      ErrorNavigation errorNavigation) {
    return new PersonalDetailsNavigation(fragment, errorNavigation);
  }

  @Override
  public PersonalDetailsNavigation get() {
    return newInstance(fragmentProvider.get(), errorNavigationProvider.get());
  }
}
