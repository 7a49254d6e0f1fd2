/*
 * Builds NearbyProductsPresenter instances for dependency injection. The constructor or the static
 * create method stores six providers. Each get() then pulls one value from every provider and
 * hands them to newInstance, which calls the presenter constructor. The factory keeps no state
 * beyond its final provider fields, so one factory can serve many get() calls. newInstance can
 * also be called directly with already resolved values, skipping the providers entirely.
 */
package com.jaldavia.tiqetsapp.discovery.nearbyproducts;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;

import javax.inject.Provider;
import dagger.internal.Factory;
/**
 * Builds a NearbyProductsPresenter from six providers, which are resolved only when get() is
 * called.
 */
public final class NearbyProductsPresenter_Factory implements Factory<NearbyProductsPresenter> {
    /**
     * Supplies the location source. Like every provider field here, it is final and assigned once
     * in the constructor.
     */
    private final Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider;

    private final Provider<NearbyProductsNavigation> navigationProvider;

    /**
     * The view is typed to NearbyProductsPresentationModel, so this provider must yield a view for
     * that model rather than any PresenterView.
     */
    private final Provider<PresenterView<NearbyProductsPresentationModel>> viewProvider;

    private final Provider<SortableItemsPresenter> sortableItemsPresenterProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * The saved-state Bundle may be null on a first launch; the presenter receives whatever value
     * the provider returns.
     */
    private final Provider<Bundle> savedInstanceStateProvider;

    /**
     * Stores the providers without calling any of them and without null checks, so a null provider
     * only fails later, when get() dereferences it.
     */
    public NearbyProductsPresenter_Factory(
            Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
            Provider<NearbyProductsNavigation> navigationProvider,
            Provider<PresenterView<NearbyProductsPresentationModel>> viewProvider,
            Provider<SortableItemsPresenter> sortableItemsPresenterProvider,
            Provider<Analytics> analyticsProvider, Provider<Bundle> savedInstanceStateProvider) {
        this.lastKnownLocationRepositoryProvider = lastKnownLocationRepositoryProvider;
        this.navigationProvider = navigationProvider;
        this.viewProvider = viewProvider;
        this.sortableItemsPresenterProvider = sortableItemsPresenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.savedInstanceStateProvider = savedInstanceStateProvider;
    }

    /**
     * Does the same as the constructor. Both take the six providers in the positional order that
     * get() relies on.
     */
    public static NearbyProductsPresenter_Factory create(
            Provider<LastKnownLocationRepository> lastKnownLocationRepositoryProvider,
            Provider<NearbyProductsNavigation> navigationProvider,
            Provider<PresenterView<NearbyProductsPresentationModel>> viewProvider,
            Provider<SortableItemsPresenter> sortableItemsPresenterProvider,
            Provider<Analytics> analyticsProvider, Provider<Bundle> savedInstanceStateProvider) {
        return new NearbyProductsPresenter_Factory(lastKnownLocationRepositoryProvider, navigationProvider, viewProvider, sortableItemsPresenterProvider, analyticsProvider, savedInstanceStateProvider);
    }

    /**
     * Parameter order must match the NearbyProductsPresenter constructor, because values are
     * passed through positionally.
     */
    public static NearbyProductsPresenter newInstance(
            LastKnownLocationRepository lastKnownLocationRepository,
            NearbyProductsNavigation navigation,
            PresenterView<NearbyProductsPresentationModel> view,
            SortableItemsPresenter sortableItemsPresenter, Analytics analytics,
            Bundle savedInstanceState) {
        // Values pass straight through unchanged, so a null Bundle from a first launch reaches the
        // presenter as null.
        return new NearbyProductsPresenter(lastKnownLocationRepository, navigation, view, sortableItemsPresenter, analytics, savedInstanceState);
    }

    @Override
    public NearbyProductsPresenter get() {
        // Every get() asks all six providers again, so unscoped dependencies yield new instances
        // for each presenter. Providers are resolved in constructor order.
        return newInstance(lastKnownLocationRepositoryProvider.get(), navigationProvider.get(), viewProvider.get(), sortableItemsPresenterProvider.get(), analyticsProvider.get(), savedInstanceStateProvider.get());
    }
}
