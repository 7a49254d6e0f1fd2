/*
 * Presents LocationHelperImpl to Dagger as the LocationHelper interface. get() takes an
 * implementation from the stored provider and routes it through LocationModule's singleton, which
 * must return non-null.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.util.location.LocationHelper;
import com.jaldavia.tiqetsapp.util.location.LocationHelperImpl;

import java.util.Objects;

/**
 * Binds LocationHelperImpl to the LocationHelper interface through LocationModule.
 */
public final class LocationModule_ProvideLocationHelperFactory implements Factory<LocationHelper> {
  /**
   * The only field; the factory adds no state of its own and caches no helper.
   */
  private final Provider<LocationHelperImpl> implProvider;

  public LocationModule_ProvideLocationHelperFactory(Provider<LocationHelperImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public LocationHelper get() {
    return provideLocationHelper(implProvider.get());
  }

  public static LocationModule_ProvideLocationHelperFactory create(
      Provider<LocationHelperImpl> implProvider) {
    return new LocationModule_ProvideLocationHelperFactory(implProvider);
  }

  /**
   * Public and static so that callers already holding an implementation can bind it without
   * creating the factory.
   */
  public static LocationHelper provideLocationHelper(LocationHelperImpl impl) {
    // A null from the module throws here rather than reaching consumers.
    return Objects.requireNonNull(LocationModule.INSTANCE.provideLocationHelper(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
