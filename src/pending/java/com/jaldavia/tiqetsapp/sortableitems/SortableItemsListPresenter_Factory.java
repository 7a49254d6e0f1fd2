package com.jaldavia.tiqetsapp.sortableitems;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;

import lq.a_2;

import on.b_2;

/**
 * Builds a SortableItemsListPresenter. Every get() reads all six providers once and passes the
 * values on in constructor order.
 */
public final class SortableItemsListPresenter_Factory implements b_2<SortableItemsListPresenter> {

    private final a_2<SortableItemsMode> modeProvider;
    private final a_2<Bundle> savedInstanceStateProvider;
    private final a_2<SortableItemsRepository> repositoryProvider;
    private final a_2<Analytics> analyticsProvider;
    private final a_2<PresenterWishListHelper> wishListHelperProvider;
    private final a_2<PresenterModuleActionListener> moduleActionListenerProvider;

    /**
     * The Bundle is forwarded unchanged. Whether a null Bundle is accepted is decided by
     * SortableItemsListPresenter, not here.
     */
    public SortableItemsListPresenter_Factory(a_2<SortableItemsMode> modeProvider,
            a_2<Bundle> savedInstanceStateProvider,
            a_2<SortableItemsRepository> repositoryProvider,
            a_2<Analytics> analyticsProvider,
            a_2<PresenterWishListHelper> wishListHelperProvider,
            a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
        this.modeProvider = modeProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.wishListHelperProvider = wishListHelperProvider;
        this.moduleActionListenerProvider = moduleActionListenerProvider;
    }

    /**
     * mode is read here and, separately, in SortableItemsRepository_Factory. Both presenters and
     * the repository get it from their own provider calls.
     */
    @Override
    public SortableItemsListPresenter get() {
        return newInstance(modeProvider.get(), savedInstanceStateProvider.get(), repositoryProvider.get(), analyticsProvider.get(), wishListHelperProvider.get(), moduleActionListenerProvider.get());
    }

    public static SortableItemsListPresenter_Factory create(
            a_2<SortableItemsMode> modeProvider, a_2<Bundle> savedInstanceStateProvider,
            a_2<SortableItemsRepository> repositoryProvider,
            a_2<Analytics> analyticsProvider,
            a_2<PresenterWishListHelper> wishListHelperProvider,
            a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
        return new SortableItemsListPresenter_Factory(modeProvider, savedInstanceStateProvider, repositoryProvider, analyticsProvider, wishListHelperProvider, moduleActionListenerProvider);
    }

    public static SortableItemsListPresenter newInstance(SortableItemsMode mode,
            Bundle savedInstanceState, SortableItemsRepository repository, Analytics analytics,
            PresenterWishListHelper wishListHelper,
            PresenterModuleActionListener moduleActionListener) {
        return new SortableItemsListPresenter(mode, savedInstanceState, repository, analytics, wishListHelper, moduleActionListener);
    }
}
