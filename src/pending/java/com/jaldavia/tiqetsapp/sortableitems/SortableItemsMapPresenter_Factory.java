package com.jaldavia.tiqetsapp.sortableitems;

import android.content.Context;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapperFactory;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;

import lq.a_2;

import on.b_2;

/**
 * Builds a SortableItemsMapPresenter from seven providers. Unlike the list presenter, it takes a
 * Context, a LastKnownLocationRepository and an OfferingCardSmallMapperFactory, and it takes no
 * saved Bundle.
 */
public final class SortableItemsMapPresenter_Factory implements b_2<SortableItemsMapPresenter> {

    private final a_2<Context> contextProvider;
    private final a_2<SortableItemsRepository> repositoryProvider;
    private final a_2<PresenterWishListHelper> wishListHelperProvider;
    private final a_2<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;
    private final a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;
    private final a_2<Analytics> analyticsProvider;
    private final a_2<PresenterModuleActionListener> moduleActionListenerProvider;

    public SortableItemsMapPresenter_Factory(a_2<Context> contextProvider,
            a_2<SortableItemsRepository> repositoryProvider,
            a_2<PresenterWishListHelper> wishListHelperProvider,
            a_2<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider,
            a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
            a_2<Analytics> analyticsProvider,
            a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.wishListHelperProvider = wishListHelperProvider;
        this.offeringCardSmallMapperFactoryProvider = offeringCardSmallMapperFactoryProvider;
        this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.moduleActionListenerProvider = moduleActionListenerProvider;
    }

    /**
     * All seven providers are read on every call, in constructor order. This factory caches
     * nothing, so whether the repository and wishListHelper are shared with the list presenter
     * depends only on what those providers return.
     */
    @Override
    public SortableItemsMapPresenter get() {
        return newInstance(contextProvider.get(), repositoryProvider.get(), wishListHelperProvider.get(), offeringCardSmallMapperFactoryProvider.get(), lastKnownLocationRepositoryProvider.get(), analyticsProvider.get(), moduleActionListenerProvider.get());
    }

    public static SortableItemsMapPresenter_Factory create(a_2<Context> contextProvider,
            a_2<SortableItemsRepository> repositoryProvider,
            a_2<PresenterWishListHelper> wishListHelperProvider,
            a_2<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider,
            a_2<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
            a_2<Analytics> analyticsProvider,
            a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
        return new SortableItemsMapPresenter_Factory(contextProvider, repositoryProvider, wishListHelperProvider, offeringCardSmallMapperFactoryProvider, lastKnownLocationRepositoryProvider, analyticsProvider, moduleActionListenerProvider);
    }

    /**
     * The parameter order matches the constructor's. Keep get(), create() and newInstance() in
     * that same order so the three can be checked against each other.
     */
    public static SortableItemsMapPresenter newInstance(Context context,
            SortableItemsRepository repository, PresenterWishListHelper wishListHelper,
            OfferingCardSmallMapperFactory offeringCardSmallMapperFactory,
            LastKnownLocationRepository lastKnownLocationRepository, Analytics analytics,
            PresenterModuleActionListener moduleActionListener) {
        return new SortableItemsMapPresenter(context, repository, wishListHelper, offeringCardSmallMapperFactory, lastKnownLocationRepository, analytics, moduleActionListener);
    }
}
