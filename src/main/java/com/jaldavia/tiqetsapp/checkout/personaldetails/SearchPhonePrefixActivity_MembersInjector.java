/*
 * Fills the localeHelper and phoneNumberRepository fields of a SearchPhonePrefixActivity that was
 * created elsewhere. injectMembers() resolves each provider once per call and assigns the results
 * through the static helpers. Those helpers write the fields directly, so the fields must stay
 * visible inside this package.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails;

import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchPhonePrefixActivity_MembersInjector implements MembersInjector<SearchPhonePrefixActivity> {
  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public SearchPhonePrefixActivity_MembersInjector(Provider<LocaleHelper> localeHelperProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.localeHelperProvider = localeHelperProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchPhonePrefixActivity instance) {
    // The locale helper is set before the phone number repository. Neither assignment reads the
    // other field.
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
  }

  public static MembersInjector<SearchPhonePrefixActivity> create(
      Provider<LocaleHelper> localeHelperProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new SearchPhonePrefixActivity_MembersInjector(localeHelperProvider, phoneNumberRepositoryProvider);
  }

  public static void injectLocaleHelper(SearchPhonePrefixActivity instance,
      LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  /**
   * Only sets the field. The repository instance is whatever the provider's binding returns.
   */
  public static void injectPhoneNumberRepository(SearchPhonePrefixActivity instance,
      PhoneNumberRepository phoneNumberRepository) {
    instance.phoneNumberRepository = phoneNumberRepository;
  }
}
