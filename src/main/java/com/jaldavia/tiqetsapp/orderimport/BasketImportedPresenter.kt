/*
 * Decides once, at construction, which call to action the basket-imported screen offers. On every
 * onStart it logs a view event and pushes a newly built presentation model to the view. The
 * message joins two string resources around the order's city, styles it with the product title,
 * and takes its button label from the chosen action. Clicks log an analytics interaction and route
 * through the navigation, so the activity only forwards events.
 */
package com.jaldavia.tiqetsapp.orderimport

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.util.SettingsRepository
import com.jaldavia.tiqetsapp.util.extension.getStyledString

internal class BasketImportedPresenter(
    private val context: Context,
    private val order: ImportBasketResponse.Order,
    accountRepository: AccountRepository,
    settingsRepository: SettingsRepository,
    private val view: PresenterView<BasketImportedPresentationModel>,
    private val navigation: BasketImportedNavigation,
    private val analytics: Analytics,
) {
    // Returning customers who are not logged in are offered to import all their orders.
    private val callToAction = when {
        // For example, order_count 3 with a logged-out account and a stored auto-fill email gives
        // IMPORT_ALL_ORDERS_WITH_PRE_FILL. With order_count 1 the account state is never read and
        // the result is DISCOVER_CITY.
        order.customer.order_count > 1 -> when (accountRepository.accountState) {
            is AccountState.LoggedIn -> CallToAction.DISCOVER_CITY
            else -> when (settingsRepository.autoFillEmail) {
                // A null autoFillEmail selects the plain login path; any other value selects email
                // verification.
                null -> CallToAction.IMPORT_ALL_ORDERS
                else -> CallToAction.IMPORT_ALL_ORDERS_WITH_PRE_FILL
            }
        }
        else -> CallToAction.DISCOVER_CITY
    }

    init {
        // Only onStart does work, so coming back from another screen logs the view again and
        // rebuilds the model.
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) = Unit

            override fun onStart(owner: LifecycleOwner) {
                analytics.onBasketImportedView()
                updatePresentationModel()
            }

            override fun onResume(owner: LifecycleOwner) = Unit

            override fun onPause(owner: LifecycleOwner) = Unit

            override fun onStop(owner: LifecycleOwner) = Unit

            override fun onDestroy(owner: LifecycleOwner) = Unit
        })
    }

    /**
     * The joined message, the product title and an italic StyleSpan go to getStyledString, which
     * yields the CharSequence the view shows.
     */
    private fun updatePresentationModel() = view.onPresentationModel(
        BasketImportedPresentationModel(
            imageUrl = order.product.image_url,
            message = (
                context.getString(R.string.basket_imported_message1) +
                    "\n\n" +
                    context.getString(R.string.basket_imported_message2, order.product.city.in_name)
            ).getStyledString(order.product.title, StyleSpan(Typeface.ITALIC)),
            callToActionButtonText = when (callToAction) {
                // The discover label names the order's city, using the same in_name as the
                // message.
                CallToAction.DISCOVER_CITY -> context.getString(
                    R.string.basket_imported_discover_button, order.product.city.in_name,
                )
                // Both import actions share the login button label; they differ only in where a
                // click navigates.
                CallToAction.IMPORT_ALL_ORDERS,
                CallToAction.IMPORT_ALL_ORDERS_WITH_PRE_FILL -> context.getString(
                    R.string.basket_imported_login_button,
                )
            },
        )
    )

    /**
     * A successful login from either path closes the screen the same way the trips button does.
     */
    fun onLoginSuccess() {
        navigation.goToTrips()
    }

    fun onTripsButtonClick() {
        analytics.onBasketImportedInteraction(Analytics.BasketImportedInteractionType.VIEW_TRIPS)
        navigation.goToTrips()
    }

    fun onCallToActionButtonClick() {
        // Both import variants report IMPORT_ALL_ORDERS to analytics, so only the opened screen
        // tells them apart.
        when (callToAction) {
            CallToAction.DISCOVER_CITY -> {
                analytics.onBasketImportedInteraction(
                    Analytics.BasketImportedInteractionType.DISCOVER_CITY
                )
                navigation.goToCity(order.product.city)
            }
            CallToAction.IMPORT_ALL_ORDERS -> {
                analytics.onBasketImportedInteraction(
                    Analytics.BasketImportedInteractionType.IMPORT_ALL_ORDERS
                )
                navigation.showLogin()
            }
            CallToAction.IMPORT_ALL_ORDERS_WITH_PRE_FILL -> {
                analytics.onBasketImportedInteraction(
                    Analytics.BasketImportedInteractionType.IMPORT_ALL_ORDERS
                )
                navigation.showEmailVerification()
            }
        }
    }

    /**
     * Chosen once per presenter and never recomputed, so a later change in login state does not
     * change the offered action.
     */
    enum class CallToAction {
        DISCOVER_CITY,
        IMPORT_ALL_ORDERS,
        IMPORT_ALL_ORDERS_WITH_PRE_FILL,
    }
}
