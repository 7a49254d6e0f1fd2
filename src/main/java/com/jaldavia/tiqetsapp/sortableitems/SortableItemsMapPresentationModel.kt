package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.common.location.Location
import com.jaldavia.tiqetsapp.common.location.MapMarker
import com.jaldavia.tiqetsapp.common.location.Region
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.sortableitems.data.MapLocation

/**
 * UI model of the map in the Sortable Items screen
 */
data class SortableItemsMapPresentationModel(
    val showMyLocation: Boolean,
    val mapBoundaries: Region?,
    val mapMarkers: List<MapMarker<MapLocation, Int>>,
    val cameraFocus: List<Location>,
    val showOfferingCards: Boolean,
    val offeringCards: List<PresentableUiModule>
)
