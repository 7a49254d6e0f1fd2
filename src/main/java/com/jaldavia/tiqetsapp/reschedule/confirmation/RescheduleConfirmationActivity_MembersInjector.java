/*
 * Fills the presenter field of an already constructed RescheduleConfirmationActivity.
 * injectMembers pulls one presenter from the stored Provider and hands it to the static
 * injectPresenter, which writes the field directly.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RescheduleConfirmationActivity_MembersInjector implements MembersInjector<RescheduleConfirmationActivity> {
    private final Provider<RescheduleConfirmationPresenter> presenterProvider;

    public RescheduleConfirmationActivity_MembersInjector(Provider<RescheduleConfirmationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RescheduleConfirmationActivity> create(Provider<RescheduleConfirmationPresenter> presenterProvider) {
        return new RescheduleConfirmationActivity_MembersInjector(presenterProvider);
    }

    /**
     * Writes straight into the field, so the field must not be private and must be reachable from
     * this package. Whatever value is passed, null included, is stored as is.
     */
    public static void injectPresenter(RescheduleConfirmationActivity rescheduleConfirmationActivity, RescheduleConfirmationPresenter rescheduleConfirmationPresenter) {
        rescheduleConfirmationActivity.presenter = rescheduleConfirmationPresenter;
    }

    public void injectMembers(RescheduleConfirmationActivity rescheduleConfirmationActivity) {
        injectPresenter(rescheduleConfirmationActivity, this.presenterProvider.get());
    }
}
