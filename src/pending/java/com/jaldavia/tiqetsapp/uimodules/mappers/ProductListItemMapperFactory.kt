/*
 * Creates a ProductListItemMapper for a given selection set, where null means not editing.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

class ProductListItemMapperFactory {

    fun get(selectedItems: Set<String>?) = ProductListItemMapper(selectedItems)

}
