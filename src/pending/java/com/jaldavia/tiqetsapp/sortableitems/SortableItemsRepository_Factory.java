package com.jaldavia.tiqetsapp.sortableitems;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;

import lq.a_2;

import on.b_2;

/**
 * Builds a SortableItemsRepository. Its CurrencyRepository and LastKnownLocationRepository come
 * from providers that are read before this repository's constructor runs on each get().
 */
public final class SortableItemsRepository_Factory implements b_2<SortableItemsRepository> {

    private final a_2<SortableItemsMode> modeProvider;
    private final a_2<String> preselectedToggleProvider;
    private final a_2<JaldaviaUrlAction.SortableItems.Filter> preselectedFilterProvider;
    private final a_2<SortableItemsApi> sortableItemsApiProvider;
    private final a_2<CurrencyRepository> currencyRepositoryProvider;
    private final a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;
    private final a_2<Bundle> savedInstanceStateProvider;

    public SortableItemsRepository_Factory(a_2<SortableItemsMode> modeProvider,
            a_2<String> preselectedToggleProvider,
            a_2<JaldaviaUrlAction.SortableItems.Filter> preselectedFilterProvider,
            a_2<SortableItemsApi> sortableItemsApiProvider,
            a_2<CurrencyRepository> currencyRepositoryProvider,
            a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
            a_2<Bundle> savedInstanceStateProvider) {
        this.modeProvider = modeProvider;
        this.preselectedToggleProvider = preselectedToggleProvider;
        this.preselectedFilterProvider = preselectedFilterProvider;
        this.sortableItemsApiProvider = sortableItemsApiProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
    }

    /**
     * Java evaluates arguments left to right, so mode is read first and savedInstanceState last.
     * Any side effects in the providers happen in that order.
     */
    @Override
    public SortableItemsRepository get() {
        return newInstance(modeProvider.get(), preselectedToggleProvider.get(), preselectedFilterProvider.get(), sortableItemsApiProvider.get(), currencyRepositoryProvider.get(), lastKnownLocationRepositoryProvider.get(), savedInstanceStateProvider.get());
    }

    public static SortableItemsRepository_Factory create(a_2<SortableItemsMode> modeProvider,
            a_2<String> preselectedToggleProvider,
            a_2<JaldaviaUrlAction.SortableItems.Filter> preselectedFilterProvider,
            a_2<SortableItemsApi> sortableItemsApiProvider,
            a_2<CurrencyRepository> currencyRepositoryProvider,
            a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
            a_2<Bundle> savedInstanceStateProvider) {
        return new SortableItemsRepository_Factory(modeProvider, preselectedToggleProvider, preselectedFilterProvider, sortableItemsApiProvider, currencyRepositoryProvider, lastKnownLocationRepositoryProvider, savedInstanceStateProvider);
    }

    /**
     * preselectedToggle and preselectedFilter are passed through unchanged. This factory supplies
     * no default when they are null.
     */
    public static SortableItemsRepository newInstance(SortableItemsMode mode,
            String preselectedToggle, JaldaviaUrlAction.SortableItems.Filter preselectedFilter,
            SortableItemsApi sortableItemsApi, CurrencyRepository currencyRepository,
            LastKnownLocationRepository lastKnownLocationRepository, Bundle savedInstanceState) {
        return new SortableItemsRepository(mode, preselectedToggle, preselectedFilter, sortableItemsApi, currencyRepository, lastKnownLocationRepository, savedInstanceState);
    }
}
