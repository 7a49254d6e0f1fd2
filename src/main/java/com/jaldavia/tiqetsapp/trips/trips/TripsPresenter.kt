/*
 * Presenter for the trips screen: while the view is active it listens to the trips, account,
 * notification reminder and city info sources, and on each update it splits orders into upcoming
 * and past, groups them under their trips and pushes a presentation model to the view. Tab,
 * expanded trips, dialog flag and pending user-data work live in a parcelable State that is
 * restored from the saved bundle. Changes go through setState, which asks the view holder for
 * another update. Auto-login and order-import requests from onUserData pass through the
 * UserDataState steps, which handleUserDataState advances only once the account state is known.
 */
package com.jaldavia.tiqetsapp.trips.trips

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.analytics.Analytics.NotificationPermissionRequestInteractionType
import com.jaldavia.tiqetsapp.analytics.Analytics.NotificationPermissionRequestSource
import com.jaldavia.tiqetsapp.analytics.Analytics.NotificationPermissionSystemRequestType
import com.jaldavia.tiqetsapp.analytics.Analytics.TripsInteraction
import com.jaldavia.tiqetsapp.analytics.Analytics.TripsType
import com.jaldavia.tiqetsapp.base.CommonDialogs
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.di.FragmentScope
import com.jaldavia.tiqetsapp.orderimport.ImportData
import com.jaldavia.tiqetsapp.orderimport.ImportType
import com.jaldavia.tiqetsapp.trips.NotificationsReminderRepository
import com.jaldavia.tiqetsapp.trips.Trip
import com.jaldavia.tiqetsapp.trips.TripOrder
import com.jaldavia.tiqetsapp.trips.TripOrderReview
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.trips.TripsTabBadgeUnseenTripsRepository
import com.jaldavia.tiqetsapp.trips.showAsUpcoming
import com.jaldavia.tiqetsapp.trips.trip.TripCityInfoRepository
import com.jaldavia.tiqetsapp.trips.trips.TripsPresentationModel.NoTripsScreen
import com.jaldavia.tiqetsapp.uimodules.viewholders.NotificationsReminderListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.SignInReminderListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.TripOrderCardListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper
import com.jaldavia.tiqetsapp.util.SettingsRepository
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.parcelize.Parcelize

