/*
 * Turns an ActiveCombiDealsRepository into an ApplicationCallback by passing it to
 * MainModule.provideActiveCombiDealsRepository, so the repository can be handed wherever an
 * ApplicationCallback is expected.
 */
package com.jaldavia.tiqetsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;

/**
 * Several factories in this package return the same ApplicationCallback type from different
 * inputs; they differ only in the provider they hold and the MainModule method they call.
 */
public final class MainModule_ProvideActiveCombiDealsRepositoryFactory implements Factory<ApplicationCallback> {
  private final Provider<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider;

  public MainModule_ProvideActiveCombiDealsRepositoryFactory(
      Provider<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider) {
    this.activeCombiDealsRepositoryProvider = activeCombiDealsRepositoryProvider;
  }

  public static MainModule_ProvideActiveCombiDealsRepositoryFactory create(
      Provider<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider) {
    return new MainModule_ProvideActiveCombiDealsRepositoryFactory(activeCombiDealsRepositoryProvider);
  }

  public static ApplicationCallback provideActiveCombiDealsRepository(
      ActiveCombiDealsRepository activeCombiDealsRepository) {
    ApplicationCallback callback = MainModule.INSTANCE.provideActiveCombiDealsRepository(activeCombiDealsRepository);
    // A null callback throws NullPointerException here, before it can reach the injection site.
    Preconditions.checkNotNull(callback);
    return callback;
  }

  @Override
  public ApplicationCallback get() {
    return provideActiveCombiDealsRepository(activeCombiDealsRepositoryProvider.get());
  }
}
