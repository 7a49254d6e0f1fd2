/*
 * Creates SortableItemsRepository instances for Dagger from seven providers: the mode, a
 * preselected toggle string, a preselected filter, the items API, the currency repository, the
 * last known location repository and a saved-state bundle. The constructor keeps the providers,
 * get() resolves them and calls newInstance(), and newInstance() is the only place the repository
 * constructor is called. CurrencyRepository, the type built by the currency factory above, is one
 * of the inputs, so the repository receives whatever instance that binding supplies.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class SortableItemsRepository_Factory implements Factory<SortableItemsRepository> {

    private final Provider<SortableItemsMode> modeProvider;
    private final Provider<String> preselectedToggleProvider;
    /**
     * The filter type is nested in JaldaviaUrlAction.SortableItems, so it comes from the URL
     * action model rather than from this package.
     */
    private final Provider<JaldaviaUrlAction.SortableItems.Filter> preselectedFilterProvider;
    private final Provider<SortableItemsApi> sortableItemsApiProvider;
    private final Provider<CurrencyRepository> currencyRepositoryProvider;
    private final Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;
    private final Provider<Bundle> savedInstanceStateProvider;

    public SortableItemsRepository_Factory(Provider<SortableItemsMode> modeProvider,
            Provider<String> preselectedToggleProvider,
            Provider<JaldaviaUrlAction.SortableItems.Filter> preselectedFilterProvider,
            Provider<SortableItemsApi> sortableItemsApiProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
            Provider<Bundle> savedInstanceStateProvider) {
        this.modeProvider = modeProvider;
        this.preselectedToggleProvider = preselectedToggleProvider;
        this.preselectedFilterProvider = preselectedFilterProvider;
        this.sortableItemsApiProvider = sortableItemsApiProvider;
        this.currencyRepositoryProvider = currencyRepositoryProvider;
        this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
    }

    @Override
    public SortableItemsRepository get() {
        // Seven lookups run per call, left to right, ending with the bundle. Each repository gets
        // a fresh set of references, and this factory stores none.
        return newInstance(modeProvider.get(), preselectedToggleProvider.get(), preselectedFilterProvider.get(), sortableItemsApiProvider.get(), currencyRepositoryProvider.get(), lastKnownLocationRepositoryProvider.get(), savedInstanceStateProvider.get());
    }

    /**
     * Static way to obtain the factory; it resolves nothing.
     */
    public static SortableItemsRepository_Factory create(Provider<SortableItemsMode> modeProvider,
            Provider<String> preselectedToggleProvider,
            Provider<JaldaviaUrlAction.SortableItems.Filter> preselectedFilterProvider,
            Provider<SortableItemsApi> sortableItemsApiProvider,
            Provider<CurrencyRepository> currencyRepositoryProvider,
            Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
            Provider<Bundle> savedInstanceStateProvider) {
        return new SortableItemsRepository_Factory(modeProvider, preselectedToggleProvider, preselectedFilterProvider, sortableItemsApiProvider, currencyRepositoryProvider, lastKnownLocationRepositoryProvider, savedInstanceStateProvider);
    }

    /**
     * Callers must keep this argument order. Every parameter type differs, so a mismatch fails to
     * compile rather than swapping values silently.
     */
    public static SortableItemsRepository newInstance(SortableItemsMode mode,
            String preselectedToggle, JaldaviaUrlAction.SortableItems.Filter preselectedFilter,
            SortableItemsApi sortableItemsApi, CurrencyRepository currencyRepository,
            LastKnownLocationRepository lastKnownLocationRepository, Bundle savedInstanceState) {
        return new SortableItemsRepository(mode, preselectedToggle, preselectedFilter, sortableItemsApi, currencyRepository, lastKnownLocationRepository, savedInstanceState);
    }
}
