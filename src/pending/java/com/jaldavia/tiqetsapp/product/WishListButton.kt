/*
 * Lists the two actions a wish-list button can offer: adding or removing.
 */
package com.jaldavia.tiqetsapp.product

enum class WishListButton {
    ADD_TO,
    REMOVE_FROM
}
