/*
 * Holds one immutable content-guide screen state; as a data class, changed states come from copy.
 */
package com.jaldavia.tiqetsapp.common.contentguide

import com.jaldavia.tiqetsapp.common.StringDesc
import com.jaldavia.tiqetsapp.common.location.Location
import com.jaldavia.tiqetsapp.common.location.MapMarker
import com.jaldavia.tiqetsapp.common.location.Region

/**
 * Each map marker pairs a ContentGuideItem with its ContentGuideMapMarker; errorMessage, mapBounds
 * and highlightedLocation may be null.
 */
data class ContentGuidePresentationModel(
    val showLoading: Boolean,
    val title: String?,
    val subtitle: String?,
    val errorMessage: StringDesc?,
    val items: List<ContentGuideItem>,
    val mapBounds: Region?,
    val carouselPosition: Int,
    val mapMarkers: List<MapMarker<ContentGuideItem, ContentGuideMapMarker>>,
    val highlightedLocation: Location?
)
