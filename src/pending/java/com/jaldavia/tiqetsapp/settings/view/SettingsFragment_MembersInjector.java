package com.jaldavia.tiqetsapp.settings.view;

import com.jaldavia.tiqetsapp.settings.SettingsPresenter;

import nn.a_2;

/**
 * Assigns only the presenter field of an existing SettingsFragment. Nothing else on the fragment
 * is set here.
 */
public final class SettingsFragment_MembersInjector implements a_2<SettingsFragment> {

    private final lq.a_2<SettingsPresenter> presenterProvider;

    public SettingsFragment_MembersInjector(lq.a_2<SettingsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static a_2<SettingsFragment> create(lq.a_2<SettingsPresenter> presenterProvider) {
        return new SettingsFragment_MembersInjector(presenterProvider);
    }

    /**
     * This is a direct field write, so SettingsFragment.presenter must stay accessible from this
     * package.
     */
    public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
        instance.presenter = presenter;
    }
}
