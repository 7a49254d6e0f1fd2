/*
 * Builds SortableItemsOptionsPresenter objects for Dagger from a selection key string, the
 * repository, a Context and a saved-state bundle. get() resolves the four providers and forwards
 * them to newInstance(), the only caller of the presenter constructor. create() just wraps the
 * providers.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import android.content.Context;
import android.os.Bundle;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class SortableItemsOptionsPresenter_Factory implements Factory<SortableItemsOptionsPresenter> {

    private final Provider<String> selectionKeyProvider;
    private final Provider<SortableItemsRepository> repositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Bundle> savedInstanceStateProvider;

    public SortableItemsOptionsPresenter_Factory(Provider<String> selectionKeyProvider,
            Provider<SortableItemsRepository> repositoryProvider,
            Provider<Context> contextProvider, Provider<Bundle> savedInstanceStateProvider) {
        this.selectionKeyProvider = selectionKeyProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
    }

    @Override
    public SortableItemsOptionsPresenter get() {
        // Each call resolves the key, repository, context and bundle in that order and returns a
        // new presenter. Nothing is reused between calls.
        return newInstance(selectionKeyProvider.get(), repositoryProvider.get(), contextProvider.get(), savedInstanceStateProvider.get());
    }

    public static SortableItemsOptionsPresenter_Factory create(
            Provider<String> selectionKeyProvider,
            Provider<SortableItemsRepository> repositoryProvider,
            Provider<Context> contextProvider, Provider<Bundle> savedInstanceStateProvider) {
        return new SortableItemsOptionsPresenter_Factory(selectionKeyProvider, repositoryProvider, contextProvider, savedInstanceStateProvider);
    }

    /**
     * Takes values directly, bypassing providers. The selection key and bundle are passed through
     * without any check.
     */
    public static SortableItemsOptionsPresenter newInstance(String selectionKey,
            SortableItemsRepository repository, Context context, Bundle savedInstanceState) {
        return new SortableItemsOptionsPresenter(selectionKey, repository, context, savedInstanceState);
    }
}
