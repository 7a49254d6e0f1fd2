package com.jaldavia.tiqetsapp.sortableitems;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType;

import lq.a_2;

import on.b_2;

/**
 * Builds a SortableItemsPresenter from eight providers. initialTitle and initialContentType are
 * the starting values passed to its constructor.
 */
public final class SortableItemsPresenter_Factory implements b_2<SortableItemsPresenter> {

    private final a_2<Context> contextProvider;
    private final a_2<SortableItemsMode> modeProvider;
    private final a_2<String> initialTitleProvider;
    private final a_2<SortableItemsContentType> initialContentTypeProvider;
    private final a_2<SortableItemsListener> listenerProvider;
    private final a_2<Bundle> savedInstanceStateProvider;
    private final a_2<SortableItemsRepository> repositoryProvider;
    private final a_2<Analytics> analyticsProvider;

    public SortableItemsPresenter_Factory(a_2<Context> contextProvider,
            a_2<SortableItemsMode> modeProvider, a_2<String> initialTitleProvider,
            a_2<SortableItemsContentType> initialContentTypeProvider,
            a_2<SortableItemsListener> listenerProvider,
            a_2<Bundle> savedInstanceStateProvider,
            a_2<SortableItemsRepository> repositoryProvider,
            a_2<Analytics> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.modeProvider = modeProvider;
        this.initialTitleProvider = initialTitleProvider;
        this.initialContentTypeProvider = initialContentTypeProvider;
        this.listenerProvider = listenerProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * All eight providers are read on every call, in constructor order. initialTitle is the only
     * String, so it cannot be swapped with another argument unnoticed.
     */
    @Override
    public SortableItemsPresenter get() {
        return newInstance(contextProvider.get(), modeProvider.get(), initialTitleProvider.get(), initialContentTypeProvider.get(), listenerProvider.get(), savedInstanceStateProvider.get(), repositoryProvider.get(), analyticsProvider.get());
    }

    public static SortableItemsPresenter_Factory create(a_2<Context> contextProvider,
            a_2<SortableItemsMode> modeProvider, a_2<String> initialTitleProvider,
            a_2<SortableItemsContentType> initialContentTypeProvider,
            a_2<SortableItemsListener> listenerProvider,
            a_2<Bundle> savedInstanceStateProvider,
            a_2<SortableItemsRepository> repositoryProvider,
            a_2<Analytics> analyticsProvider) {
        return new SortableItemsPresenter_Factory(contextProvider, modeProvider, initialTitleProvider, initialContentTypeProvider, listenerProvider, savedInstanceStateProvider, repositoryProvider, analyticsProvider);
    }

    /**
     * Context comes first here, but mode comes first in the list presenter and repository
     * factories. Match each call site to its own signature, not to the others.
     */
    public static SortableItemsPresenter newInstance(Context context, SortableItemsMode mode,
            String initialTitle, SortableItemsContentType initialContentType,
            SortableItemsListener listener, Bundle savedInstanceState,
            SortableItemsRepository repository, Analytics analytics) {
        return new SortableItemsPresenter(context, mode, initialTitle, initialContentType, listener, savedInstanceState, repository, analytics);
    }
}
