/*
 * Creates a WishListItemMapper for a given selection set, where null turns select mode off.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

class WishListItemMapperFactory {

    fun get(selectedItems: Set<String>?) = WishListItemMapper(
        selectedItems = selectedItems
    )
}
