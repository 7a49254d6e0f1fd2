/*
 * Callback contract through which a city tips module reports a tap, passing its title.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface CityTipsListener {

    fun onCityTipsClick(title: String)

}
