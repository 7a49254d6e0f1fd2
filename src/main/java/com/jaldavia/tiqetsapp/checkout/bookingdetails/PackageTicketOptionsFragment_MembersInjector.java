/*
 * Dagger members injector that fills the presenter and localeHelper fields of a
 * PackageTicketOptionsFragment. The constructor or create only stores the two providers.
 * injectMembers then takes one value from each provider and assigns it through the static inject
 * methods, which other Dagger code can also call directly with ready values.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails;

import com.jaldavia.tiqetsapp.util.LocaleHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackageTicketOptionsFragment_MembersInjector implements MembersInjector<PackageTicketOptionsFragment> {
  private final Provider<PackageTicketOptionsPresenter> presenterProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public PackageTicketOptionsFragment_MembersInjector(Provider<PackageTicketOptionsPresenter> presenterProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  public static MembersInjector<PackageTicketOptionsFragment> create(
      Provider<PackageTicketOptionsPresenter> presenterProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new PackageTicketOptionsFragment_MembersInjector(presenterProvider, localeHelperProvider);
  }

  public static void injectLocaleHelper(PackageTicketOptionsFragment instance,
      LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectPresenter(PackageTicketOptionsFragment instance,
      PackageTicketOptionsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PackageTicketOptionsFragment instance) {
    // The presenter is assigned before localeHelper. Each call asks both providers again, so
    // whether a fragment gets a shared or fresh instance depends on how each provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }
}
