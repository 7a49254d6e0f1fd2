/*
 * Creates a TripsFragmentView bound to the given fragment.
 */
package com.jaldavia.tiqetsapp.trips.trips

import com.jaldavia.tiqetsapp.base.BaseFragment

interface TripsFragmentViewFactory {
    fun create(fragment: BaseFragment): TripsFragmentView
}
