/*
 * Binds MailNavigation to an implementation: get() takes a MailNavigationImpl from its provider
 * and passes it through ActivityModule.INSTANCE.provideMailNavigation, repeating the call each
 * time since nothing is stored here.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.base.navigation.MailNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MailNavigationImpl;

public final class ActivityModule_ProvideMailNavigationFactory implements Factory<MailNavigation> {
  private final Provider<MailNavigationImpl> mailNavigationImplProvider;

  public ActivityModule_ProvideMailNavigationFactory(
      Provider<MailNavigationImpl> mailNavigationImplProvider) {
    this.mailNavigationImplProvider = mailNavigationImplProvider;
  }

  @Override
  public MailNavigation get() {
    return provideMailNavigation(mailNavigationImplProvider.get());
  }

  public static ActivityModule_ProvideMailNavigationFactory create(
      Provider<MailNavigationImpl> mailNavigationImplProvider) {
    return new ActivityModule_ProvideMailNavigationFactory(mailNavigationImplProvider);
  }

  public static MailNavigation provideMailNavigation(MailNavigationImpl delegate) {
    MailNavigation navigation = ActivityModule.INSTANCE.provideMailNavigation(delegate);
    // Stops a null result at this point with a NullPointerException, so a missing navigation fails
    // when it is built rather than later in a dependent.
    Preconditions.checkNotNullFromProvides(navigation);
    return navigation;
  }
}
