/*
 * Fills the localeHelper and phoneNumberRepository fields of a SearchPhonePrefixActivity from two
 * providers. injectMembers pulls one value from each provider and assigns it through a static
 * setter. The setters are public so that one field can be set by hand without a provider.
 */
package com.jaldavia.tiqetsapp.checkout.view;

import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;

import hc.MembersInjector;

import ld.Provider;

public final class SearchPhonePrefixActivity_MembersInjector implements MembersInjector<SearchPhonePrefixActivity> {
  /**
   * Nothing is fetched from this provider until injectMembers runs, and each run calls get()
   * again.
   */
  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public SearchPhonePrefixActivity_MembersInjector(
      Provider<LocaleHelper> localeHelperProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.localeHelperProvider = localeHelperProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  /**
   * Static factory that wraps the constructor and returns the result as the interface type.
   */
  public static MembersInjector<SearchPhonePrefixActivity> create(
      Provider<LocaleHelper> localeHelperProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new SearchPhonePrefixActivity_MembersInjector(localeHelperProvider, phoneNumberRepositoryProvider);
  }

  public static void injectLocaleHelper(
      SearchPhonePrefixActivity instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }

  /**
   * Writes straight into the activity's field, which therefore cannot be private. No null checks
   * are made.
   */
  public static void injectPhoneNumberRepository(
      SearchPhonePrefixActivity instance, PhoneNumberRepository phoneNumberRepository) {
    instance.phoneNumberRepository = phoneNumberRepository;
  }

  @Override
  public void injectMembers(SearchPhonePrefixActivity instance) {
    // The locale helper is fetched and assigned first, then the phone number repository.
    injectLocaleHelper(instance, localeHelperProvider.get());
    injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
  }
}
