/*
 * Creates PercentageFormat instances for Dagger from a single LocaleHelper provider. get() reads
 * that provider on every call and passes the helper through newInstance to the PercentageFormat
 * constructor, so each call builds a new formatter.
 */
package com.jaldavia.tiqetsapp.checkout.data;

import com.jaldavia.tiqetsapp.util.LocaleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PercentageFormat_Factory implements Factory<PercentageFormat> {
  private final Provider<LocaleHelper> localeHelperProvider;

  public PercentageFormat_Factory(Provider<LocaleHelper> localeHelperProvider) {
    this.localeHelperProvider = localeHelperProvider;
  }

  @Override
  public PercentageFormat get() {
    return newInstance(localeHelperProvider.get());
  }

  public static PercentageFormat_Factory create(Provider<LocaleHelper> localeHelperProvider) {
    return new PercentageFormat_Factory(localeHelperProvider);
  }

  public static PercentageFormat newInstance(LocaleHelper localeHelper) {
    return new PercentageFormat(localeHelper);
  }
}
