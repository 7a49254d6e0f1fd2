/*
 * Supplies AndroidMediaFileReader instances for Dagger. get reads a Context from the injected
 * provider and hands it to newInstance, which calls the reader's constructor, so every get yields
 * a fresh reader.
 */
package com.jaldavia.tiqetsapp.persistence;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AndroidMediaFileReader_Factory implements Factory<AndroidMediaFileReader> {
  private final Provider<Context> applicationContextProvider;

  public AndroidMediaFileReader_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AndroidMediaFileReader get() {
    return newInstance(applicationContextProvider.get());
  }

  public static AndroidMediaFileReader_Factory create(
      Provider<Context> applicationContextProvider) {
    return new AndroidMediaFileReader_Factory(applicationContextProvider);
  }

  /**
   * Usable directly when a Context is already at hand, bypassing the provider.
   */
  public static AndroidMediaFileReader newInstance(Context applicationContext) {
    return new AndroidMediaFileReader(applicationContext);
  }
}
