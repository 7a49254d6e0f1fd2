/*
 * Injects a SettingsPresenter into a SettingsFragment's presenter field for Dagger.
 * injectMembers() takes one value from the provider per call, and the static injectPresenter()
 * writes it directly, so the field must stay visible to this package.
 */
package com.jaldavia.tiqetsapp.settings.view;

import com.jaldavia.tiqetsapp.settings.SettingsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {

    private final Provider<SettingsPresenter> presenterProvider;

    public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // A fresh provider lookup happens for each fragment injected.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<SettingsFragment> create(Provider<SettingsPresenter> presenterProvider) {
        return new SettingsFragment_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
        instance.presenter = presenter;
    }
}
