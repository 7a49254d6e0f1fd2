/*
 * Maps basket-imported screen choices to activity actions: open the city screen and close this
 * one, close to return to the wallet, or hand login and email verification to the activity.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

import com.jaldavia.tiqetsapp.city.view.CityActivity
import com.jaldavia.tiqetsapp.wallet.model.ImportBasketResponse
import com.jaldavia.tiqetsapp.wallet.view.BasketImportedActivity

class BasketImportedNavigation(
    private val activity: BasketImportedActivity,
) {
    fun goToCity(city: ImportBasketResponse.Order.Product.City) {
        activity.startActivity(CityActivity.newIntent(activity, city.id, city.name))
        activity.finish()
    }

    fun goToWallet() {
        activity.finish()
    }

    fun showLogin() {
        activity.showLogin()
    }

    fun showEmailVerification() {
        activity.showEmailVerification()
    }
}
