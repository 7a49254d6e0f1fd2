/*
 * Builds ProductListPresenter objects from six provider fields: a list mode, a list name string,
 * the product list API, the view, error navigation and a module action listener. The constructor
 * and create only store the providers. Each get() pulls one value from every provider, in
 * declaration order, and hands all six to newInstance. newInstance calls the presenter constructor
 * in that same order, and no result is kept, so each call yields a new presenter.
 */
package com.jaldavia.tiqetsapp.productlist;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.productlist.data.ProductListApi;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import ic.b_2;

public final class ProductListPresenter_Factory implements b_2<ProductListPresenter> {
    private final ld.a_2<ProductListMode> modeProvider;

    /**
     * The list name arrives as a plain String, so the compiler checks only its type. Passing the
     * wrong String provider in the second position would not be caught.
     */
    private final ld.a_2<String> listNameProvider;

    private final ld.a_2<ProductListApi> apiProvider;

    private final ld.a_2<PresenterView<ProductListPresenterModel>> viewProvider;

    private final ld.a_2<ErrorNavigation> navigationProvider;

    private final ld.a_2<PresenterModuleActionListener> moduleActionListenerProvider;

    public ProductListPresenter_Factory(
            ld.a_2<ProductListMode> modeProvider,
            ld.a_2<String> listNameProvider,
            ld.a_2<ProductListApi> apiProvider,
            ld.a_2<PresenterView<ProductListPresenterModel>> viewProvider,
            ld.a_2<ErrorNavigation> navigationProvider,
            ld.a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
        this.modeProvider = modeProvider;
        this.listNameProvider = listNameProvider;
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.navigationProvider = navigationProvider;
        this.moduleActionListenerProvider = moduleActionListenerProvider;
    }

    public static ProductListPresenter_Factory create(
            ld.a_2<ProductListMode> modeProvider,
            ld.a_2<String> listNameProvider,
            ld.a_2<ProductListApi> apiProvider,
            ld.a_2<PresenterView<ProductListPresenterModel>> viewProvider,
            ld.a_2<ErrorNavigation> navigationProvider,
            ld.a_2<PresenterModuleActionListener> moduleActionListenerProvider) {
        return new ProductListPresenter_Factory(
                modeProvider,
                listNameProvider,
                apiProvider,
                viewProvider,
                navigationProvider,
                moduleActionListenerProvider);
    }

    /**
     * Can be used on its own when the six values are already at hand. It adds no checks, so a null
     * argument passes straight into the presenter constructor.
     */
    public static ProductListPresenter newInstance(
            ProductListMode mode,
            String listName,
            ProductListApi api,
            PresenterView<ProductListPresenterModel> view,
            ErrorNavigation errorNavigation,
            PresenterModuleActionListener moduleActionListener) {
        return new ProductListPresenter(mode, listName, api, view, errorNavigation, moduleActionListener);
    }

    @Override
    public ProductListPresenter get() {
        return newInstance(
                modeProvider.get(),
                listNameProvider.get(),
                apiProvider.get(),
                viewProvider.get(),
                navigationProvider.get(),
                moduleActionListenerProvider.get());
    }
}
