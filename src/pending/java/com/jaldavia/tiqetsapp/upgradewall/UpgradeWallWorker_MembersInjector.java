/*
 * Fills the upgradeWallRepository field of an existing UpgradeWallWorker instead of constructing
 * one. injectMembers() takes one repository from the provider on each call and passes it to the
 * static injectUpgradeWallRepository(), which writes the field directly. The field therefore has
 * to stay accessible from this package.
 */
package com.jaldavia.tiqetsapp.upgradewall;

import hc.MembersInjector;

import ld.Provider;

public final class UpgradeWallWorker_MembersInjector implements MembersInjector<UpgradeWallWorker> {
  private final Provider<UpgradeWallRepository> upgradeWallRepositoryProvider;

  public UpgradeWallWorker_MembersInjector(
      Provider<UpgradeWallRepository> upgradeWallRepositoryProvider) {
    this.upgradeWallRepositoryProvider = upgradeWallRepositoryProvider;
  }

  public static MembersInjector<UpgradeWallWorker> create(
      Provider<UpgradeWallRepository> upgradeWallRepositoryProvider) {
    return new UpgradeWallWorker_MembersInjector(upgradeWallRepositoryProvider);
  }

  public static void injectUpgradeWallRepository(UpgradeWallWorker instance,
      UpgradeWallRepository upgradeWallRepository) {
    // This is a plain assignment, so calling it again replaces the earlier repository.
    instance.upgradeWallRepository = upgradeWallRepository;
  }

  @Override
  public void injectMembers(UpgradeWallWorker instance) {
    injectUpgradeWallRepository(instance, upgradeWallRepositoryProvider.get());
  }
}
