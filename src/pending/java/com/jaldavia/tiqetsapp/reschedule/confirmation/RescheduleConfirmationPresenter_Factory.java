/*
 * Assembles a RescheduleConfirmationPresenter from seven dependencies: confirmation data, a view
 * typed to RescheduleConfirmationPresentationModel, an order repository, navigation, a dialogs
 * helper, a LocaleHelper and Analytics. The constructor and create store one Provider for each.
 * get resolves all seven in a fixed order and hands them to newInstance, which calls the presenter
 * constructor with them by position.
 */
package com.jaldavia.tiqetsapp.reschedule.confirmation;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.reschedule.RescheduleDialogsHelper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RescheduleConfirmationPresenter_Factory implements Factory<RescheduleConfirmationPresenter> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<RescheduleDialogsHelper> dialogsHelperProvider;

    private final Provider<LocaleHelper> localeHelperProvider;

    private final Provider<RescheduleConfirmationNavigation> navigationProvider;

    private final Provider<RescheduleOrderRepository> repositoryProvider;

    private final Provider<RescheduleConfirmationData> rescheduleConfirmationDataProvider;

    /**
     * The view is requested as the generic PresenterView<RescheduleConfirmationPresentationModel>,
     * so the graph must bind that exact parameterized type.
     */
    private final Provider<PresenterView<RescheduleConfirmationPresentationModel>> viewProvider;

    /**
     * Parameter order differs from field declaration order. Each parameter is stored under the
     * field of the same name, so only the order at call sites matters.
     */
    public RescheduleConfirmationPresenter_Factory(Provider<RescheduleConfirmationData> rescheduleConfirmationDataProvider, Provider<PresenterView<RescheduleConfirmationPresentationModel>> viewProvider, Provider<RescheduleOrderRepository> repositoryProvider, Provider<RescheduleConfirmationNavigation> navigationProvider, Provider<RescheduleDialogsHelper> dialogsHelperProvider, Provider<LocaleHelper> localeHelperProvider, Provider<Analytics> analyticsProvider) {
        this.rescheduleConfirmationDataProvider = rescheduleConfirmationDataProvider;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigationProvider = navigationProvider;
        this.dialogsHelperProvider = dialogsHelperProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static RescheduleConfirmationPresenter_Factory create(Provider<RescheduleConfirmationData> rescheduleConfirmationDataProvider, Provider<PresenterView<RescheduleConfirmationPresentationModel>> viewProvider, Provider<RescheduleOrderRepository> repositoryProvider, Provider<RescheduleConfirmationNavigation> navigationProvider, Provider<RescheduleDialogsHelper> dialogsHelperProvider, Provider<LocaleHelper> localeHelperProvider, Provider<Analytics> analyticsProvider) {
        return new RescheduleConfirmationPresenter_Factory(rescheduleConfirmationDataProvider, viewProvider, repositoryProvider, navigationProvider, dialogsHelperProvider, localeHelperProvider, analyticsProvider);
    }

    /**
     * Builds the presenter from ready values without any provider, taking them in the same
     * argument order that get uses.
     */
    public static RescheduleConfirmationPresenter newInstance(RescheduleConfirmationData rescheduleConfirmationData, PresenterView<RescheduleConfirmationPresentationModel> view, RescheduleOrderRepository rescheduleOrderRepository, RescheduleConfirmationNavigation rescheduleConfirmationNavigation, RescheduleDialogsHelper rescheduleDialogsHelper, LocaleHelper localeHelper, Analytics analytics) {
        return new RescheduleConfirmationPresenter(rescheduleConfirmationData, view, rescheduleOrderRepository, rescheduleConfirmationNavigation, rescheduleDialogsHelper, localeHelper, analytics);
    }

    @Override
    public RescheduleConfirmationPresenter get() {
        // Providers are read in constructor-parameter order, so a dependency whose creation has
        // side effects is created before those that follow it. For example, the repository and
        // navigation are obtained before the dialogs helper.
        return newInstance(this.rescheduleConfirmationDataProvider.get(), this.viewProvider.get(), this.repositoryProvider.get(), this.navigationProvider.get(), this.dialogsHelperProvider.get(), this.localeHelperProvider.get(), this.analyticsProvider.get());
    }
}
