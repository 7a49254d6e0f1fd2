/*
 * Builds a VenueProductCardMapper that takes only the given loading flag.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.mappers.VenueProductCardMapper

class VenueProductCardMapperFactory {
    fun get(isLoading: Boolean)=
        VenueProductCardMapper(isLoading)
}
