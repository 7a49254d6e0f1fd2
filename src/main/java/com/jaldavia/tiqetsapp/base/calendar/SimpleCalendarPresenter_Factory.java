/*
 * Builds SimpleCalendarPresenter instances for dependency injection. get() resolves each of the
 * five stored providers when it is called and passes the values to newInstance, which calls the
 * presenter constructor. The public constructor and create both take the providers in one order:
 * selected date, system time, locale helper, currency repository, then the saved-instance Bundle.
 * That order differs from the order the fields are declared in.
 */
package com.jaldavia.tiqetsapp.base.calendar;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.SystemTime;

import kotlinx.datetime.LocalDate;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SimpleCalendarPresenter_Factory implements Factory<SimpleCalendarPresenter> {
    private final Provider<LocalDate> selectedDateProvider;
    private final Provider<Bundle> savedInstanceStateProvider;
    private final Provider<SystemTime> systemTimeProvider;
    private final Provider<LocaleHelper> localeHelperProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;

    /**
     * Each argument is assigned to its field by name, so the Bundle provider coming last here
     * while its field is declared second has no effect. Callers must still pass the providers in
     * this parameter order.
     */
    public SimpleCalendarPresenter_Factory(Provider<LocalDate> selectedDateProvider, Provider<SystemTime> systemTimeProvider, Provider<LocaleHelper> localeHelperProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<Bundle> savedInstanceStateProvider) {
        this.selectedDateProvider = selectedDateProvider;
        this.systemTimeProvider = systemTimeProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
    }

    @Override // Provider
    public SimpleCalendarPresenter get() {
        // Every get() call fetches values from all five providers again, so an unscoped provider
        // yields fresh dependencies for each presenter built.
        return newInstance(this.selectedDateProvider.get(), this.systemTimeProvider.get(), this.localeHelperProvider.get(), this.currencyRepositoryProvider.get(), this.savedInstanceStateProvider.get());
    }

    public static SimpleCalendarPresenter_Factory create(Provider<LocalDate> selectedDateProvider, Provider<SystemTime> systemTimeProvider, Provider<LocaleHelper> localeHelperProvider, Provider<CurrencyRepository> currencyRepositoryProvider, Provider<Bundle> savedInstanceStateProvider) {
        return new SimpleCalendarPresenter_Factory(selectedDateProvider, systemTimeProvider, localeHelperProvider, currencyRepositoryProvider, savedInstanceStateProvider);
    }

    public static SimpleCalendarPresenter newInstance(LocalDate selectedDate, SystemTime systemTime, LocaleHelper localeHelper, CurrencyRepository currencyRepository, Bundle savedInstanceState) {
        return new SimpleCalendarPresenter(selectedDate, systemTime, localeHelper, currencyRepository, savedInstanceState);
    }
}
