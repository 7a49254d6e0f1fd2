/*
 * Sets two fields on a RescheduleSelectionActivity that already exists: its presenter and its
 * LocaleHelper. injectMembers asks each Provider for one value and passes it to the matching
 * static inject method, which assigns the field directly.
 */
package com.jaldavia.tiqetsapp.reschedule.selection;

import com.jaldavia.tiqetsapp.util.LocaleHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RescheduleSelectionActivity_MembersInjector implements MembersInjector<RescheduleSelectionActivity> {
    private final Provider<LocaleHelper> localeHelperProvider;

    private final Provider<RescheduleSelectionPresenter> presenterProvider;

    /**
     * The constructor takes the presenter provider first and the locale provider second, although
     * the fields are declared in the other order. Callers of create must follow this parameter
     * order.
     */
    public RescheduleSelectionActivity_MembersInjector(Provider<RescheduleSelectionPresenter> presenterProvider, Provider<LocaleHelper> localeHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.localeHelperProvider = localeHelperProvider;
    }

    public static MembersInjector<RescheduleSelectionActivity> create(Provider<RescheduleSelectionPresenter> presenterProvider, Provider<LocaleHelper> localeHelperProvider) {
        return new RescheduleSelectionActivity_MembersInjector(presenterProvider, localeHelperProvider);
    }

    public static void injectLocaleHelper(RescheduleSelectionActivity rescheduleSelectionActivity, LocaleHelper localeHelper) {
        rescheduleSelectionActivity.localeHelper = localeHelper;
    }

    public static void injectPresenter(RescheduleSelectionActivity rescheduleSelectionActivity, RescheduleSelectionPresenter rescheduleSelectionPresenter) {
        rescheduleSelectionActivity.presenter = rescheduleSelectionPresenter;
    }

    /**
     * The presenter is assigned before the LocaleHelper, and each provider is queried once per
     * call.
     */
    public void injectMembers(RescheduleSelectionActivity rescheduleSelectionActivity) {
        injectPresenter(rescheduleSelectionActivity, this.presenterProvider.get());
        injectLocaleHelper(rescheduleSelectionActivity, this.localeHelperProvider.get());
    }
}
