package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigationImpl;

import lq.a_2;

import on.b_2;

import st.i0_2;

/**
 * Exposes ShareNavigationImpl as the ShareNavigation interface through ActivityModule.
 */
public final class ActivityModule_ProvideShareNavigationFactory implements b_2<ShareNavigation> {
  private final a_2<ShareNavigationImpl> shareNavigationImplProvider;

  public ActivityModule_ProvideShareNavigationFactory(
      a_2<ShareNavigationImpl> shareNavigationImplProvider) {
    this.shareNavigationImplProvider = shareNavigationImplProvider;
  }

  @Override
  public ShareNavigation get() {
    return provideShareNavigation(shareNavigationImplProvider.get());
  }

  public static ActivityModule_ProvideShareNavigationFactory create(
      a_2<ShareNavigationImpl> shareNavigationImplProvider) {
    return new ActivityModule_ProvideShareNavigationFactory(shareNavigationImplProvider);
  }

  public static ShareNavigation provideShareNavigation(ShareNavigationImpl delegate) {
    // The module may wrap the delegate or return it as is. The value is handed to i0_2.m before it
    // is returned.
    ShareNavigation navigation = ActivityModule.INSTANCE.provideShareNavigation(delegate);
    i0_2.m(navigation);
    return navigation;
  }
}
