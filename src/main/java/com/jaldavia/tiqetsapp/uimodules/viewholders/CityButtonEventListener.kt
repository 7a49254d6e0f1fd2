/*
 * Callback through which a city button binder reports the City that was tapped.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.uimodules.City

fun interface CityButtonEventListener {
    fun onCityButtonClicked(city: City)
}
