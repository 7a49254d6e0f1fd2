package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.base.navigation.MailNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MailNavigationImpl;

import lq.a_2;

import on.b_2;

import st.i0_2;

/**
 * Exposes MailNavigationImpl as the MailNavigation interface through ActivityModule.
 */
public final class ActivityModule_ProvideMailNavigationFactory implements b_2<MailNavigation> {
  private final a_2<MailNavigationImpl> mailNavigationImplProvider;

  public ActivityModule_ProvideMailNavigationFactory(
      a_2<MailNavigationImpl> mailNavigationImplProvider) {
    this.mailNavigationImplProvider = mailNavigationImplProvider;
  }

  @Override
  public MailNavigation get() {
    return provideMailNavigation(mailNavigationImplProvider.get());
  }

  public static ActivityModule_ProvideMailNavigationFactory create(
      a_2<MailNavigationImpl> mailNavigationImplProvider) {
    return new ActivityModule_ProvideMailNavigationFactory(mailNavigationImplProvider);
  }

  public static MailNavigation provideMailNavigation(MailNavigationImpl delegate) {
    // The module may wrap the delegate or return it as is. The value is handed to i0_2.m before it
    // is returned.
    MailNavigation navigation = ActivityModule.INSTANCE.provideMailNavigation(delegate);
    i0_2.m(navigation);
    return navigation;
  }
}
