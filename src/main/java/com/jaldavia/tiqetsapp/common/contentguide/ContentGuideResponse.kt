package com.jaldavia.tiqetsapp.common.contentguide

import com.jaldavia.tiqetsapp.common.location.Region
import kotlinx.serialization.Serializable

/**
 * Server payload for one content guide: its texts, items and the map area that shows them.
 */
@Serializable
data class ContentGuideResponse(
    val title: String,
    val subtitle: String? = null,
    val items: List<ContentGuideItem>,
    val map_bounds: Region? = null,
)
