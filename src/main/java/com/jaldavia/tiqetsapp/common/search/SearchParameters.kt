/*
 * Holds the analytics screen, a flag for waiting on the view transition, and an optional presenter
 * state container.
 */
package com.jaldavia.tiqetsapp.common.search

import com.jaldavia.tiqetsapp.common.analytics.SearchBarScreen
import com.jaldavia.tiqetsapp.common.persistence.PresenterStateContainer

class SearchParameters(
    val analyticsScreen: SearchBarScreen,
    val waitForViewTransition: Boolean,
    val stateContainer: PresenterStateContainer?,
)
