/*
 * Fills two fields of an UpgradeWallActivity built elsewhere: its UrlNavigation and its
 * UpgradeWallRepository. injectMembers pulls one value from each stored source and assigns them
 * through the static inject methods, URL navigation first.
 */
package com.jaldavia.tiqetsapp.splash;

import com.jaldavia.tiqetsapp.UpgradeWallRepository;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import j.a;

public final class UpgradeWallActivity_MembersInjector implements a<UpgradeWallActivity> {
    private final n.a.a<UrlNavigation> urlNavigationProvider;
    private final n.a.a<UpgradeWallRepository> upgradeWallRepositoryProvider;

    public UpgradeWallActivity_MembersInjector(n.a.a<UrlNavigation> urlNavigationProvider, n.a.a<UpgradeWallRepository> upgradeWallRepositoryProvider) {
        this.urlNavigationProvider = urlNavigationProvider;
        this.upgradeWallRepositoryProvider = upgradeWallRepositoryProvider;
    }

    public static a<UpgradeWallActivity> create(n.a.a<UrlNavigation> urlNavigationProvider, n.a.a<UpgradeWallRepository> upgradeWallRepositoryProvider) {
        return new UpgradeWallActivity_MembersInjector(urlNavigationProvider, upgradeWallRepositoryProvider);
    }

    /**
     * Assigns the field directly. The static form lets callers set this one dependency without
     * going through the stored sources.
     */
    public static void injectUpgradeWallRepository(UpgradeWallActivity upgradeWallActivity, UpgradeWallRepository upgradeWallRepository) {
        upgradeWallActivity.upgradeWallRepository = upgradeWallRepository;
    }

    public static void injectUrlNavigation(UpgradeWallActivity upgradeWallActivity, UrlNavigation urlNavigation) {
        upgradeWallActivity.urlNavigation = urlNavigation;
    }

    /**
     * Each call fetches fresh values from both sources, so injecting the same activity twice
     * replaces both fields.
     */
    public void injectMembers(UpgradeWallActivity upgradeWallActivity) {
        injectUrlNavigation(upgradeWallActivity, this.urlNavigationProvider.get());
        injectUpgradeWallRepository(upgradeWallActivity, this.upgradeWallRepositoryProvider.get());
    }
}
