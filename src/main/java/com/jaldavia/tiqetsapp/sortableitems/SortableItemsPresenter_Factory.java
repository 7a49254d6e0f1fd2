/*
 * Produces SortableItemsPresenter objects for Dagger out of eight providers: a Context, the
 * display mode, an initial title and content type, a listener, a saved-state bundle, the
 * repository and analytics. Construction only stores the providers. get() resolves all eight each
 * time and passes them to newInstance(), the one place that invokes the presenter constructor.
 * create() is the static way wiring code obtains this factory.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import android.content.Context;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class SortableItemsPresenter_Factory implements Factory<SortableItemsPresenter> {

    private final Provider<Context> contextProvider;
    private final Provider<SortableItemsMode> modeProvider;
    private final Provider<String> initialTitleProvider;
    private final Provider<SortableItemsContentType> initialContentTypeProvider;
    private final Provider<SortableItemsListener> listenerProvider;
    private final Provider<Bundle> savedInstanceStateProvider;
    private final Provider<SortableItemsRepository> repositoryProvider;
    private final Provider<Analytics> analyticsProvider;

    public SortableItemsPresenter_Factory(Provider<Context> contextProvider,
            Provider<SortableItemsMode> modeProvider, Provider<String> initialTitleProvider,
            Provider<SortableItemsContentType> initialContentTypeProvider,
            Provider<SortableItemsListener> listenerProvider,
            Provider<Bundle> savedInstanceStateProvider,
            Provider<SortableItemsRepository> repositoryProvider,
            Provider<Analytics> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.modeProvider = modeProvider;
        this.initialTitleProvider = initialTitleProvider;
        this.initialContentTypeProvider = initialContentTypeProvider;
        this.listenerProvider = listenerProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SortableItemsPresenter get() {
        // Evaluation runs left to right, so the Context provider is asked first and analytics
        // last. A failure in any provider aborts before a presenter is built.
        return newInstance(contextProvider.get(), modeProvider.get(), initialTitleProvider.get(), initialContentTypeProvider.get(), listenerProvider.get(), savedInstanceStateProvider.get(), repositoryProvider.get(), analyticsProvider.get());
    }

    /**
     * Only wraps the providers; none is resolved until get() runs.
     */
    public static SortableItemsPresenter_Factory create(Provider<Context> contextProvider,
            Provider<SortableItemsMode> modeProvider, Provider<String> initialTitleProvider,
            Provider<SortableItemsContentType> initialContentTypeProvider,
            Provider<SortableItemsListener> listenerProvider,
            Provider<Bundle> savedInstanceStateProvider,
            Provider<SortableItemsRepository> repositoryProvider,
            Provider<Analytics> analyticsProvider) {
        return new SortableItemsPresenter_Factory(contextProvider, modeProvider, initialTitleProvider, initialContentTypeProvider, listenerProvider, savedInstanceStateProvider, repositoryProvider, analyticsProvider);
    }

    /**
     * Every parameter type is distinct, so a reorder made to follow a changed presenter
     * constructor is checked by the compiler. Values, including the title and bundle, pass through
     * unchecked.
     */
    public static SortableItemsPresenter newInstance(Context context, SortableItemsMode mode,
            String initialTitle, SortableItemsContentType initialContentType,
            SortableItemsListener listener, Bundle savedInstanceState,
            SortableItemsRepository repository, Analytics analytics) {
        return new SortableItemsPresenter(context, mode, initialTitle, initialContentType, listener, savedInstanceState, repository, analytics);
    }
}
