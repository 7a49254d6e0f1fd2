/*
 * Keeps price text, with the pre-discount, discount and super prices optional and null by default.
 */
package com.jaldavia.tiqetsapp.common.base.view

data class PriceViewModel(
    val price: String,
    val preDiscountPrice: String? = null,
    val discount: String? = null,
    val superPrice: String? = null,
)
