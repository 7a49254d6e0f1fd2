package com.jaldavia.tiqetsapp.di;

import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigationImpl;

import lq.a_2;

import on.b_2;

import st.i0_2;

/**
 * Exposes MessageNavigationImpl as the MessageNavigation interface through ActivityModule.
 */
public final class ActivityModule_ProvideMessageNavigationFactory implements b_2<MessageNavigation> {
  private final a_2<MessageNavigationImpl> messageNavigationImplProvider;

  public ActivityModule_ProvideMessageNavigationFactory(
      a_2<MessageNavigationImpl> messageNavigationImplProvider) {
    this.messageNavigationImplProvider = messageNavigationImplProvider;
  }

  @Override
  public MessageNavigation get() {
    return provideMessageNavigation(messageNavigationImplProvider.get());
  }

  public static ActivityModule_ProvideMessageNavigationFactory create(
      a_2<MessageNavigationImpl> messageNavigationImplProvider) {
    return new ActivityModule_ProvideMessageNavigationFactory(messageNavigationImplProvider);
  }

  public static MessageNavigation provideMessageNavigation(MessageNavigationImpl delegate) {
    // The module may wrap the delegate or return it as is. The value is handed to i0_2.m before it
    // is returned to callers.
    MessageNavigation navigation = ActivityModule.INSTANCE.provideMessageNavigation(delegate);
    i0_2.m(navigation);
    return navigation;
  }
}
