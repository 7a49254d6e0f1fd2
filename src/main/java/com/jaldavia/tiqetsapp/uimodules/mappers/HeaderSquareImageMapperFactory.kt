/*
 * Builds a new HeaderSquareImageMapper for the given shared element name, which may be null.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.mappers.HeaderSquareImageMapper

class HeaderSquareImageMapperFactory {
    fun get(sharedElementName: String?): HeaderSquareImageMapper = HeaderSquareImageMapper(sharedElementName)
}