@FragmentScope
class TripsPresenter(
    private val context: Context,
    private val localeHelper: LocaleHelper,
    private val tripsRepository: TripsRepository,
    private val tripCityInfoRepository: TripCityInfoRepository,
    private val accountRepository: AccountRepository,
    private val settingsRepository: SettingsRepository,
    private val tripsTabBadgeUnseenTripsRepository: TripsTabBadgeUnseenTripsRepository,
    private val notificationsReminderRepository: NotificationsReminderRepository,
    private val notificationsSettingsHelper: NotificationSettingsHelper,
    private val systemTime: SystemTime,
    private val actionListener: PresenterModuleActionListener,
    private val analytics: Analytics,
    savedInstanceState: Bundle?
) :
    UiModuleActionListener by actionListener,
    SignInReminderListener,
    NotificationsReminderListener,
    ReactiveSimpleDialogListener<SimpleDialogAction>,
    TripOrderCardListener {

    /** Pending auto-login and order import work, handled once the account state is known. */
    sealed class UserDataState : android.os.Parcelable {

        /**
         * afterFailedAutoLogin is true only when onAutoLoginTokenExpired falls back to importing
         * the basket, and it is passed on to view.startImport.
         */
        @Parcelize
        data class ImportBasketQueued(
            val basketUuid: String,
            val afterFailedAutoLogin: Boolean,
        ) : UserDataState()

        /**
         * Queued by onUserData only when neither a verification token nor a basket uuid is given.
         */
        @Parcelize
        data class ImportSharedOrderQueued(
            val orderUuid: String,
        ) : UserDataState()

        /**
         * Queued by onUserData whenever a token is present; the basket uuid is carried so the
         * import can still happen after the login or after the token expires.
         */
        @Parcelize
        data class AutoLoginQueued(
            val emailVerificationToken: String,
            val importBasketUuid: String?,
        ) : UserDataState()

        /**
         * Set just before view.autoLogin is called, and the only step that onAutoLoginTokenExpired
         * acts on.
         */
        @Parcelize
        data class AutoLoginStarted(val importBasketUuid: String?) : UserDataState()

        /**
         * Compared with == in onViewUpdate and onDialogAction to show and then clear the sign-in
         * failed dialog.
         */
        @Parcelize
        data object AutoLoginExpired : UserDataState()

        /**
         * Set by onOrderImported and consumed by handleUserDataState, which shows the
         * imported-order message once.
         */
        @Parcelize
        data class ImportBasketCompleted(
            val orderReferenceId: String,
        ) : UserDataState()
    }

    /**
     * Expanded trip ids are kept per tab, so switching tabs brings back each tab's own expansion.
     * upcomingTripAutoExpanded stays true after the first automatic expansion, so a trip the user
     * collapses is not expanded again.
     */
    @Parcelize
    data class State(
        val userData: UserDataState? = null,
        val activeTab: TripsTab = TripsTab.UPCOMING,
        val upcomingTripAutoExpanded: Boolean = false,
        val expandedUpcomingTripIds: Set<String> = emptySet(),
        val expandedPastTripIds: Set<String> = emptySet(),
        val showInPreparationDialog: Boolean = false,
    ) : android.os.Parcelable

    companion object {
        private const val KEY_STATE = "TripsPresenter.KEY_STATE"
    }

    /**
     * Assigned only in init and in setState; each change replaces it with a copy instead of
     * mutating it.
     */
    private var state: State
    private val viewHolder = PresenterViewHolder<TripsView>(::onViewUpdate, ::onViewActive, ::onViewInactive)
    /**
     * Created on every activation and disposed on deactivation.
     */
    private var disposable: Disposable? = null
    /**
     * Both tracking fields are reset in onViewActive, so their analytics events fire at most once
     * per activation.
     */
    private var notificationPromptViewTracked = false
    private var trackedTab: TripsTab? = null

    /**
     * API 33 and later use the typed getParcelable, and older versions cast the untyped result
     * with as?. A missing bundle or an entry of another type falls back to a default State.
     */
    init {
        state = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_STATE, State::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_STATE) as? State
            }
        } ?: State()
    }

    internal fun onViewActive() {
        notificationPromptViewTracked = false
        trackedTab = null
        actionListener.clearUniqueEvents()
        // combineLatest emits only after all four sources have emitted at least once, then on each
        // later emission. The values are discarded because onViewUpdate reads each repository's
        // current data itself.
        disposable = Observable.combineLatest(
            tripsRepository.observable,
            accountRepository.observable,
            notificationsReminderRepository.observable,
            tripCityInfoRepository.getObservable()
        ) { _, _, _, _ -> }.subscribe {
            viewHolder.updateView()
        }
    }

    internal fun onViewInactive() {
        // The field is not nulled; the next onViewActive overwrites it with a fresh subscription.
        disposable?.dispose()
    }

    internal fun onViewUpdate(view: TripsView) {
        val repositoryData = tripsRepository.data
        // The tab badge is cleared only once loading has finished, so orders that are still
        // arriving are not marked as seen.
        if (repositoryData.state.isDoneLoading()) {
            tripsTabBadgeUnseenTripsRepository.markAllAsSeen()
        }
        // While the account state is Unknown, pending user-data work waits. The account source is
        // part of combineLatest, so a later account emission brings it back here.
        if (accountRepository.accountState !is AccountState.Unknown) {
            handleUserDataState(view)
        }
        val today = systemTime.today()
        val (upcomingOrders, pastOrders) = repositoryData.response.orders.partition { it.showAsUpcoming(today, true) }
        // sortedBy is stable, so the second sort keeps date order inside each group. Orders A
        // (date 3), B (date 1, cancelled) and C (date 2) become B, C, A after the first sort and
        // C, A, B after the second.
        val sortedUpcomingOrders = upcomingOrders
            .sortedBy { it.product_date } // Sort orders with the earliest product date first
            .sortedBy { it.status == TripOrder.Status.CANCELLED } // Sort cancelled orders last
        val sortedPastOrders = pastOrders
            .sortedByDescending { it.product_date } // Sort orders with the latest product date first
        // Trips with no upcoming orders are dropped. A trip with both kinds of order appears in
        // both lists. Its sort key is its first order, which is the earliest non-cancelled one
        // when any exists.
        val upcomingTrips: List<Pair<Trip, List<TripOrder>>> = repositoryData.response.trips
            .map { it to sortedUpcomingOrders.filter { order -> order.trip_id == it.id } }
            .filter { it.second.isNotEmpty() }// Filter trips without orders
            .sortedBy { it.second.first().product_date }// Sort trips by the first order product date
        // Past orders are already sorted newest first, so each trip is keyed by its latest order.
        val pastTrips: List<Pair<Trip, List<TripOrder>>> = repositoryData.response.trips
            .map { it to sortedPastOrders.filter { order -> order.trip_id == it.id } }
            .filter { it.second.isNotEmpty() }// Filter trips without orders
            .sortedByDescending { it.second.first().product_date }// Sort trips by the first order product date, latest first

        // set first future city as expanded city by default once the orders are fetched
        if (!state.upcomingTripAutoExpanded && upcomingTrips.isNotEmpty()) {
            setState(
                state.copy(
                    upcomingTripAutoExpanded = true,
                    expandedUpcomingTripIds = setOf(upcomingTrips.first().first.id)
                )
            )
        }

        // Sends a view event once per tab per activation, and again each time the user switches
        // tabs.
        if (trackedTab != state.activeTab) {
            trackedTab = state.activeTab
            analytics.onTripsViewed(
                when (state.activeTab) {
                    TripsTab.UPCOMING -> TripsType.UPCOMING
                    TripsTab.PAST -> TripsType.PAST
                }
            )
        }

        // City info is requested only for expanded upcoming trips that have a city id; past trips
        // never trigger a fetch.
        val cityIds = upcomingTrips
            .filter { state.expandedUpcomingTripIds.contains(it.first.id) }
            .mapNotNull { trip -> trip.first.city_id }

        tripCityInfoRepository.fetchIfNeeded(cityIds.toSet())

        val showNotificationReminder =
            notificationsReminderRepository.isEligibleToShowReminder() &&
                state.activeTab == TripsTab.UPCOMING &&
                upcomingTrips.isNotEmpty() &&
                !notificationsSettingsHelper.areNotificationsEnabled

        // Sent once per activation, even if the reminder stays visible across many updates.
        if (showNotificationReminder && !notificationPromptViewTracked) {
            analytics.onNotificationPermissionCustomRequestViewed(NotificationPermissionRequestSource.TRIPS)
            notificationPromptViewTracked = true
        }

        // The expired-login dialog takes precedence over the in-preparation dialog, and
        // onDialogAction clears them in the same order.
        val dialogData = when {
            state.userData == UserDataState.AutoLoginExpired -> SimpleDialogData(
                title = context.getString(R.string.sign_in_failed),
                message = context.getString(R.string.email_verification_failed),
                defaultAction = SimpleDialogAction.DISMISS,
            )
            state.showInPreparationDialog -> CommonDialogs.createInPreparationDialog(context)
            else -> null
        }

        // The view receives only the expanded ids of the active tab.
        view.onPresentationModel(
            TripsPresentationModel.create(
                context = context,
                localeHelper = localeHelper,
                repositoryState = repositoryData.state,
                upcomingTrips = upcomingTrips,
                pastTrips = pastTrips,
                tripCityInfo = tripCityInfoRepository.data,
                today = today,
                accountState = accountRepository.accountState,
                hasAutoFillEmail = settingsRepository.autoFillEmail != null,
                dialog = dialogData,
                showNotificationsReminder = showNotificationReminder,
                activeTab = state.activeTab,
                expandedTripIds =
                    when (state.activeTab) {
                        TripsTab.UPCOMING -> state.expandedUpcomingTripIds
                        TripsTab.PAST -> state.expandedPastTripIds
                    },
            ),
        )
    }

    /**
     * Every state change goes through here so that the view is asked to update afterwards.
     */
    private fun setState(value: State) {
        state = value
        viewHolder.updateView()
    }

    val observable: PresenterObservable<TripsView>
        get() = viewHolder

    /**
     * The chosen action is ignored; whichever dialog is showing, by the same precedence as in
     * onViewUpdate, is closed.
     */
    override fun onDialogAction(action: SimpleDialogAction) {
        when {
            state.userData == UserDataState.AutoLoginExpired -> setState(state.copy(userData = null))
            state.showInPreparationDialog -> setState(state.copy(showInPreparationDialog = false))
        }
    }

    /**
     * Clears the city info data, which the presenter otherwise requests through fetchIfNeeded.
     */
    fun onDestroy() {
        tripCityInfoRepository.clear()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, state)
    }

    /**
     * City info is refreshed as well as the trips, so expanded trips show new city data too.
     */
    fun onManualRefresh() {
        analytics.onTripsInteracted(TripsInteraction.REFRESH_TRIGGERED)
        tripCityInfoRepository.refresh()
        tripsRepository.fetch(manual = true)
    }

    /**
     * Toggles the trip's membership only in the active tab's set and logs a collapse or expand
     * event. Ids for the other tab are left as they are.
     */
    fun onTripClicked(tripId: String) {
        val currentExpandedIds = when (state.activeTab) {
            TripsTab.UPCOMING -> state.expandedUpcomingTripIds
            TripsTab.PAST -> state.expandedPastTripIds
        }
        val updatedExpandedIds = if (currentExpandedIds.contains(tripId)) {
            analytics.onTripsInteracted(TripsInteraction.CITY_COLLAPSED)
            currentExpandedIds - tripId
        } else {
            analytics.onTripsInteracted(TripsInteraction.CITY_EXPANDED)
            currentExpandedIds + tripId
        }

        when (state.activeTab) {
            TripsTab.UPCOMING -> setState(state.copy(expandedUpcomingTripIds = updatedExpandedIds))
            TripsTab.PAST -> setState(state.copy(expandedPastTripIds = updatedExpandedIds))
        }
    }

    /**
     * Clicking the tab that is already active does nothing, so no extra update is requested.
     */
    fun onUpcomingTabClicked() {
        if (state.activeTab == TripsTab.UPCOMING) return
        setState(state.copy(activeTab = TripsTab.UPCOMING))
    }

    /**
     * Same early return as onUpcomingTabClicked, for the past tab.
     */
    fun onPastTabClicked() {
        if (state.activeTab == TripsTab.PAST) return
        setState(state.copy(activeTab = TripsTab.PAST))
    }

    fun onExploreMoreClicked() {
        analytics.onTripsInteracted(TripsInteraction.EXPLORE_MORE_TAPPED)
    }

    /**
     * Ignored while no view is attached; any button other than LOGIN and DISCOVER does nothing.
     */
    fun onNoTripsButtonClicked(button: TripsPresentationModel.NoTripsScreen.Button) {
        val view = this.viewHolder.view ?: return
        when (button) {
            NoTripsScreen.Button.LOGIN -> goToLogin(view)
            NoTripsScreen.Button.DISCOVER -> view.goToDiscover()
            else -> {}
        }
    }

    /**
     * Precedence is token, then basket, then shared order. With a token, any order uuid is
     * dropped. With all three null, pending work is cleared.
     */
    fun onUserData(
        emailVerificationToken: String?,
        importBasketUuid: String?,
        orderUuid: String?
    ) {
        setState(
            state.copy(
                userData = when {
                    emailVerificationToken != null -> UserDataState.AutoLoginQueued(emailVerificationToken, importBasketUuid)
                    importBasketUuid != null -> UserDataState.ImportBasketQueued(importBasketUuid, false)
                    orderUuid != null -> UserDataState.ImportSharedOrderQueued(orderUuid)
                    else -> null
                }
            )
        )
    }

    /**
     * Acts only after auto-login has started. Without a basket it shows the failure dialog; with
     * one it queues the basket import marked as following a failed login.
     */
    fun onAutoLoginTokenExpired() {
        val currentState = state.userData as? UserDataState.AutoLoginStarted ?: return
        if (currentState.importBasketUuid == null) {
            setState(state.copy(userData = UserDataState.AutoLoginExpired))
        } else {
            setState(state.copy(userData = UserDataState.ImportBasketQueued(currentState.importBasketUuid, true)))
        }
    }

    /**
     * Recorded only when no other work is pending, so a queued login or import is never
     * overwritten.
     */
    fun onOrderImported(orderReferenceId: String) {
        if (state.userData == null) {
            setState(state.copy(userData = UserDataState.ImportBasketCompleted(orderReferenceId)))
        }
    }

    /**
     * The steps run in sequence and each re-reads state.userData, so an AutoLoginQueued turned
     * into ImportBasketQueued is imported in the same pass. Each step clears userData before
     * calling the view, so any update triggered meanwhile finds no pending work to start again.
     */
    private fun handleUserDataState(view: TripsView) {
        // Handle AutoLoginQueued - start auto-login if the user is not yet logged in
        val autoLoginQueued = state.userData as? UserDataState.AutoLoginQueued
        if (autoLoginQueued != null) {
            // Any state other than LoggedOut counts here as already signed in, so no auto-login is
            // started.
            if (accountRepository.accountState is AccountState.LoggedOut) {
                // We're still logged out, start auto-login
                setState(state.copy(
                    userData = UserDataState.AutoLoginStarted(autoLoginQueued.importBasketUuid)
                ))
                view.autoLogin(autoLoginQueued.emailVerificationToken)
            } else if (autoLoginQueued.importBasketUuid != null) {
                // Already logged in – convert into ImportBasketQueued for import, no auto-login
                setState(state.copy(
                    userData = UserDataState.ImportBasketQueued(autoLoginQueued.importBasketUuid, false)
                ))
            } else {
                // With no basket and no need to log in, there is nothing left to do.
                setState(state.copy(userData = null))
            }
        }

        // Handle ImportBasketQueued - start import
        val importBasketQueued = state.userData as? UserDataState.ImportBasketQueued
        if (importBasketQueued != null) {
            setState(state.copy(userData = null))
            view.startImport(
                ImportData(importBasketQueued.basketUuid, ImportType.BASKET),
                importBasketQueued.afterFailedAutoLogin
            )
        }

        // Handle ImportBasketCompleted - show order imported message
        val importBasketCompleted = state.userData as? UserDataState.ImportBasketCompleted
        if (importBasketCompleted != null) {
            setState(state.copy(userData = null))
            view.showOrderImportedMessage(importBasketCompleted.orderReferenceId)
        }

        // Handle ImportSharedOrderQueued - start import
        val importSharedOrderQueued = state.userData as? UserDataState.ImportSharedOrderQueued
        if (importSharedOrderQueued != null) {
            setState(state.copy(userData = null))
            view.startImport(
                ImportData(importSharedOrderQueued.orderUuid, ImportType.SHARED_ORDER),
                false
            )
        }
    }

    override fun onRatingStarClicked(tripOrderId: String, rating: Int) {
        // Orders that are missing or have no review are ignored.
        val review = tripsRepository.data.response.getOrder(tripOrderId)?.review ?: return
        goToProductRating(review, rating)
    }

    override fun onCompleteYourReviewClicked(tripOrderId: String) {
        val review = tripsRepository.data.response.getOrder(tripOrderId)?.review ?: return
        // Proceeds only when the review already has a rating, and reuses that rating.
        review.rating?.let { goToProductRating(review, it) }
    }

    override fun onOrderClicked(tripOrderId: String) {
        val view = this.viewHolder.view ?: return
        val order = tripsRepository.data.response.getOrder(tripOrderId) ?: return
        analytics.onTripsInteracted(TripsInteraction.TICKET_TAPPED)
        // Orders in preparation open a dialog instead of the order screen.
        if (order.status == TripOrder.Status.IN_PREPARATION) {
            setState(state.copy(showInPreparationDialog = true))
        } else {
            view.navigateToOrder(tripOrderId)
        }
    }

    override fun onSignInReminderClicked() {
        val view = this.viewHolder.view ?: return
        analytics.onLoginBannerInteracted(AnalyticsScreen.TRIPS)
        goToLogin(view)
    }

    private fun goToLogin(view: TripsView) {
        // When an autofill email is stored, the email verification screen is opened instead of the
        // login screen.
        if (settingsRepository.autoFillEmail == null) {
            view.openLoginScreen()
        } else {
            view.openEmailVerificationScreen()
        }
    }

    private fun goToProductRating(review: TripOrderReview, rating: Int) {
        val view = this.viewHolder.view ?: return
        // Without a review token nothing happens, and no analytics are sent.
        val reviewToken = review.review_token ?: return
        analytics.onTripsInteracted(TripsInteraction.TICKET_RATED)
        view.navigateToProductRating(
            reviewToken = reviewToken,
            rating = rating,
            reviewer = review.reviewer,
            reviewerCountry = review.reviewer_country_code
        )
        // Any event that comes with the review is forwarded to analytics after navigation.
        review.amplitude_event?.let {
            analytics.onEvent(it)
        }
    }

    override fun onNotifyReminderDismissClicked() {
        analytics.onNotificationPermissionCustomRequestInteracted(
            NotificationPermissionRequestSource.TRIPS,
            NotificationPermissionRequestInteractionType.DISMISS
        )
        // The reminder's visibility depends on the repository; dismissing it there decides whether
        // later updates still show it.
        notificationsReminderRepository.dismiss()
    }

    /**
     * Handle the "OK" button click on the notification reminder. This navigates to the system
     * notification preferences so that the user can adjust settings.
     */
    override fun onNotifyReminderOkButtonClicked() {
        // Without an attached view, nothing is logged and no navigation happens.
        val view = this.viewHolder.view ?: return
        analytics.onNotificationPermissionSystemRequestViewed(
            NotificationPermissionRequestSource.TRIPS,
            NotificationPermissionSystemRequestType.SYSTEM_SETTINGS
        )
        view.navigateToNotificationsSettings()
    }
}
