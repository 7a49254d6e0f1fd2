/*
 * Callbacks for filter, sub-filter and sort picks, each identified by a slug that may be null.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface VenueFilterableProductCardsListener {
    fun onFilterClicked(slug: String?)
    fun onSubFilterClicked(slug: String?)
    fun onSortOptionClicked(slug: String?)
}
