/*
 * Maps a navigation action to the analytics screen it leads to, so events can be tagged by
 * destination. The function extends the nullable type, so it can be called directly on a missing
 * action. The JvmName annotation fixes the class name Java callers use to reach this function.
 */
@file:JvmName("JaldaviaUrlActionKt")

package com.jaldavia.tiqetsapp.urls

import com.jaldavia.tiqetsapp.analytics.Analytics

/**
 * The when has no else branch, so the compiler requires every subtype of the action type to be
 * listed, and a new subtype must be given a screen here before the code compiles.
 */
fun JaldaviaUrlAction?.analyticsDestination(): Analytics.Screen =
    when (this) {
        // A null receiver and the None action both report UNKNOWN, so a missing action and a no-op
        // action are counted as the same destination.
        null -> Analytics.Screen.UNKNOWN
        is JaldaviaUrlAction.None -> Analytics.Screen.UNKNOWN
        is JaldaviaUrlAction.NearbyPage -> Analytics.Screen.NEARBY
        is JaldaviaUrlAction.CheckoutPage -> Analytics.Screen.CHECKOUT
        is JaldaviaUrlAction.ExhibitionPage -> Analytics.Screen.EXHIBITION
        is JaldaviaUrlAction.ProductList -> Analytics.Screen.PRODUCT_LIST
        is JaldaviaUrlAction.ProductPage -> Analytics.Screen.PRODUCT
        is JaldaviaUrlAction.VenuePage -> Analytics.Screen.VENUE
        is JaldaviaUrlAction.VenueList -> Analytics.Screen.VENUE_LIST
        is JaldaviaUrlAction.VenueReviews -> Analytics.Screen.VENUE_REVIEWS
        is JaldaviaUrlAction.CityPage -> Analytics.Screen.CITY
        is JaldaviaUrlAction.CityRecommendationsPage -> Analytics.Screen.CITY_RECOMMENDATIONS
        is JaldaviaUrlAction.CountryPage -> Analytics.Screen.COUNTRY
        is JaldaviaUrlAction.RegionPage -> Analytics.Screen.REGION
        is JaldaviaUrlAction.PrivacyPolicy -> Analytics.Screen.PRIVACY_POLICY
        is JaldaviaUrlAction.TermsAndConditions -> Analytics.Screen.TERMS_AND_CONDITIONS
        is JaldaviaUrlAction.WebUrl -> Analytics.Screen.WEB
        is JaldaviaUrlAction.VerifyEmail -> Analytics.Screen.EMAIL_VERIFICATION
        is JaldaviaUrlAction.OrderCancellation -> Analytics.Screen.ORDER_CANCELLATION
        is JaldaviaUrlAction.OrderRescheduling -> Analytics.Screen.ORDER_RESCHEDULING
        is JaldaviaUrlAction.WalletPage -> Analytics.Screen.WALLET
        is JaldaviaUrlAction.DiscoverPage -> Analytics.Screen.DISCOVER
        is JaldaviaUrlAction.SortableItems -> Analytics.Screen.SORTABLE_ITEMS
        is JaldaviaUrlAction.DealsPage -> Analytics.Screen.DEALS
    }
