/*
 * Builds OrderReschedulingPresenter objects from four provider fields: the view for the
 * rescheduling presentation model, the rescheduling repository, the rescheduling navigation and an
 * Android Context. create and the constructor only store the providers. Each get() reads all four
 * in that order and passes them to newInstance, which forwards them unchanged to the presenter
 * constructor, so every call makes a new presenter.
 */
package com.jaldavia.tiqetsapp.rescheduling;

import android.content.Context;

import com.jaldavia.tiqetsapp.base.PresenterView;

public final class OrderReschedulingPresenter_Factory implements ic.b_2<OrderReschedulingPresenter> {
    private final ld.a_2<PresenterView<OrderReschedulingPresentationModel>> viewProvider;

    private final ld.a_2<OrderReschedulingRepository> repositoryProvider;

    private final ld.a_2<OrderReschedulingNavigation> navigationProvider;

    /**
     * The field is typed as the general Context, so this provider may return any Context subclass,
     * such as an Activity or the application.
     */
    private final ld.a_2<Context> contextProvider;

    public OrderReschedulingPresenter_Factory(
            ld.a_2<PresenterView<OrderReschedulingPresentationModel>> viewProvider,
            ld.a_2<OrderReschedulingRepository> repositoryProvider,
            ld.a_2<OrderReschedulingNavigation> navigationProvider,
            ld.a_2<Context> contextProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigationProvider = navigationProvider;
        this.contextProvider = contextProvider;
    }

    public static OrderReschedulingPresenter_Factory create(
            ld.a_2<PresenterView<OrderReschedulingPresentationModel>> viewProvider,
            ld.a_2<OrderReschedulingRepository> repositoryProvider,
            ld.a_2<OrderReschedulingNavigation> navigationProvider,
            ld.a_2<Context> contextProvider) {
        return new OrderReschedulingPresenter_Factory(viewProvider, repositoryProvider, navigationProvider, contextProvider);
    }

    /**
     * No checks are made here, so a null value reaches the constructor as it is.
     */
    public static OrderReschedulingPresenter newInstance(
            PresenterView<OrderReschedulingPresentationModel> view,
            OrderReschedulingRepository repository, OrderReschedulingNavigation navigation,
            Context context) {
        return new OrderReschedulingPresenter(view, repository, navigation, context);
    }

    @Override
    public OrderReschedulingPresenter get() {
        return newInstance(viewProvider.get(), repositoryProvider.get(), navigationProvider.get(), contextProvider.get());
    }
}
