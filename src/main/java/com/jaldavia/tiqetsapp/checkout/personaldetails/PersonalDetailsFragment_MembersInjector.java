/*
 * Fills the presenter and localeHelper fields of a PersonalDetailsFragment that was created
 * elsewhere. injectMembers() resolves each provider once per call and assigns the results through
 * the static inject helpers. Those helpers write the fields directly, so the fields must stay
 * visible inside this package.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails;

import javax.inject.Provider;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import dagger.MembersInjector;

public final class PersonalDetailsFragment_MembersInjector implements MembersInjector<PersonalDetailsFragment> {
  private final Provider<PersonalDetailsPresenter> presenterProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public PersonalDetailsFragment_MembersInjector(Provider<PersonalDetailsPresenter> presenterProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  @Override
  public void injectMembers(PersonalDetailsFragment instance) {
    // The presenter is assigned before the locale helper. Neither assignment reads the other
    // field.
    injectPresenter(instance, presenterProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  public static MembersInjector<PersonalDetailsFragment> create(
      Provider<PersonalDetailsPresenter> presenterProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new PersonalDetailsFragment_MembersInjector(presenterProvider, localeHelperProvider);
  }

  /**
   * Only sets the field. Passing null leaves the fragment with a null helper.
   */
  public static void injectLocaleHelper(PersonalDetailsFragment instance,
      LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  public static void injectPresenter(PersonalDetailsFragment instance,
      PersonalDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
