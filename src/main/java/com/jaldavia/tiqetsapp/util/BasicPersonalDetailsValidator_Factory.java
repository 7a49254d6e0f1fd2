/*
 * Builds BasicPersonalDetailsValidator objects for Dagger from a Context provider and a
 * PhoneNumberRepository provider. The providers are stored at construction and only queried when
 * get is called, so each get produces a new validator from whatever values the providers return at
 * that moment.
 */
package com.jaldavia.tiqetsapp.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;

public final class BasicPersonalDetailsValidator_Factory implements Factory<BasicPersonalDetailsValidator> {
  private final Provider<Context> contextProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public BasicPersonalDetailsValidator_Factory(Provider<Context> contextProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public BasicPersonalDetailsValidator get() {
    // Context is fetched before the phone number repository, matching the order of the validator
    // constructor's arguments.
    return newInstance(contextProvider.get(), phoneNumberRepositoryProvider.get());
  }

  public static BasicPersonalDetailsValidator_Factory create(Provider<Context> contextProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new BasicPersonalDetailsValidator_Factory(contextProvider, phoneNumberRepositoryProvider);
  }

  /**
   * Lets callers build a validator directly from ready values without going through providers.
   */
  public static BasicPersonalDetailsValidator newInstance(Context context,
      PhoneNumberRepository phoneNumberRepository) {
    return new BasicPersonalDetailsValidator(context, phoneNumberRepository);
  }
}
