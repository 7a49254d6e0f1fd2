package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigationImpl;

import lq.a_2;

import on.b_2;

import st.i0_2;

/**
 * Exposes ErrorNavigationImpl as the ErrorNavigation interface through ActivityModule.
 */
public final class ActivityModule_ProvideErrorNavigationFactory implements b_2<ErrorNavigation> {
  private final a_2<ErrorNavigationImpl> errorNavigationImplProvider;

  public ActivityModule_ProvideErrorNavigationFactory(
      a_2<ErrorNavigationImpl> errorNavigationImplProvider) {
    this.errorNavigationImplProvider = errorNavigationImplProvider;
  }

  @Override
  public ErrorNavigation get() {
    return provideErrorNavigation(errorNavigationImplProvider.get());
  }

  public static ActivityModule_ProvideErrorNavigationFactory create(
      a_2<ErrorNavigationImpl> errorNavigationImplProvider) {
    return new ActivityModule_ProvideErrorNavigationFactory(errorNavigationImplProvider);
  }

  public static ErrorNavigation provideErrorNavigation(ErrorNavigationImpl delegate) {
    // The module may wrap the delegate or return it as is. Callers get whatever it returns,
    // checked by i0_2.m.
    ErrorNavigation navigation = ActivityModule.INSTANCE.provideErrorNavigation(delegate);
    i0_2.m(navigation);
    return navigation;
  }
}
