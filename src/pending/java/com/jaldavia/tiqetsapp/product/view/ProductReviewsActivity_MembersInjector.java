/*
 * Fills the presenter and adapter fields of a ProductReviewsActivity that already exists, taking
 * each value from its own provider field. The constructor and create only store the two providers,
 * and nothing is fetched until injectMembers runs. It then calls get() once per field, presenter
 * first and adapter second.
 */
package com.jaldavia.tiqetsapp.product.view;

import com.jaldavia.tiqetsapp.product.ProductReviewsPresenter;

public final class ProductReviewsActivity_MembersInjector implements hc.a_2<ProductReviewsActivity> {
    private final ld.a_2<ProductReviewsPresenter> presenterProvider;

    private final ld.a_2<ProductReviewsAdapter> adapterProvider;

    public ProductReviewsActivity_MembersInjector(
            ld.a_2<ProductReviewsPresenter> presenterProvider,
            ld.a_2<ProductReviewsAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static hc.a_2<ProductReviewsActivity> create(
            ld.a_2<ProductReviewsPresenter> presenterProvider,
            ld.a_2<ProductReviewsAdapter> adapterProvider) {
        return new ProductReviewsActivity_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ProductReviewsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * The method is static and public, so a caller can assign a presenter without going through
     * any provider.
     */
    public static void injectPresenter(ProductReviewsActivity instance, ProductReviewsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(ProductReviewsActivity instance, ProductReviewsAdapter adapter) {
        instance.adapter = adapter;
    }
}
