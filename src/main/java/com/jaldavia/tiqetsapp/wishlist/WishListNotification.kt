/*
 * Kinds of wish-list message a presentation model can request.
 */
package com.jaldavia.tiqetsapp.wishlist

enum class WishListNotification {
    OFFLINE, ERROR
}
