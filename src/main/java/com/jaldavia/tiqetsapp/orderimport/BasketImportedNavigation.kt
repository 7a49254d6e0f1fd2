/*
 * Turns presenter decisions into activity actions. Opening a city and going to trips both finish
 * this activity, while login and verification are handed back to the activity's launcher.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.jaldavia.tiqetsapp.city.view.CityActivity

class BasketImportedNavigation(private val activity: BasketImportedActivity) {

    fun goToCity(city: ImportBasketResponse.Order.Product.City) {
        activity.startActivity(CityActivity.newIntent(activity, city.id, city.name))
        activity.finish()
    }

    fun goToTrips() = activity.finish()

    fun showEmailVerification() = activity.showEmailVerification()

    fun showLogin() = activity.showLogin()
}
