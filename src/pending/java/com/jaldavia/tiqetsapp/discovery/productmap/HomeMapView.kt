/*
 * View contract for the map screen: it receives MapPresentationModel updates, exposes the
 * lifecycle the presenter observes, and centres the map on a location.
 */
package com.jaldavia.tiqetsapp.discovery.productmap

import androidx.lifecycle.Lifecycle
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.util.location.Location

interface HomeMapView : PresenterView<MapPresentationModel> {
    override fun getLifecycle(): Lifecycle

    fun centerOnLocation(location: Location)
}
