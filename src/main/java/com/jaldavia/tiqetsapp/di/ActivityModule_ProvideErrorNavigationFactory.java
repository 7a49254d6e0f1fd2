/*
 * Supplies the ErrorNavigation interface by taking an ErrorNavigationImpl from its provider and
 * running it through ActivityModule.INSTANCE.provideErrorNavigation, so dependents see only the
 * interface. Each get() repeats this with no caching here.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigationImpl;

public final class ActivityModule_ProvideErrorNavigationFactory implements Factory<ErrorNavigation> {
  private final Provider<ErrorNavigationImpl> errorNavigationImplProvider;

  public ActivityModule_ProvideErrorNavigationFactory(
      Provider<ErrorNavigationImpl> errorNavigationImplProvider) {
    this.errorNavigationImplProvider = errorNavigationImplProvider;
  }

  @Override
  public ErrorNavigation get() {
    return provideErrorNavigation(errorNavigationImplProvider.get());
  }

  public static ActivityModule_ProvideErrorNavigationFactory create(
      Provider<ErrorNavigationImpl> errorNavigationImplProvider) {
    return new ActivityModule_ProvideErrorNavigationFactory(errorNavigationImplProvider);
  }

  public static ErrorNavigation provideErrorNavigation(ErrorNavigationImpl delegate) {
    // What comes back for the delegate is up to the module method; this factory adds only the null
    // check below, which throws rather than returning null.
    ErrorNavigation navigation = ActivityModule.INSTANCE.provideErrorNavigation(delegate);
    Preconditions.checkNotNullFromProvides(navigation);
    return navigation;
  }
}
