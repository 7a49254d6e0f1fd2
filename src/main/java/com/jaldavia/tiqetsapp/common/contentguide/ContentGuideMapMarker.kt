/*
 * Pairs a map marker's symbol with a flag marking it highlighted.
 */
package com.jaldavia.tiqetsapp.common.contentguide

data class ContentGuideMapMarker(
    val symbol: String,
    val isHighlighted: Boolean
)
