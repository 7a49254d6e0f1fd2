/*
 * Sets the adapter field on an existing ProductListActivity. injectMembers fetches one adapter
 * from the stored provider and hands it to injectAdapter, which assigns it directly. create only
 * wraps the constructor.
 */
package com.jaldavia.tiqetsapp.productlist.view;

import hc.a_2;

public final class ProductListActivity_MembersInjector implements a_2<ProductListActivity> {
    private final ld.a_2<ProductListAdapter> adapterProvider;

    public ProductListActivity_MembersInjector(ld.a_2<ProductListAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static a_2<ProductListActivity> create(ld.a_2<ProductListAdapter> adapterProvider) {
        return new ProductListActivity_MembersInjector(adapterProvider);
    }

    @Override
    public void injectMembers(ProductListActivity instance) {
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectAdapter(ProductListActivity instance, ProductListAdapter adapter) {
        instance.adapter = adapter;
    }
}
