/*
 * Builds a VenueFilterableProductCardsMapper, passing the filter selections, loading flag, compare
 * flag and the products chosen for comparison straight through.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.mappers.VenueFilterableProductCardsMapper

class VenueFilterableProductCardsMapperFactory {
    fun get(filterSelections: VenueFilterableProductCardsMapper.FilterSelections, isLoading: Boolean, showCompare: Boolean, productsSelectedForComparison: List<String>) =
        VenueFilterableProductCardsMapper(filterSelections, isLoading, showCompare, productsSelectedForComparison)

}
