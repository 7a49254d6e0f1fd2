/*
 * Fills the presenter and localeHelper fields of a PersonalDetailsFragment from two providers.
 * injectMembers takes one value from each provider and writes it through the matching static
 * setter. Those setters can also be called on their own to set a single field without any
 * provider.
 */
package com.jaldavia.tiqetsapp.checkout.view;

import com.jaldavia.tiqetsapp.checkout.PersonalDetailsPresenter;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import hc.MembersInjector;

import ld.Provider;

public final class PersonalDetailsFragment_MembersInjector implements MembersInjector<PersonalDetailsFragment> {
  /**
   * Queried afresh on each injectMembers call; get() is never called before injection is
   * requested.
   */
  private final Provider<PersonalDetailsPresenter> presenterProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public PersonalDetailsFragment_MembersInjector(
      Provider<PersonalDetailsPresenter> presenterProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  /**
   * Factory that returns the same object as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<PersonalDetailsFragment> create(
      Provider<PersonalDetailsPresenter> presenterProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new PersonalDetailsFragment_MembersInjector(presenterProvider, localeHelperProvider);
  }

  /**
   * Assigns the field directly, so localeHelper must be accessible from this package. Neither
   * argument is checked for null.
   */
  public static void injectLocaleHelper(
      PersonalDetailsFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectPresenter(
      PersonalDetailsFragment instance, PersonalDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PersonalDetailsFragment instance) {
    // The presenter is fetched and assigned before the locale helper.
    injectPresenter(instance, presenterProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }
}
