/*
 * Supplies SortableItemsMapPresenter instances to Dagger, building each from seven providers: a
 * Context, the sortable items repository, the wish-list helper, the small offering card mapper
 * factory, the last known location repository, analytics and the module action listener. Providers
 * are stored untouched at construction and resolved only inside get(), which passes the results to
 * newInstance(). That static method alone calls the presenter constructor. Unlike the list
 * presenter factory, no saved-state bundle is taken, so nothing from a previous instance reaches
 * the map presenter through this path.
 */
package com.jaldavia.tiqetsapp.sortableitems;

import android.content.Context;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapperFactory;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;

import javax.inject.Provider;
import dagger.internal.Factory;
public final class SortableItemsMapPresenter_Factory implements Factory<SortableItemsMapPresenter> {

    /**
     * The Context is fetched on every get() call like the other dependencies and is never held by
     * the factory itself.
     */
    private final Provider<Context> contextProvider;
    private final Provider<SortableItemsRepository> repositoryProvider;
    private final Provider<PresenterWishListHelper> wishListHelperProvider;
    private final Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;
    private final Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

    public SortableItemsMapPresenter_Factory(Provider<Context> contextProvider,
            Provider<SortableItemsRepository> repositoryProvider,
            Provider<PresenterWishListHelper> wishListHelperProvider,
            Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider,
            Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.wishListHelperProvider = wishListHelperProvider;
        this.offeringCardSmallMapperFactoryProvider = offeringCardSmallMapperFactoryProvider;
        this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.moduleActionListenerProvider = moduleActionListenerProvider;
    }

    @Override
    public SortableItemsMapPresenter get() {
        // Seven lookups happen per call in the written order, and each call yields a new
        // presenter. The factory keeps no reference to what it built.
        return newInstance(contextProvider.get(), repositoryProvider.get(), wishListHelperProvider.get(), offeringCardSmallMapperFactoryProvider.get(), lastKnownLocationRepositoryProvider.get(), analyticsProvider.get(), moduleActionListenerProvider.get());
    }

    /**
     * Static entry point for wiring code. It only wraps the given providers and resolves none of
     * them.
     */
    public static SortableItemsMapPresenter_Factory create(Provider<Context> contextProvider,
            Provider<SortableItemsRepository> repositoryProvider,
            Provider<PresenterWishListHelper> wishListHelperProvider,
            Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider,
            Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
        return new SortableItemsMapPresenter_Factory(contextProvider, repositoryProvider, wishListHelperProvider, offeringCardSmallMapperFactoryProvider, lastKnownLocationRepositoryProvider, analyticsProvider, moduleActionListenerProvider);
    }

    /**
     * Parameter order mirrors the presenter constructor. Every parameter type here differs from
     * the others, so a mismatched order fails at compile time instead of silently swapping values.
     */
    public static SortableItemsMapPresenter newInstance(Context context,
            SortableItemsRepository repository, PresenterWishListHelper wishListHelper,
            OfferingCardSmallMapperFactory offeringCardSmallMapperFactory,
            LastKnownLocationRepository lastKnownLocationRepository, Analytics analytics,
            PresenterModuleActionListener moduleActionListener) {
        return new SortableItemsMapPresenter(context, repository, wishListHelper, offeringCardSmallMapperFactory, lastKnownLocationRepository, analytics, moduleActionListener);
    }
}
