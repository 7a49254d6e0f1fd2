/*
 * Provides ShareNavigation from a ShareNavigationImpl taken from its provider, routed through
 * ActivityModule.INSTANCE.provideShareNavigation; create() builds the factory and
 * provideShareNavigation can be called without one.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigationImpl;

public final class ActivityModule_ProvideShareNavigationFactory implements Factory<ShareNavigation> {
  private final Provider<ShareNavigationImpl> shareNavigationImplProvider;

  public ActivityModule_ProvideShareNavigationFactory(
      Provider<ShareNavigationImpl> shareNavigationImplProvider) {
    this.shareNavigationImplProvider = shareNavigationImplProvider;
  }

  @Override
  public ShareNavigation get() {
    // The provider is asked again on every call.
    return provideShareNavigation(shareNavigationImplProvider.get());
  }

  public static ActivityModule_ProvideShareNavigationFactory create(
      Provider<ShareNavigationImpl> shareNavigationImplProvider) {
    return new ActivityModule_ProvideShareNavigationFactory(shareNavigationImplProvider);
  }

  public static ShareNavigation provideShareNavigation(ShareNavigationImpl delegate) {
    ShareNavigation navigation = ActivityModule.INSTANCE.provideShareNavigation(delegate);
    // Throws a NullPointerException when the module returns null, so nothing downstream needs its
    // own null check for this value.
    Preconditions.checkNotNullFromProvides(navigation);
    return navigation;
  }
}
