/*
 * Supplies the LocaleHelper field of a RescheduleResultActivity after the activity exists, taking
 * the value from a Provider each time injectMembers runs.
 */
package com.jaldavia.tiqetsapp.reschedule.result;

import com.jaldavia.tiqetsapp.util.LocaleHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RescheduleResultActivity_MembersInjector implements MembersInjector<RescheduleResultActivity> {
    private final Provider<LocaleHelper> localeHelperProvider;

    public RescheduleResultActivity_MembersInjector(Provider<LocaleHelper> localeHelperProvider) {
        this.localeHelperProvider = localeHelperProvider;
    }

    public static MembersInjector<RescheduleResultActivity> create(Provider<LocaleHelper> localeHelperProvider) {
        return new RescheduleResultActivity_MembersInjector(localeHelperProvider);
    }

    public static void injectLocaleHelper(RescheduleResultActivity rescheduleResultActivity, LocaleHelper localeHelper) {
        rescheduleResultActivity.localeHelper = localeHelper;
    }

    public void injectMembers(RescheduleResultActivity rescheduleResultActivity) {
        // The provider is queried on every call, so injecting the same activity twice may assign a
        // different LocaleHelper, depending on how it is scoped.
        injectLocaleHelper(rescheduleResultActivity, this.localeHelperProvider.get());
    }
}
