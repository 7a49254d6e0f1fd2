/*
 * Creates SortableItemsListPresenter instances for Dagger from six providers covering the display
 * mode, saved bundle, repository, analytics, wish-list helper and module action listener. The
 * constructor just keeps the providers, and get() resolves all six at call time and forwards them
 * to newInstance(). newInstance() is the only call site of the presenter constructor, so its
 * argument order must match that constructor. create() is how wiring code obtains the factory.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class SortableItemsListPresenter_Factory implements Factory<SortableItemsListPresenter> {

    private final Provider<SortableItemsMode> modeProvider;
    private final Provider<Bundle> savedInstanceStateProvider;
    private final Provider<SortableItemsRepository> repositoryProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<PresenterWishListHelper> wishListHelperProvider;
    private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

    public SortableItemsListPresenter_Factory(Provider<SortableItemsMode> modeProvider,
            Provider<Bundle> savedInstanceStateProvider,
            Provider<SortableItemsRepository> repositoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<PresenterWishListHelper> wishListHelperProvider,
            Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
        this.modeProvider = modeProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.wishListHelperProvider = wishListHelperProvider;
        this.moduleActionListenerProvider = moduleActionListenerProvider;
    }

    @Override
    public SortableItemsListPresenter get() {
        // Java evaluates arguments left to right, so the providers are consulted in declaration
        // order, mode first and module action listener last. A provider that throws stops
        // construction before the presenter exists.
        return newInstance(modeProvider.get(), savedInstanceStateProvider.get(), repositoryProvider.get(), analyticsProvider.get(), wishListHelperProvider.get(), moduleActionListenerProvider.get());
    }

    public static SortableItemsListPresenter_Factory create(
            Provider<SortableItemsMode> modeProvider, Provider<Bundle> savedInstanceStateProvider,
            Provider<SortableItemsRepository> repositoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<PresenterWishListHelper> wishListHelperProvider,
            Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
        return new SortableItemsListPresenter_Factory(modeProvider, savedInstanceStateProvider, repositoryProvider, analyticsProvider, wishListHelperProvider, moduleActionListenerProvider);
    }

    /**
     * Callers may pass ready-made dependencies here and skip the providers entirely. It adds no
     * checks of its own, so whatever values come in, including the bundle, reach the constructor
     * unchanged.
     */
    public static SortableItemsListPresenter newInstance(SortableItemsMode mode,
            Bundle savedInstanceState, SortableItemsRepository repository, Analytics analytics,
            PresenterWishListHelper wishListHelper,
            PresenterModuleActionListener moduleActionListener) {
        return new SortableItemsListPresenter(mode, savedInstanceState, repository, analytics, wishListHelper, moduleActionListener);
    }
}
