/*
 * Fills the baseUrlRepository field of an already created BaseUrlChooserActivity with a value from
 * a provider; until injectMembers runs, the field keeps whatever it held before.
 */
package com.jaldavia.tiqetsapp.debug.view;

import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseUrlChooserActivity_MembersInjector implements MembersInjector<BaseUrlChooserActivity> {
  private final Provider<BaseUrlRepository> baseUrlRepositoryProvider;

  public BaseUrlChooserActivity_MembersInjector(
      Provider<BaseUrlRepository> baseUrlRepositoryProvider) {
    this.baseUrlRepositoryProvider = baseUrlRepositoryProvider;
  }

  public static MembersInjector<BaseUrlChooserActivity> create(
      Provider<BaseUrlRepository> baseUrlRepositoryProvider) {
    return new BaseUrlChooserActivity_MembersInjector(baseUrlRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseUrlChooserActivity instance) {
    // Asks the provider once per injection, so each activity gets what the provider hands out at
    // that moment.
    injectBaseUrlRepository(instance, baseUrlRepositoryProvider.get());
  }

  public static void injectBaseUrlRepository(BaseUrlChooserActivity instance,
      BaseUrlRepository baseUrlRepository) {
    // Direct field write, so the field cannot be private.
    instance.baseUrlRepository = baseUrlRepository;
  }
}
