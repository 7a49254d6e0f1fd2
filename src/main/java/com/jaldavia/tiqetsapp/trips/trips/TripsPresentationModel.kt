package com.jaldavia.tiqetsapp.trips.trips

import android.content.Context
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.trips.RecommendationsSection
import com.jaldavia.tiqetsapp.trips.Trip
import com.jaldavia.tiqetsapp.trips.TripOrder
import com.jaldavia.tiqetsapp.trips.TripsRepositoryState
import com.jaldavia.tiqetsapp.trips.trip.TripCityInfoRepository
import com.jaldavia.tiqetsapp.uimodules.Divider2
import com.jaldavia.tiqetsapp.uimodules.Margin
import com.jaldavia.tiqetsapp.uimodules.NotificationsReminder
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmall
import com.jaldavia.tiqetsapp.uimodules.OfferingCardSmallCarousel
import com.jaldavia.tiqetsapp.uimodules.SignInReminder
import com.jaldavia.tiqetsapp.uimodules.TripCityCard
import com.jaldavia.tiqetsapp.uimodules.TripCityHeader
import com.jaldavia.tiqetsapp.uimodules.TripCityRecommendations
import com.jaldavia.tiqetsapp.uimodules.TripOrderCard
import com.jaldavia.tiqetsapp.uimodules.TripYearHeader
import com.jaldavia.tiqetsapp.util.LocaleHelper
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.daysUntil
import kotlinx.datetime.monthsUntil

