/*
 * Declares a trip fetch that signals completion through a callback that receives no data.
 */
package com.jaldavia.tiqetsapp.common.trips

interface TripsDataSource {

    fun fetch(callback: () -> Unit)

}
