/*
 * Supplies the SplashIdlingResource from IdlingResourceModule.provideSplashIdlingResource. The
 * module method takes no arguments, so the factory keeps no fields and a single instance is shared
 * through InstanceHolder.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jaldavia.tiqetsapp.util.espresso.SplashIdlingResource;

public final class IdlingResourceModule_ProvideSplashIdlingResourceFactory implements Factory<SplashIdlingResource> {
  public static IdlingResourceModule_ProvideSplashIdlingResourceFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Each call goes back to the module method, so whether callers share one SplashIdlingResource is
   * decided there; a null result throws NullPointerException.
   */
  public static SplashIdlingResource provideSplashIdlingResource() {
    SplashIdlingResource idlingResource = IdlingResourceModule.INSTANCE.provideSplashIdlingResource();
    Preconditions.checkNotNull(idlingResource);
    return idlingResource;
  }

  @Override
  public SplashIdlingResource get() {
    return provideSplashIdlingResource();
  }

  public static final class InstanceHolder {
    private static final IdlingResourceModule_ProvideSplashIdlingResourceFactory INSTANCE = new IdlingResourceModule_ProvideSplashIdlingResourceFactory();

    public static IdlingResourceModule_ProvideSplashIdlingResourceFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
