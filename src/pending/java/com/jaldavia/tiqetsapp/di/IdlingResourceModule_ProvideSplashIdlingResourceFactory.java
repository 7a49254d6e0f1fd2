package com.jaldavia.tiqetsapp.di;

import idling.IdlingResource;

import factory.Factory;

import checks.Preconditions;

/**
 * Takes no dependencies, so create() always returns the single instance kept in InstanceHolder.
 */
public final class IdlingResourceModule_ProvideSplashIdlingResourceFactory implements Factory<IdlingResource> {
  public static IdlingResourceModule_ProvideSplashIdlingResourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static IdlingResource provideSplashIdlingResource() {
    // Each get() calls the module method again; whether the IdlingResource is the same each time
    // depends on IdlingResourceModule.
    IdlingResource idlingResource = IdlingResourceModule.INSTANCE.provideSplashIdlingResource();
    Preconditions.checkNotNull(idlingResource);
    return idlingResource;
  }

  @Override
  public IdlingResource get() {
    return provideSplashIdlingResource();
  }

  /**
   * Lazily created holder for the shared factory; class initialization makes the first access
   * thread safe.
   */
  public static final class InstanceHolder {
    private static final IdlingResourceModule_ProvideSplashIdlingResourceFactory INSTANCE = new IdlingResourceModule_ProvideSplashIdlingResourceFactory();

    public static IdlingResourceModule_ProvideSplashIdlingResourceFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
