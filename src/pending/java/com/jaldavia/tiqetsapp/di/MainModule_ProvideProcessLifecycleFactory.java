package com.jaldavia.tiqetsapp.di;

import androidx.lifecycle.b0_2;

import dagger.internal.Factory;

import st.i0_2;

/**
 * Needs no inputs, so a single stateless instance serves every caller.
 */
public final class MainModule_ProvideProcessLifecycleFactory implements Factory<b0_2> {
  @Override
  public b0_2 get() {
    return provideProcessLifecycle();
  }

  /**
   * InstanceHolder creates that instance lazily on first use, with thread safety from JVM class
   * initialisation.
   */
  public static MainModule_ProvideProcessLifecycleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call still asks MainModule for the lifecycle, and the result goes through i0_2.m.
   */
  public static b0_2 provideProcessLifecycle() {
    b0_2 lifecycle = MainModule.INSTANCE.provideProcessLifecycle();
    i0_2.m(lifecycle);
    return lifecycle;
  }

  public static final class InstanceHolder {
    private static final MainModule_ProvideProcessLifecycleFactory INSTANCE = new MainModule_ProvideProcessLifecycleFactory();

    private InstanceHolder() {}
  }
}