data class TripsPresentationModel(
    val showLoading: Boolean,
    val activeTab: TripsTab,
    val noTripsScreen: NoTripsScreen?,
    val modules: List<PresentableUiModule>,
    val snackbarMessage: String?,
    val dialog: SimpleDialogData<SimpleDialogAction>?,
) {

    companion object {

        /**
         * Create a [TripsPresentationModel] from the provided dependencies.
         *
         * @param context [Context] used for getting resources.
         * @param localeHelper [LocaleHelper] used in [createPastTripModules].
         * @param repositoryState [TripsRepositoryState] used to add snackbars when [TripsRepositoryState] is
         * e.g. [TripsRepositoryState.Error] or [TripsRepositoryState.Offline].
         * @param upcomingTrips The list of upcoming or ongoing trips that will be transformed to display models.
         * @param pastTrips The list of past trips that will be transformed to display models.
         * @param tripCityInfo [Data] used for adding recommendation modules.
         * @param today The current date, used to get the time difference between today and [upcomingTrips]'s first
         * order in [createUpcomingTripModules]
         * @param accountState Is used to directly show [SignInReminder] if the user is logged out.
         * @param hasAutoFillEmail denotes if the user has an auto-filled email, used together with [accountState]
         * to determine the content for [SignInReminder] resources.
         * @param dialog A [SimpleDialogData] that should be shown on the UI. Can be `null`.
         * @param showNotificationsReminder should show a [NotificationsReminder].
         * @param activeTab The current active tab selected by the user in the UI.
         * @param expandedTripIds Identifies a set of trips that have been expanded.
         *
         * @return [TripsPresentationModel] from the provided dependencies.
         * */
        fun create(
            context: Context,
            localeHelper: LocaleHelper,
            repositoryState: TripsRepositoryState,
            upcomingTrips: List<Pair<Trip, List<TripOrder>>>,
            pastTrips: List<Pair<Trip, List<TripOrder>>>,
            tripCityInfo: TripCityInfoRepository.Data,
            today: LocalDate,
            accountState: AccountState,
            hasAutoFillEmail: Boolean,
            dialog: SimpleDialogData<SimpleDialogAction>?,
            showNotificationsReminder: Boolean,
            activeTab: TripsTab,
            expandedTripIds: Set<String>,
        ): TripsPresentationModel {
            val isLoggedOut = accountState is AccountState.LoggedOut
            val middleModules = when (activeTab) {
                TripsTab.UPCOMING -> createUpcomingTripModules(context, today, upcomingTrips, expandedTripIds, tripCityInfo)
                TripsTab.PAST -> createPastTripModules(localeHelper, pastTrips, expandedTripIds)
            }
            val endModules =
                if (middleModules.isEmpty()) emptyList()
                else listOfNotNull(
                    when {
                        // A logged-in user gets a plain large margin in place of the reminder.
                        // This keeps the first element non-null, so listOfNotNull only ever drops
                        // the notifications reminder.
                        !isLoggedOut -> Margin(Margin.Size.LARGE)
                        // A logged-out user with an auto-filled email is asked to verify that
                        // email rather than to sign in.
                        hasAutoFillEmail -> SignInReminder(
                            message = context.getString(R.string.verify_email_explanation),
                            button = context.getString(R.string.verify_email_button),
                        )
                        else -> SignInReminder(
                            message = context.getString(R.string.sign_in_explanation),
                            button = context.getString(R.string.account_sign_in),
                        )
                    },
                    if (showNotificationsReminder) NotificationsReminder else null,
                )
            // The end modules (margin or sign-in reminder, then the optional notifications
            // reminder) go after the trip modules, so they end the list. They
            // are only added when the tab has trip modules, which keeps the list empty for an
            // empty tab.
            val modules = middleModules + endModules
            val snackbarMessage =
                when {
                    // A snackbar is only raised for a fetch the user started by hand. An automatic
                    // fetch that ends offline or in error shows no message.
                    repositoryState is TripsRepositoryState.Offline && repositoryState.manualFetch ->
                        context.getString(R.string.offline_trips_refresh)
                    repositoryState is TripsRepositoryState.Error && repositoryState.manualFetch ->
                        context.getString(R.string.snackbar_technical_error)
                    else -> null
                }
            // Loading shows while trips are being fetched or while city info for any city is still
            // being fetched, even if trip modules are already shown.
            val showLoading =
                repositoryState is TripsRepositoryState.Fetching ||
                        tripCityInfo.isFetching.isNotEmpty()
            return TripsPresentationModel(
                showLoading = showLoading,
                noTripsScreen = when {
                    // The no-trips screen depends on the combined list. Because the end modules
                    // are empty whenever the trip modules are empty, this is the same as the
                    // active tab having no trips.
                    modules.isEmpty() -> createNoTripsScreen(context, activeTab, showLoginButton = isLoggedOut)
                    else -> null
                },
                modules = modules,
                snackbarMessage = snackbarMessage,
                dialog = dialog,
                activeTab = activeTab,
            )
        }

        private fun createNoTripsScreen(
            context: Context,
            activeTab: TripsTab,
            showLoginButton: Boolean,
        ): NoTripsScreen {
            val icon = when (activeTab) {
                TripsTab.UPCOMING -> NoTripsScreen.Icon.TRAVEL
                TripsTab.PAST -> NoTripsScreen.Icon.CALENDAR
            }
            val titleRes = when (activeTab) {
                TripsTab.UPCOMING -> R.string.no_upcoming_trips_title
                TripsTab.PAST -> R.string.no_past_trips_title
            }
            val title = context.getString(titleRes)
            val message = when (activeTab) {
                TripsTab.UPCOMING -> if (showLoginButton) {
                    // The two logged-out messages are joined with a line break so they show as
                    // separate lines.
                    context.getString(R.string.no_upcoming_trips_message_logged_out1) +
                        "\n" +
                        context.getString(R.string.no_upcoming_trips_message_logged_out2)
                } else {
                    context.getString(R.string.no_upcoming_trips_message_logged_in)
                }
                // The past tab has no message for logged-in users. Only logged-out users are told
                // that signing in may reveal past trips.
                TripsTab.PAST -> if (showLoginButton) {
                    context.getString(R.string.no_past_trips_message_logged_out)
                } else null
            }
            // Logged-out users get a login button first and discover as the secondary button.
            // Logged-in users get only a discover button.
            val primaryButton= if (showLoginButton) NoTripsScreen.Button.LOGIN else NoTripsScreen.Button.DISCOVER
            val secondaryButton = if (showLoginButton) NoTripsScreen.Button.DISCOVER else null
            return NoTripsScreen(
                icon = icon,
                title = title,
                message = message,
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
            )
        }

        /**
         * Create past-trip modules. A [TripYearHeader] is added whenever the year of a trip's last order differs
         * from the year of the previous trip, otherwise a divider separates the trips. Each trip gets a
         * [TripCityHeader], followed by its order cards when the trip is expanded.
         *
         * @param localeHelper used for formatting the visit date range of a trip.
         * @param expandedTripIds trips that are to render their [TripOrder]s.
         *
         * @see createUpcomingTripModules
         * */
        private fun createPastTripModules(
            localeHelper: LocaleHelper,
            pastTrips: List<Pair<Trip, List<TripOrder>>>,
            expandedTripIds: Set<String>,
        ): List<PresentableUiModule> = buildList<PresentableUiModule> {
            var previousYear: String? = null
            pastTrips.forEach { (trip, orders) ->
                val firstOrder = orders.first().product_date
                val lastOrder = orders.last().product_date
                // Trips are grouped by the year of their last order, so a trip spanning 2023 to
                // 2024 is listed under 2024. A header only appears when this year differs from the
                // previous trip's year, so the input must already be ordered by year for each year
                // to show once.
                val year = lastOrder.date.year.toString()
                if (year != previousYear) {
                    // The first header has no top spacing. Later headers are spaced to separate
                    // them from the previous year's trips.
                    add(TripYearHeader(year = year, showMarginTop = previousYear != null))
                } else {
                    add(Divider2)
                }
                previousYear = year
                val isExpanded = trip.id in expandedTripIds
                add(
                    TripCityHeader(
                        tripId = trip.id,
                        imageUrl = trip.city_image_url,
                        title = trip.title,
                        subtitle = localeHelper.formatVisitDateRange(firstOrder, lastOrder),
                        showExpanded = isExpanded,
                    )
                )
                val orders = if (isExpanded) orders else emptyList()
                addAll(orders.map(::createPastTripOrderCard))
            }
        }

        private fun createPastTripOrderCard(order: TripOrder): TripOrderCard =
            createTripOrderCard(order, isPastOrder = true, isLastCard = false)

        /**
         * Create a [TripCityRecommendations] from the provided dependencies.
         *
         * @param tripCityInfo [Data] used for getting a [RecommendationsSection] by [cityId]
         * @param cityId used for getting a [RecommendationsSection] from [tripCityInfo].
         *
         * @return A [TripCityRecommendations] or `null`.
         * */
        private fun createRecommendationsModule(
            tripCityInfo: TripCityInfoRepository.Data,
            cityId: String?,
        ): TripCityRecommendations? {
            // Trips without a city id get no recommendations, so no lookup is made in
            // responseSections.
            if (cityId == null) return null
            val recommendations: RecommendationsSection? = tripCityInfo.responseSections[cityId]
            val combiDealsCarousel: OfferingCardSmallCarousel? =
                recommendations?.combi_deals_carousel
            val (cityLinkText, cityLinkUrl) = recommendations?.let {
                recommendations.city_link_text to recommendations.city_link_url
            } ?: (null to null)
            // A city link is shown only when both its text and its URL are present. Half a link is
            // treated as no link.
            val cityLink: Pair<String, JaldaviaUrlAction>? = if (cityLinkText == null || cityLinkUrl == null) null
                else cityLinkText to cityLinkUrl
            val items: List<OfferingCardSmall>? = combiDealsCarousel?.items
            val recommendationsModule = TripCityRecommendations(
                carouselTitle = combiDealsCarousel?.title,
                carouselCards = items,
                exploreMoreTitle = cityLink?.first,
                exploreMoreAppUrl = cityLink?.second,
                carouselCardAmplitudeEvent = combiDealsCarousel?.amplitude_event,
            )
            // The module is dropped when there are neither offering cards nor a city link. A
            // carousel title alone does not make it visible.
            val isRecommendationsVisible = (items.orEmpty()).isNotEmpty() || cityLink != null
            return recommendationsModule.takeIf { isRecommendationsVisible }
        }

        private fun createTripOrderCard(
            order: TripOrder,
            isPastOrder: Boolean,
            isLastCard: Boolean,
        ): TripOrderCard {
            val reviewSection =
                order
                    .review
                    ?.takeIf { isPastOrder && it.review_token != null }
                    ?.let { review ->
                        TripOrderCard.ReviewSection(
                            showRateYourExperienceLabel = review.rating == null,
                            showCompleteYourReviewLabel = review.rating != null,
                            stars = review.rating?.toFloat() ?: 0f,
                        )
                    }
            return TripOrderCard(
                orderId = order.id,
                imageUrl = order.card_info.image_info?.image_64x64_url,
                title = order.user_language_details.title,
                dateLabel = order.card_info.full_date_label,
                timeslotLabel = order.card_info.timeslot_label,
                orderItems = order.card_info.summary_items,
                showOrderStatusIcon = order.status == TripOrder.Status.FULFILLED,
                orderStatus =
                when (order.status) {
                    TripOrder.Status.FULFILLED ->
                        when (order.card_info.show_reschedule_label) {
                            true -> TripOrderCard.OrderStatus.RESCHEDULED
                            false -> TripOrderCard.OrderStatus.CONFIRMED
                        }
                    TripOrder.Status.CANCELLED -> TripOrderCard.OrderStatus.CANCELLED
                    TripOrder.Status.IN_PREPARATION -> TripOrderCard.OrderStatus.IN_PREPARATION
                    null -> null
                },
                reviewSection = reviewSection,
                showTimeline = !isPastOrder && !isLastCard,
            )
        }

        /**
         * Create upcoming-trip modules: a [TripCityCard] per trip, followed by its order cards and its
         * [recommendations][TripCityRecommendations] when the trip is expanded. A small margin is put in front
         * of a non-empty result.
         *
         * @param context [Context] used for getting resources.
         * @param today used to display the relative duration between today and a trip's first non-cancelled
         * order, e.g. "In ... days"
         * @param expandedTripIds trips that are to render their [TripOrder]s.
         * @param tripCityInfo [Data] used for getting the recommendation modules.
         *
         * @see createPastTripModules
         * */
        private fun createUpcomingTripModules(
            context: Context,
            today: LocalDate,
            upcomingTrips: List<Pair<Trip, List<TripOrder>>>,
            expandedTripIds: Set<String>,
            tripCityInfo: TripCityInfoRepository.Data,
        ): List<PresentableUiModule> = buildList<PresentableUiModule> {
            // The countdown uses the earliest non-cancelled order. If every order is cancelled,
            // firstOrderDate is null and no time-until label is shown, but cancelled orders still
            // count toward experienceCount.
            upcomingTrips.forEach { (trip, orders) ->
                val firstOrderDate =
                    orders
                        .filter { it.status != TripOrder.Status.CANCELLED }
                        .map { it.product_date }
                        .minOrNull()
                        ?.date
                val isExpanded = trip.id in expandedTripIds
                val recommendations =
                    if (isExpanded) createRecommendationsModule(tripCityInfo, trip.city_id) else null
                val shownOrders = if (isExpanded) orders else emptyList()

                add(
                    TripCityCard(
                        tripId = trip.id,
                        imageUrl = trip.city_image_url,
                        badgeLabel = firstOrderDate?.let { context.getTimeUntil(today, firstOrderDate) },
                        title = trip.title,
                        subtitle =
                        context
                            .resources
                            .getQuantityString(
                                R.plurals.number_of_experiences,
                                orders.size,
                                orders.size,
                            ),
                        showExpanded = isExpanded,
                    )
                )
                addAll(
                    shownOrders.mapIndexed { index, order ->
                        createUpcomingTripOrderCard(
                            order = order,
                            isLastCard =
                                index == shownOrders.lastIndex && recommendations == null,
                        )
                    }
                )
                (listOfNotNull(recommendations)).let(::addAll)
            }
        } .let {
            // The small top margin is added only when there is content. This keeps an empty
            // upcoming tab empty, so the no-trips screen can appear.
            if (it.isEmpty()) it
            else listOf<PresentableUiModule>(Margin(Margin.Size.SMALL)) + it
        }

        private fun createUpcomingTripOrderCard(order: TripOrder, isLastCard: Boolean): TripOrderCard =
            createTripOrderCard(order, isPastOrder = false, isLastCard = isLastCard)

        /**
         * Example: if [today] == 2024-05-22 and [date] == 2024-06-22, this would display "In 1 month(s)".
         * Below one month:
         * - "Today" if `[today].daysUntil([date]) == 0`.
         * - "Tomorrow" if `[today].daysUntil([date]) == 1`.
         * - "In ... days" for any other day.
         * */
        private fun Context.getTimeUntil(today: LocalDate, date: LocalDate): String {
            // Whole months take priority, so 2024-05-22 to 2024-06-22 reads "In 1 month(s)". Below
            // one month, the exact day count is used, for example 2024-05-22 to 2024-06-10 reads
            // "In 19 days".
            val monthsUntilTrip = today.monthsUntil(date)
            if (monthsUntilTrip > 0) {
                return resources.getQuantityString(
                    R.plurals.in_n_months,
                    monthsUntilTrip,
                    monthsUntilTrip,
                )
            }
            val daysUntilTrip = today.daysUntil(date)
            // A date before today gives a negative count, which falls into the "in n days" plural.
            return when (daysUntilTrip) {
                0 -> getString(R.string.today)
                1 -> getString(R.string.tomorrow)
                else -> resources.getQuantityString(R.plurals.in_n_days, daysUntilTrip, daysUntilTrip)
            }
        }
    }

    data class NoTripsScreen(
        val icon: Icon,
        val title: String,
        val message: String?,
        val primaryButton: Button,
        val secondaryButton: Button?,
    ) {
        enum class Icon { TRAVEL, CALENDAR }
        enum class Button { LOGIN, DISCOVER }
    }
}
