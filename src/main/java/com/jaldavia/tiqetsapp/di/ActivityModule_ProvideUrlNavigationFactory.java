/*
 * Resolves UrlNavigation by asking its provider for a UrlNavigationImpl and letting
 * ActivityModule.INSTANCE.provideUrlNavigation turn it into the interface value that dependents
 * receive.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigationImpl;

public final class ActivityModule_ProvideUrlNavigationFactory implements Factory<UrlNavigation> {
  private final Provider<UrlNavigationImpl> urlNavigationImplProvider;

  public ActivityModule_ProvideUrlNavigationFactory(
      Provider<UrlNavigationImpl> urlNavigationImplProvider) {
    this.urlNavigationImplProvider = urlNavigationImplProvider;
  }

  @Override
  public UrlNavigation get() {
    return provideUrlNavigation(urlNavigationImplProvider.get());
  }

  public static ActivityModule_ProvideUrlNavigationFactory create(
      Provider<UrlNavigationImpl> urlNavigationImplProvider) {
    return new ActivityModule_ProvideUrlNavigationFactory(urlNavigationImplProvider);
  }

  public static UrlNavigation provideUrlNavigation(UrlNavigationImpl delegate) {
    UrlNavigation navigation = ActivityModule.INSTANCE.provideUrlNavigation(delegate);
    // A null result is rejected with a NullPointerException before it is returned, so callers of
    // get() and of this static method both get a non-null value.
    Preconditions.checkNotNullFromProvides(navigation);
    return navigation;
  }
}
