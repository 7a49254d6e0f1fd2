package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigationImpl;

import lq.a_2;

import on.b_2;

import st.i0_2;

/**
 * Exposes UrlNavigationImpl as the UrlNavigation interface through ActivityModule.
 */
public final class ActivityModule_ProvideUrlNavigationFactory implements b_2<UrlNavigation> {
  private final a_2<UrlNavigationImpl> urlNavigationImplProvider;

  public ActivityModule_ProvideUrlNavigationFactory(
      a_2<UrlNavigationImpl> urlNavigationImplProvider) {
    this.urlNavigationImplProvider = urlNavigationImplProvider;
  }

  @Override
  public UrlNavigation get() {
    return provideUrlNavigation(urlNavigationImplProvider.get());
  }

  public static ActivityModule_ProvideUrlNavigationFactory create(
      a_2<UrlNavigationImpl> urlNavigationImplProvider) {
    return new ActivityModule_ProvideUrlNavigationFactory(urlNavigationImplProvider);
  }

  public static UrlNavigation provideUrlNavigation(UrlNavigationImpl delegate) {
    // The module may wrap the delegate or return it as is. The value is handed to i0_2.m before it
    // is returned.
    UrlNavigation navigation = ActivityModule.INSTANCE.provideUrlNavigation(delegate);
    i0_2.m(navigation);
    return navigation;
  }
}
