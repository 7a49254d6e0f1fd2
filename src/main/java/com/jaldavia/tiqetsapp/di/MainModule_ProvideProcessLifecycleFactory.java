/*
 * Supplies a Lifecycle from MainModule. The module method takes no inputs, so the factory keeps no
 * state and one shared instance serves every caller.
 */
package com.jaldavia.tiqetsapp.di;

import androidx.lifecycle.Lifecycle;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class MainModule_ProvideProcessLifecycleFactory implements Factory<Lifecycle> {
  @Override
  public Lifecycle get() {
    return provideProcessLifecycle();
  }

  public static MainModule_ProvideProcessLifecycleFactory create() {
    // Returns the same shared factory on every call, not a new object.
    return InstanceHolder.INSTANCE;
  }

  public static Lifecycle provideProcessLifecycle() {
    Lifecycle lifecycle = MainModule.INSTANCE.provideProcessLifecycle();
    Preconditions.checkNotNullFromProvides(lifecycle);
    return lifecycle;
  }

  /**
   * The JVM initializes this holder class once, on first access to INSTANCE, so the shared factory
   * is created lazily.
   */
  public static final class InstanceHolder {
    private static final MainModule_ProvideProcessLifecycleFactory INSTANCE = new MainModule_ProvideProcessLifecycleFactory();

    private InstanceHolder() {}
  }
}
