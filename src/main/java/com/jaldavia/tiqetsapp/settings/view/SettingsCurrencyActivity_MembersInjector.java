/*
 * Fills the presenter and localeHelper fields of an existing SettingsCurrencyActivity for Dagger,
 * because Android creates activities itself rather than through an injectable constructor.
 * injectMembers() pulls one value from each provider and hands it to the static inject methods,
 * which write the fields directly. Those fields therefore cannot be private. The static methods
 * also let code set a field without going through providers.
 */
package com.jaldavia.tiqetsapp.settings.view;

import com.jaldavia.tiqetsapp.settings.SettingsCurrencyPresenter;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingsCurrencyActivity_MembersInjector implements
        MembersInjector<SettingsCurrencyActivity> {

    private final Provider<SettingsCurrencyPresenter> presenterProvider;

    private final Provider<LocaleHelper> localeHelperProvider;

    public SettingsCurrencyActivity_MembersInjector(Provider<SettingsCurrencyPresenter> presenterProvider,
            Provider<LocaleHelper> localeHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.localeHelperProvider = localeHelperProvider;
    }

    @Override
    public void injectMembers(SettingsCurrencyActivity instance) {
        // The presenter is set before localeHelper, and both providers are queried again on every
        // injection.
        injectPresenter(instance, presenterProvider.get());
        injectLocaleHelper(instance, localeHelperProvider.get());
    }

    public static MembersInjector<SettingsCurrencyActivity> create(
            Provider<SettingsCurrencyPresenter> presenterProvider,
            Provider<LocaleHelper> localeHelperProvider) {
        return new SettingsCurrencyActivity_MembersInjector(presenterProvider, localeHelperProvider);
    }

    public static void injectPresenter(SettingsCurrencyActivity instance,
            SettingsCurrencyPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectLocaleHelper(SettingsCurrencyActivity instance, LocaleHelper localeHelper) {
        instance.localeHelper = localeHelper;
    }
}
