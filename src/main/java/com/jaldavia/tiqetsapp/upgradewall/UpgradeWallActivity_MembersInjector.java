/*
 * Fills the urlNavigation field of an UpgradeWallActivity for Dagger members injection:
 * injectMembers takes a UrlNavigation from the provider and passes it to injectUrlNavigation,
 * which assigns the field directly.
 */
package com.jaldavia.tiqetsapp.upgradewall;

import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UpgradeWallActivity_MembersInjector implements MembersInjector<UpgradeWallActivity> {
    private final Provider<UrlNavigation> urlNavigationProvider;

    public UpgradeWallActivity_MembersInjector(Provider<UrlNavigation> urlNavigationProvider) {
        this.urlNavigationProvider = urlNavigationProvider;
    }

    public static MembersInjector<UpgradeWallActivity> create(Provider<UrlNavigation> urlNavigationProvider) {
        return new UpgradeWallActivity_MembersInjector(urlNavigationProvider);
    }

    public static void injectUrlNavigation(UpgradeWallActivity upgradeWallActivity, UrlNavigation urlNavigation) {
        upgradeWallActivity.urlNavigation = urlNavigation;
    }

    public void injectMembers(UpgradeWallActivity upgradeWallActivity) {
        // Asks the provider anew on each call, so injecting the same activity twice may put a
        // different UrlNavigation in place, depending on the provider.
        injectUrlNavigation(upgradeWallActivity, this.urlNavigationProvider.get());
    }
}
