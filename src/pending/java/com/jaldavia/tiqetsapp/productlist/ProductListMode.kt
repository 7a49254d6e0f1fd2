/*
 * Selects which endpoint the presenter calls: product list or venue list.
 */
package com.jaldavia.tiqetsapp.productlist

enum class ProductListMode {
    PRODUCT_CARDS,
    VENUE_CARDS
}
