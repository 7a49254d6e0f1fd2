/*
 * Hands out MessageNavigation by pulling a MessageNavigationImpl from its provider and giving it
 * to ActivityModule.INSTANCE.provideMessageNavigation. Dependents ask for the interface, and the
 * static method lets callers that already own an implementation skip the provider.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigationImpl;

public final class ActivityModule_ProvideMessageNavigationFactory implements Factory<MessageNavigation> {
  private final Provider<MessageNavigationImpl> messageNavigationImplProvider;

  public ActivityModule_ProvideMessageNavigationFactory(
      Provider<MessageNavigationImpl> messageNavigationImplProvider) {
    this.messageNavigationImplProvider = messageNavigationImplProvider;
  }

  @Override
  public MessageNavigation get() {
    // Reads the provider on every call.
    return provideMessageNavigation(messageNavigationImplProvider.get());
  }

  public static ActivityModule_ProvideMessageNavigationFactory create(
      Provider<MessageNavigationImpl> messageNavigationImplProvider) {
    return new ActivityModule_ProvideMessageNavigationFactory(messageNavigationImplProvider);
  }

  public static MessageNavigation provideMessageNavigation(MessageNavigationImpl delegate) {
    MessageNavigation navigation = ActivityModule.INSTANCE.provideMessageNavigation(delegate);
    // A null from the module method is turned into a NullPointerException here, so get() never
    // returns null.
    Preconditions.checkNotNullFromProvides(navigation);
    return navigation;
  }
}
