/*
 * Fills the presenter field of a SimpleCalendarFragment. injectMembers pulls a value from the
 * stored Provider on each call and hands it to the static injectPresenter, which writes the field
 * directly.
 */
package com.jaldavia.tiqetsapp.base.calendar;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SimpleCalendarFragment_MembersInjector implements MembersInjector<SimpleCalendarFragment> {
    private final Provider<SimpleCalendarPresenter> presenterProvider;

    public SimpleCalendarFragment_MembersInjector(Provider<SimpleCalendarPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SimpleCalendarFragment> create(Provider<SimpleCalendarPresenter> presenterProvider) {
        return new SimpleCalendarFragment_MembersInjector(presenterProvider);
    }

    @Override // MembersInjector
    public void injectMembers(SimpleCalendarFragment instance) {
        // The provider is asked once per injection, so whether two fragments share a presenter
        // depends on how that provider is scoped.
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(SimpleCalendarFragment instance, SimpleCalendarPresenter presenter) {
        instance.presenter = presenter;
    }
}
