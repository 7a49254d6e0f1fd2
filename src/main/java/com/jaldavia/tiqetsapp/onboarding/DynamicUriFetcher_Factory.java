/*
 * Supplies DynamicUriFetcher from a single InstallReferrerRepository provider. create() keeps the
 * provider, and get() resolves it and passes the repository to newInstance(). This factory caches
 * nothing, so whether repeated calls share one repository depends on how that provider is scoped.
 */
package com.jaldavia.tiqetsapp.onboarding;

import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new DynamicUriFetcher on every get().
 */
public final class DynamicUriFetcher_Factory implements Factory<DynamicUriFetcher> {
  private final Provider<InstallReferrerRepository> installReferrerRepositoryProvider;

  public DynamicUriFetcher_Factory(Provider<InstallReferrerRepository> installReferrerRepositoryProvider) {
    this.installReferrerRepositoryProvider = installReferrerRepositoryProvider;
  }

  @Override
  public DynamicUriFetcher get() {
    return newInstance(installReferrerRepositoryProvider.get());
  }

  public static DynamicUriFetcher_Factory create(Provider<InstallReferrerRepository> installReferrerRepositoryProvider) {
    return new DynamicUriFetcher_Factory(installReferrerRepositoryProvider);
  }

  public static DynamicUriFetcher newInstance(InstallReferrerRepository installReferrerRepository) {
    return new DynamicUriFetcher(installReferrerRepository);
  }
}
