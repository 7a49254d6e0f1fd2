/*
 * This is the screen state that the presenter emits; a non-null info names why no products can be
 * shown.
 */
package com.jaldavia.tiqetsapp.discovery.nearbyproducts

data class NearbyProductsPresentationModel(
    val hasToolbarElevation: Boolean,
    val info: Info?,
    val showSortableItems: Boolean,
) {
    enum class Info {
        NO_LOCATION_PERMISSION,
        NO_LOCATION_SERVICE,
        NO_RESULTS,
    }
}
