/*
 * Builds a VenueProductCard2Mapper, passing the loading flag, compare flag and the selected
 * comparison products straight through.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.mappers.VenueProductCard2Mapper

class VenueProductCard2MapperFactory {
    fun get(isLoading: Boolean, showCompare: Boolean, productsSelectedForComparison: List<String>) =
        VenueProductCard2Mapper(isLoading, showCompare, productsSelectedForComparison)
}
