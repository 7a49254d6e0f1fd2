package com.jaldavia.tiqetsapp.sortableitems;

import android.content.Context;
import android.os.Bundle;

import lq.a_2;

import on.b_2;

/**
 * Builds a SortableItemsOptionsPresenter for one selection key, together with the shared
 * repository type, a Context and the saved Bundle.
 */
public final class SortableItemsOptionsPresenter_Factory implements b_2<SortableItemsOptionsPresenter> {

    private final a_2<String> selectionKeyProvider;
    private final a_2<SortableItemsRepository> repositoryProvider;
    private final a_2<Context> contextProvider;
    private final a_2<Bundle> savedInstanceStateProvider;

    public SortableItemsOptionsPresenter_Factory(a_2<String> selectionKeyProvider,
            a_2<SortableItemsRepository> repositoryProvider,
            a_2<Context> contextProvider, a_2<Bundle> savedInstanceStateProvider) {
        this.selectionKeyProvider = selectionKeyProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
    }

    /**
     * selectionKey is the only String argument. Its four parameter types all differ, so a swapped
     * argument fails to compile.
     */
    @Override
    public SortableItemsOptionsPresenter get() {
        return newInstance(selectionKeyProvider.get(), repositoryProvider.get(), contextProvider.get(), savedInstanceStateProvider.get());
    }

    public static SortableItemsOptionsPresenter_Factory create(
            a_2<String> selectionKeyProvider,
            a_2<SortableItemsRepository> repositoryProvider,
            a_2<Context> contextProvider, a_2<Bundle> savedInstanceStateProvider) {
        return new SortableItemsOptionsPresenter_Factory(selectionKeyProvider, repositoryProvider, contextProvider, savedInstanceStateProvider);
    }

    /**
     * The Bundle is forwarded as given. SortableItemsOptionsStateReader reads an Options State
     * parcelable from such a Bundle under "PRESENTER_STATE".
     */
    public static SortableItemsOptionsPresenter newInstance(String selectionKey,
            SortableItemsRepository repository, Context context, Bundle savedInstanceState) {
        return new SortableItemsOptionsPresenter(selectionKey, repository, context, savedInstanceState);
    }
}
