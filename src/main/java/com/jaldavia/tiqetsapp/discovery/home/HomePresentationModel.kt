/*
 * Selected tab and badge flags for the home screen's navigation.
 */
package com.jaldavia.tiqetsapp.discovery.home

data class HomePresentationModel(
    val currentTab: HomeTab,
    val showTripsBadge: Boolean,
    val showOptionsBadge: Boolean,
)
