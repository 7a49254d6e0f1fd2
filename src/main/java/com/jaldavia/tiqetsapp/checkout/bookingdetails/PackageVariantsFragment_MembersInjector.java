/*
 * Dagger members injector that sets the presenter field of a PackageVariantsFragment. It uses
 * either its stored provider or a presenter passed directly to the static injectPresenter.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackageVariantsFragment_MembersInjector implements MembersInjector<PackageVariantsFragment> {
  private final Provider<PackageVariantsPresenter> presenterProvider;

  public PackageVariantsFragment_MembersInjector(
      Provider<PackageVariantsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackageVariantsFragment> create(
      Provider<PackageVariantsPresenter> presenterProvider) {
    return new PackageVariantsFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(PackageVariantsFragment instance,
      PackageVariantsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PackageVariantsFragment instance) {
    // The provider is asked again on every call, so reuse depends on its scope.
    injectPresenter(instance, presenterProvider.get());
  }
}
