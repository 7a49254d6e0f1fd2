/*
 * Names the two trips tabs; the view highlights the one matching activeTab.
 */
package com.jaldavia.tiqetsapp.trips.trips

enum class TripsTab { UPCOMING, PAST }
