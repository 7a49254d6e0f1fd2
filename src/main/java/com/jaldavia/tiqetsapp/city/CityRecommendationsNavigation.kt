/*
 * Navigation for the city recommendations screen, made only of error and URL navigation and
 * forwarding every call to the two injected delegates.
 */
package com.jaldavia.tiqetsapp.city

import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation

class CityRecommendationsNavigation(
    errorNavigation: ErrorNavigation,
    urlNavigation: UrlNavigation,
) : ErrorNavigation by errorNavigation,
    UrlNavigation by urlNavigation {

}
