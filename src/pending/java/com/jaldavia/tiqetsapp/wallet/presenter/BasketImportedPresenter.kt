/*
 * Builds the screen shown after a basket import and handles its buttons. At construction it picks
 * one call to action from the order and account state. On lifecycle creation it renders the image,
 * the styled message and the button label, and it logs a view event only on first creation. The
 * main button either opens the order's city or starts login, through plain login or email
 * verification, and logs analytics before navigating. The wallet button and a completed login both
 * close the screen.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.analytics.Analytics.BasketImportedInteractionType
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository
import com.jaldavia.tiqetsapp.util.extension.getStyledString
import com.jaldavia.tiqetsapp.wallet.model.ImportBasketResponse
import kotlin.properties.Delegates

class BasketImportedPresenter(
    private val context: Context,
    private val order: ImportBasketResponse.Order,
    accountRepository: AccountRepository,
    settingsRepository: SettingsRepository,
    private val view: PresenterView<BasketImportedPresentationModel>,
    private val navigation: BasketImportedNavigation,
    private val analytics: Analytics,
    private val savedInstanceState: Bundle?
) {
    private var presentationModel by Delegates.observable(BasketImportedPresentationModel()) { _, _, newValue ->
        view.onPresentationModel(newValue)
    }

    /**
     * Fixed at construction and checked in order. A customer with at most one order, or a
     * logged-in user, gets the city button. Otherwise a stored auto-fill email selects the
     * pre-filled route, and without one it is plain login. Example: order_count 3, logged out and
     * autoFillEmail set gives IMPORT_ALL_ORDERS_WITH_PRE_FILL, while order_count 1 gives
     * DISCOVER_CITY regardless of the rest.
     */
    private val callToAction = when {
        order.customer.order_count <= 1 -> CallToAction.DISCOVER_CITY
        accountRepository.accountState is AccountState.LoggedIn -> CallToAction.DISCOVER_CITY
        settingsRepository.autoFillEmail != null -> CallToAction.IMPORT_ALL_ORDERS_WITH_PRE_FILL
        else -> CallToAction.IMPORT_ALL_ORDERS
    }

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                updatePresentationModel()
                // A saved state means the screen was recreated, so skipping the event keeps
                // recreation from being logged as a new view.
                if (savedInstanceState == null) {
                    analytics.onBasketImportedView()
                }
            }
        })
    }

    private fun updatePresentationModel() {
        // The two message strings are joined by a blank line, then passed to getStyledString with
        // the product title and an italic span. Both login variants share one button label and
        // differ only in what a click does.
        presentationModel = BasketImportedPresentationModel(
            imageUrl = order.product.image_url,
            message = context.getString(R.string.basket_imported_message1)
                .plus("\n\n")
                .plus(context.getString(R.string.basket_imported_message2, order.product.city.name))
                .getStyledString(order.product.title, StyleSpan(Typeface.ITALIC)),
            callToActionButtonText = when (callToAction) {
                CallToAction.DISCOVER_CITY ->
                    context.getString(
                        R.string.basket_imported_discover_button, order.product.city.name
                    )
                CallToAction.IMPORT_ALL_ORDERS ->
                    context.getString(R.string.basket_imported_login_button)
                CallToAction.IMPORT_ALL_ORDERS_WITH_PRE_FILL ->
                    context.getString(R.string.basket_imported_login_button)
            }
        )
    }

    fun onCallToActionButtonClick() {
        when (callToAction) {
            CallToAction.DISCOVER_CITY -> {
                analytics.onBasketImportedInteraction(
                    BasketImportedInteractionType.DISCOVER_CITY
                )
                navigation.goToCity(order.product.city)
            }
            CallToAction.IMPORT_ALL_ORDERS -> {
                analytics.onBasketImportedInteraction(
                    BasketImportedInteractionType.IMPORT_ALL_ORDERS
                )
                analytics.onLoginView(Analytics.LoginSource.BASKET_IMPORTED)
                navigation.showLogin()
            }
            CallToAction.IMPORT_ALL_ORDERS_WITH_PRE_FILL -> {
                analytics.onBasketImportedInteraction(
                    BasketImportedInteractionType.IMPORT_ALL_ORDERS
                )
                analytics.onLoginView(Analytics.LoginSource.BASKET_IMPORTED)
                navigation.showEmailVerification()
            }
        }
    }

    /**
     * Closes to the wallet like the wallet button, but logs no analytics event.
     */
    fun onLoginSuccess() {
        navigation.goToWallet()
    }

    fun onWalletButtonClick() {
        analytics.onBasketImportedInteraction(BasketImportedInteractionType.VIEW_WALLET)
        navigation.goToWallet()
    }

    enum class CallToAction {
        DISCOVER_CITY,
        IMPORT_ALL_ORDERS,
        IMPORT_ALL_ORDERS_WITH_PRE_FILL
    }
}
