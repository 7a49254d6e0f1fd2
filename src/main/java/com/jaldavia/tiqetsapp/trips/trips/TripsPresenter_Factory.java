/*
 * Builds a TripsPresenter from thirteen dependencies: a Context and a saved-instance Bundle;
 * locale and notification-settings helpers; trip, city-info, account, settings, unseen-trips badge
 * and notification-reminder repositories; a SystemTime; an action listener; and Analytics. Each
 * get() resolves every provider at that moment and forwards the values to newInstance, which calls
 * the presenter constructor positionally. create and the constructor take the providers in one
 * fixed order, and newInstance takes the instances in the matching order.
 */
package com.jaldavia.tiqetsapp.trips.trips;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.trips.NotificationsReminderRepository;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.trips.TripsTabBadgeUnseenTripsRepository;
import com.jaldavia.tiqetsapp.trips.trip.TripCityInfoRepository;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.SettingsRepository;
import com.jaldavia.tiqetsapp.util.SystemTime;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory, so a component can hold it as a Provider of TripsPresenter and call
 * get() whenever a presenter is needed; nothing is cached, so each call returns a new presenter.
 */
public final class TripsPresenter_Factory implements Factory<TripsPresenter> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor and method signatures define the order callers must follow.
     */
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<PresenterModuleActionListener> actionListenerProvider;
    /**
     * The Context is supplied per presenter; with the Bundle, it is one of only two Android
     * framework types among the dependencies.
     */
    private final Provider<Context> contextProvider;
    private final Provider<LocaleHelper> localeHelperProvider;
    private final Provider<NotificationSettingsHelper> notificationsSettingsHelperProvider;
    private final Provider<NotificationsReminderRepository> notificationsReminderRepositoryProvider;
    /**
     * The saved-state Bundle is resolved on each get() like the other dependencies, so a presenter
     * built by an earlier call keeps the Bundle it was given then.
     */
    private final Provider<Bundle> savedInstanceStateProvider;
    private final Provider<SettingsRepository> settingsRepositoryProvider;
    private final Provider<SystemTime> systemTimeProvider;
    private final Provider<TripCityInfoRepository> tripCityInfoRepositoryProvider;
    private final Provider<TripsTabBadgeUnseenTripsRepository> tripsTabBadgeUnseenTripsRepositoryProvider;
    private final Provider<TripsRepository> tripsRepositoryProvider;

    /**
     * Each argument is stored without checks; a null provider fails only later, when get() calls
     * it.
     */
    public TripsPresenter_Factory(Provider<Context> contextProvider, Provider<LocaleHelper> localeHelperProvider, Provider<TripsRepository> tripsRepositoryProvider, Provider<TripCityInfoRepository> tripCityInfoRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<TripsTabBadgeUnseenTripsRepository> tripsTabBadgeUnseenTripsRepositoryProvider, Provider<NotificationsReminderRepository> notificationsReminderRepositoryProvider, Provider<NotificationSettingsHelper> notificationsSettingsHelperProvider, Provider<SystemTime> systemTimeProvider, Provider<PresenterModuleActionListener> actionListenerProvider, Provider<Analytics> analyticsProvider, Provider<Bundle> savedInstanceStateProvider) {
        this.contextProvider = contextProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.tripsRepositoryProvider = tripsRepositoryProvider;
        this.tripCityInfoRepositoryProvider = tripCityInfoRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.tripsTabBadgeUnseenTripsRepositoryProvider = tripsTabBadgeUnseenTripsRepositoryProvider;
        this.notificationsReminderRepositoryProvider = notificationsReminderRepositoryProvider;
        this.notificationsSettingsHelperProvider = notificationsSettingsHelperProvider;
        this.systemTimeProvider = systemTimeProvider;
        this.actionListenerProvider = actionListenerProvider;
        this.analyticsProvider = analyticsProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it returns a new
     * factory on every call rather than a shared one.
     */
    public static TripsPresenter_Factory create(Provider<Context> contextProvider, Provider<LocaleHelper> localeHelperProvider, Provider<TripsRepository> tripsRepositoryProvider, Provider<TripCityInfoRepository> tripCityInfoRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<TripsTabBadgeUnseenTripsRepository> tripsTabBadgeUnseenTripsRepositoryProvider, Provider<NotificationsReminderRepository> notificationsReminderRepositoryProvider, Provider<NotificationSettingsHelper> notificationsSettingsHelperProvider, Provider<SystemTime> systemTimeProvider, Provider<PresenterModuleActionListener> actionListenerProvider, Provider<Analytics> analyticsProvider, Provider<Bundle> savedInstanceStateProvider) {
        return new TripsPresenter_Factory(contextProvider, localeHelperProvider, tripsRepositoryProvider, tripCityInfoRepositoryProvider, accountRepositoryProvider, settingsRepositoryProvider, tripsTabBadgeUnseenTripsRepositoryProvider, notificationsReminderRepositoryProvider, notificationsSettingsHelperProvider, systemTimeProvider, actionListenerProvider, analyticsProvider, savedInstanceStateProvider);
    }

    @Override
    public TripsPresenter get() {
        // Thirteen provider lookups run here in argument order, so any provider whose get() has
        // side effects or is expensive is triggered once for every presenter built.
        return newInstance(contextProvider.get(), localeHelperProvider.get(), tripsRepositoryProvider.get(), tripCityInfoRepositoryProvider.get(), accountRepositoryProvider.get(), settingsRepositoryProvider.get(), tripsTabBadgeUnseenTripsRepositoryProvider.get(), notificationsReminderRepositoryProvider.get(), notificationsSettingsHelperProvider.get(), systemTimeProvider.get(), actionListenerProvider.get(), analyticsProvider.get(), savedInstanceStateProvider.get());
    }

    /**
     * Hands the values positionally to the TripsPresenter constructor. Adding or reordering a
     * dependency means changing this signature, the call below, get(), create and the constructor
     * together, so the positions stay aligned.
     */
    public static TripsPresenter newInstance(Context context, LocaleHelper localeHelper, TripsRepository tripsRepository, TripCityInfoRepository tripCityInfoRepository, AccountRepository accountRepository, SettingsRepository settingsRepository, TripsTabBadgeUnseenTripsRepository tripsTabBadgeUnseenTripsRepository, NotificationsReminderRepository notificationsReminderRepository, NotificationSettingsHelper notificationsSettingsHelper, SystemTime systemTime, PresenterModuleActionListener actionListener, Analytics analytics, Bundle savedInstanceState) {
        return new TripsPresenter(context, localeHelper, tripsRepository, tripCityInfoRepository, accountRepository, settingsRepository, tripsTabBadgeUnseenTripsRepository, notificationsReminderRepository, notificationsSettingsHelper, systemTime, actionListener, analytics, savedInstanceState);
    }
}
